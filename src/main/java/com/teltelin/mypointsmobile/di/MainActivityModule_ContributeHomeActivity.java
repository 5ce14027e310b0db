/*
 * Registers an injector factory for HomeActivity in dagger-android's class-keyed map, and gives
 * that activity's subcomponent the bindings of HomeFragmentBuilderModule.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeHomeActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger reads
     * only its annotations.
     */
    private MainActivityModule_ContributeHomeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    /**
     * HomeFragmentBuilderModule is installed here, so its bindings are visible only inside this
     * subcomponent and not to the other activities' subcomponents.
     */
    @Subcomponent(
            modules = {
                    HomeFragmentBuilderModule.class
            }
    )
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeActivity> {
        }
    }
}
