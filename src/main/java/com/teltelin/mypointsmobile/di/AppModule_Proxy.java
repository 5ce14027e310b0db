/*
 * Offers newInstance as a static way to build an AppModule through its public constructor.
 */
package com.teltelin.mypointsmobile.di;

@SuppressWarnings("unchecked")
public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
