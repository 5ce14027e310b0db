/*
 * Dagger Factory for ImpressionRepository, which needs no dependencies, so create() always returns
 * one shared factory.
 */
package com.teltelin.mypointsmobile.impression.data.repository;

import dagger.internal.Factory;

import unnamed.ImpressionRepository;

public final class ImpressionRepository_Factory implements Factory<ImpressionRepository> {
  private static final ImpressionRepository_Factory INSTANCE = new ImpressionRepository_Factory();

  @Override
  public ImpressionRepository get() {
    // Each call builds a new repository, and the shared factory keeps no state.
    return newInstance();
  }

  public static ImpressionRepository_Factory create() {
    return INSTANCE;
  }

  public static ImpressionRepository newInstance() {
    return new ImpressionRepository();
  }
}
