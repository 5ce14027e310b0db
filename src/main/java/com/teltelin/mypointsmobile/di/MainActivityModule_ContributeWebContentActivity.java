/*
 * Registers an injector factory for WebContentActivity in dagger-android's class-keyed map, so
 * injecting that activity is handled by the subcomponent below.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.WebContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeWebContentActivity.WebContentActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeWebContentActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeWebContentActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebContentActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebContentActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface WebContentActivitySubcomponent extends AndroidInjector<WebContentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebContentActivity> {
        }
    }
}
