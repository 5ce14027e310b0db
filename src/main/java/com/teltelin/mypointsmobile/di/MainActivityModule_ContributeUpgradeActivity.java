/*
 * Registers an injector factory for UpgradeActivity in dagger-android's class-keyed map, through
 * which injection of that activity is dispatched.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.Upgrade.UpgradeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeUpgradeActivity.UpgradeActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeUpgradeActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads its annotations.
     */
    private MainActivityModule_ContributeUpgradeActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UpgradeActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeActivitySubcomponent.Factory builder);

    /**
     * Declaring no modules, this subcomponent relies on its parent for every UpgradeActivity
     * dependency.
     */
    @Subcomponent
    public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeActivity> {
        }
    }
}
