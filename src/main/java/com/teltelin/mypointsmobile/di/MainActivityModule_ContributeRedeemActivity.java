/*
 * Registers an injector factory for RedeemActivity in dagger-android's class-keyed map, used when
 * that activity asks to have its members injected.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeRedeemActivity.RedeemActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeRedeemActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeRedeemActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RedeemActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RedeemActivitySubcomponent extends AndroidInjector<RedeemActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RedeemActivity> {
        }
    }
}
