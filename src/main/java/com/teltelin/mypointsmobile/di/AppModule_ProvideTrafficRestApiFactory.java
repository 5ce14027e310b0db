/*
 * Supplies TrafficRestApi instances to Dagger by delegating to AppModule.provideTrafficRestApi.
 * The static create method builds the factory from the module and two interceptor providers. Each
 * get call then pulls one interceptor from each provider and passes both to the module method. The
 * factory keeps no instance of its own, so whether one api object is reused depends on the module
 * method or on any scoping wrapper placed around this factory.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.api.TrafficRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTrafficRestApiFactory implements Factory<TrafficRestApi> {
  private final AppModule module;

  private final Provider<AddCookiesInterceptor> addCookiesInterceptorProvider;

  private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  public AppModule_ProvideTrafficRestApiFactory(AppModule module,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    this.module = module;
    this.addCookiesInterceptorProvider = addCookiesInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
  }

  @Override
  public TrafficRestApi get() {
    // The providers are read on every call, not in the constructor, so each request for the api
    // sees the interceptors those providers give at that moment.
    return provideTrafficRestApi(module, addCookiesInterceptorProvider.get(), receivedCookiesInterceptorProvider.get());
  }

  public static AppModule_ProvideTrafficRestApiFactory create(AppModule module,
      Provider<AddCookiesInterceptor> addCookiesInterceptorProvider,
      Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider) {
    return new AppModule_ProvideTrafficRestApiFactory(module, addCookiesInterceptorProvider, receivedCookiesInterceptorProvider);
  }

  public static TrafficRestApi provideTrafficRestApi(AppModule instance,
      AddCookiesInterceptor addCookiesInterceptor,
      ReceivedCookiesInterceptor receivedCookiesInterceptor) {
    // A null from the module method throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideTrafficRestApi(addCookiesInterceptor, receivedCookiesInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
