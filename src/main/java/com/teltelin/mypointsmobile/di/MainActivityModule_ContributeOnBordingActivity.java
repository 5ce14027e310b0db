/*
 * Registers an injector factory for OnBordingActivity in dagger-android's class-keyed map, so an
 * injection request for that activity reaches the subcomponent declared below.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.onbording.OnBordingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeOnBordingActivity.OnBordingActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeOnBordingActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads it.
     */
    private MainActivityModule_ContributeOnBordingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnBordingActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBordingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface OnBordingActivitySubcomponent extends AndroidInjector<OnBordingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBordingActivity> {
        }
    }
}
