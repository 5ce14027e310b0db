/*
 * Registers an injector factory for PerksPointActivity in dagger-android's class-keyed map, which
 * dagger-android uses to locate the subcomponent that injects that activity.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.reedemedPoints.PerksPointActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributePerksPointActivity.PerksPointActivitySubcomponent.class)
public abstract class MainActivityModule_ContributePerksPointActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributePerksPointActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PerksPointActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PerksPointActivitySubcomponent.Factory builder);

    /**
     * This subcomponent has no modules, so every dependency of PerksPointActivity must be bound in
     * the parent component; an unbound dependency stops the build.
     */
    @Subcomponent
    public interface PerksPointActivitySubcomponent extends AndroidInjector<PerksPointActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerksPointActivity> {
        }
    }
}
