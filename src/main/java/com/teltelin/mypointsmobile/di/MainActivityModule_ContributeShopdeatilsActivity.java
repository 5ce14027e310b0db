/*
 * Registers an injector factory for ShopdetailsActivity in dagger-android's class-keyed map, which
 * the framework consults when that activity requests injection.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.ShopdetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeShopdeatilsActivity.ShopdetailsActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeShopdeatilsActivity {
    /**
     * The private constructor keeps this abstract module from being instantiated.
     */
    private MainActivityModule_ContributeShopdeatilsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShopdetailsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopdetailsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ShopdetailsActivitySubcomponent extends AndroidInjector<ShopdetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopdetailsActivity> {
        }
    }
}
