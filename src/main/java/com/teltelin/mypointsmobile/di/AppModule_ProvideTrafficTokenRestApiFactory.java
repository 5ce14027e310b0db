/*
 * Supplies TrafficTokenRestApi instances to Dagger by calling AppModule.provideTrafficTokenRestApi
 * with the cookie-adding and cookie-receiving interceptors. The create method stores the module
 * and both providers. Each get call draws one interceptor from each provider and hands them to the
 * module method, and this class caches nothing between calls. The static provide method lets
 * callers reach the same path without a factory instance.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.api.TrafficTokenRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrafficTokenRestApiFactory implements Factory<TrafficTokenRestApi> {
  private final AppModule module;

  private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public AppModule_ProvideTrafficTokenRestApiFactory(AppModule module,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    this.module = module;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public TrafficTokenRestApi get() {
    // Because interceptors are fetched per call, any scoping of those providers decides whether
    // successive token apis share interceptor instances.
    return provideTrafficTokenRestApi(module, addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get());
  }

  public static AppModule_ProvideTrafficTokenRestApiFactory create(AppModule module,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    return new AppModule_ProvideTrafficTokenRestApiFactory(module, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
  }

  public static TrafficTokenRestApi provideTrafficTokenRestApi(AppModule instance,
      AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    // The module method must not return null; if it does, this check throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideTrafficTokenRestApi(addCookiesInterceptor, receivedCookiesInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
