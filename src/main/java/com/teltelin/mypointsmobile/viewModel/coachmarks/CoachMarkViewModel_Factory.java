/*
 * Supplies CoachMarkViewModel instances: create() returns one shared factory, while each get()
 * builds a new view model that needs no dependencies.
 */
package com.teltelin.mypointsmobile.viewModel.coachmarks;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachMarkViewModel_Factory implements Factory<CoachMarkViewModel> {
  @Override
  public CoachMarkViewModel get() {
    return newInstance();
  }

  public static CoachMarkViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoachMarkViewModel newInstance() {
    return new CoachMarkViewModel();
  }

  // The JVM initializes this holder only on first use in create(), giving one lazily built factory
  // without explicit locking.
  private static final class InstanceHolder {
    private static final CoachMarkViewModel_Factory INSTANCE = new CoachMarkViewModel_Factory();
  }
}
