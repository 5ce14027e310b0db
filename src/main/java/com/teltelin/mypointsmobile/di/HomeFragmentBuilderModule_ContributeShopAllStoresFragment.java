/*
 * Makes ShopAllStoresFragment field-injectable: its nested subcomponent's Factory is bound into
 * the class-keyed injector map. Looking up that class yields a factory that builds a subcomponent
 * and injects the instance.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.ShopAllStoresFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeShopAllStoresFragment
                        .ShopAllStoresFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeShopAllStoresFragment {
  /**
   * Private constructor blocks instantiation; Dagger never needs an instance of a module made only
   * of abstract bindings.
   */
  private HomeFragmentBuilderModule_ContributeShopAllStoresFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShopAllStoresFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ShopAllStoresFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopAllStoresFragmentSubcomponent
          extends AndroidInjector<ShopAllStoresFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShopAllStoresFragment> {}
  }
}
