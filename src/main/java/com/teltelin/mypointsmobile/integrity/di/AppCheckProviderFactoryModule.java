package com.teltelin.mypointsmobile.integrity.di;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the {@link AppCheckProviderFactory}, backed by Play Integrity.
 */
@dagger.Module
public abstract class AppCheckProviderFactoryModule {

    @Provides
    @Singleton
    public static AppCheckProviderFactory providesAppCheckProviderFactory() {
        // Play Integrity for every build type.
        return PlayIntegrityAppCheckProviderFactory.getInstance();
    }
}
