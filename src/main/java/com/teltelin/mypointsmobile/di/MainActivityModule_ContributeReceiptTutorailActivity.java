/*
 * Registers an injector factory for ReceiptTutorialActivity in dagger-android's class-keyed map,
 * so that activity can be injected through its own subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeReceiptTutorailActivity.ReceiptTutorialActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeReceiptTutorailActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated; only its
     * annotations are used.
     */
    private MainActivityModule_ContributeReceiptTutorailActivity() {
    }

    /**
     * The activity class is the map key; the value is the Factory that creates a subcomponent for
     * each activity instance passed to create.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiptTutorialActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReceiptTutorialActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ReceiptTutorialActivitySubcomponent extends AndroidInjector<ReceiptTutorialActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReceiptTutorialActivity> {
        }
    }
}
