/*
 * Supplies NotificationHelper objects to Dagger: create() returns one shared factory, while get()
 * and newInstance() each build a new helper with its empty constructor.
 */
package com.teltelin.mypointsmobile.urbanairship;

import dagger.internal.Factory;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private static final NotificationHelper_Factory INSTANCE = new NotificationHelper_Factory();

  public static NotificationHelper_Factory create() {
    return INSTANCE;
  }

  public static NotificationHelper newInstance() {
    return new NotificationHelper();
  }

  @Override
  public NotificationHelper get() {
    return new NotificationHelper();
  }
}
