/*
 * Dagger-style provider for TapjoySdk: `create` returns one shared factory, and each `get` call
 * builds a new TapjoySdk through `newInstance`.
 */
package com.teltelin.mypointsmobile.tapjoySdk;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TapjoySdk_Factory implements Factory<TapjoySdk> {
  private static final TapjoySdk_Factory INSTANCE = new TapjoySdk_Factory();

  @Override
  public TapjoySdk get() {
    return newInstance();
  }

  public static TapjoySdk_Factory create() {
    return INSTANCE;
  }

  public static TapjoySdk newInstance() {
    return new TapjoySdk();
  }
}
