/*
 * Dagger Factory for PhoneOnCooldownStorer, which takes no dependencies. create() returns one
 * shared, stateless factory, while get() builds a new storer on each call.
 */
package com.teltelin.mypointsmobile.phoneverification.domain;

import dagger.internal.Factory;

public final class PhoneOnCooldownStorer_Factory implements Factory<PhoneOnCooldownStorer> {
  private static final PhoneOnCooldownStorer_Factory INSTANCE = new PhoneOnCooldownStorer_Factory();

  @Override
  public PhoneOnCooldownStorer get() {
    return newInstance();
  }

  public static PhoneOnCooldownStorer_Factory create() {
    return INSTANCE;
  }

  public static PhoneOnCooldownStorer newInstance() {
    return new PhoneOnCooldownStorer();
  }
}
