/*
 * Registers an injector factory for LedgerActivity in the class-keyed map that dagger-android
 * consults when an activity asks to be injected.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeLedgerActivity.LedgerActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeLedgerActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeLedgerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LedgerActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LedgerActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LedgerActivitySubcomponent extends AndroidInjector<LedgerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LedgerActivity> {
        }
    }
}
