/*
 * Registers an injector factory for ScanActivity in dagger-android's class-keyed map, which is
 * where the framework finds that activity's injecting subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeScanActivity.ScanActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeScanActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeScanActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ScanActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanActivity> {
        }
    }
}
