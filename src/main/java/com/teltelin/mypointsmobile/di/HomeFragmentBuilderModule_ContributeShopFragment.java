/*
 * Binds ShopFragment's subcomponent Factory into the class-keyed injector map, so dagger-android
 * can inject each ShopFragment instance through its own subcomponent.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeShopFragment.ShopFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeShopFragment {
  private HomeFragmentBuilderModule_ContributeShopFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ShopFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ShopFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopFragmentSubcomponent
          extends AndroidInjector<ShopFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ShopFragment> {}
  }
}
