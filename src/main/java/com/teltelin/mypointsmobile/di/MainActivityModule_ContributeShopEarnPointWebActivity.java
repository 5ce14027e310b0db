/*
 * Registers an injector factory for ShopEarnPointWebActivity in dagger-android's class-keyed map,
 * so injecting that activity goes through the subcomponent declared here.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.ShopEarnPointWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeShopEarnPointWebActivity.ShopEarnPointWebActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeShopEarnPointWebActivity{
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger only
     * reads its annotations.
     */
    private MainActivityModule_ContributeShopEarnPointWebActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShopEarnPointWebActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopEarnPointWebActivitySubcomponent.Factory builder);

    /**
     * With no modules listed, this subcomponent draws every binding it needs from its parent
     * component.
     */
    @Subcomponent
    public interface ShopEarnPointWebActivitySubcomponent extends AndroidInjector<ShopEarnPointWebActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopEarnPointWebActivity> {
        }
    }
}
