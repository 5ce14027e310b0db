/*
 * Creates ViewModels from an injected map of ViewModel classes to providers and is scoped
 * @Singleton. Every create overload ends in the one-argument version, which finds a provider for
 * the requested class and calls it.
 */
package com.teltelin.mypointsmobile.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

@Singleton
public class AppViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    public ViewModel create(@NonNull KClass modelClass, @NonNull CreationExtras extras) {
        // Both CreationExtras overloads end up in the single-argument create below.
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * The extras are ignored, so creation depends only on the class.
     */
    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass, @NonNull CreationExtras extras) {
        return create(modelClass);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact key match wins. Otherwise the first key, in the map's iteration order, that
        // equals or subclasses the requested class is used.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // A class with no matching provider fails with IllegalArgumentException and never returns
        // null.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // Any exception from the provider is rethrown wrapped in an unchecked
            // RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
