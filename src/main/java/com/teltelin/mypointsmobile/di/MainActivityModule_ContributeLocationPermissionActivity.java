/*
 * Registers an injector factory for LocationPermissionActivity in dagger-android's class-keyed
 * map, so injecting that activity is routed to its own subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.LocationPermissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLocationPermissionActivity.LocationPermissionActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeLocationPermissionActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; only its
     * annotations matter.
     */
    private MainActivityModule_ContributeLocationPermissionActivity() {
    }

    /**
     * The map key is the activity class itself, so the lookup succeeds only for
     * LocationPermissionActivity and not for subclasses of it.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationPermissionActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationPermissionActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LocationPermissionActivitySubcomponent extends AndroidInjector<LocationPermissionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationPermissionActivity> {
        }
    }
}
