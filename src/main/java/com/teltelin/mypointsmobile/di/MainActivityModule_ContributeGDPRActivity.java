/*
 * Registers an injector factory for GDPRActivity in dagger-android's class-keyed map, which is
 * where the framework looks up how to fill that activity's injected members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.gdpr.GDPRActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeGDPRActivity.GDPRActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeGDPRActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads its annotations.
     */
    private MainActivityModule_ContributeGDPRActivity() {
    }

    /**
     * The subcomponent's Factory is added to the map under the GDPRActivity key; a second binding
     * with the same key would be rejected by Dagger as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(GDPRActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GDPRActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface GDPRActivitySubcomponent extends AndroidInjector<GDPRActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GDPRActivity> {
        }
    }
}
