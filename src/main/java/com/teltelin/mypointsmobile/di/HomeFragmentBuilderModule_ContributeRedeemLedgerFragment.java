/*
 * Adds RedeemLedgerFragment to dagger-android's class-keyed injector map; the dispatching injector
 * uses the bound Factory to build a subcomponent per fragment instance and inject it.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.RedeemLedgerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeRedeemLedgerFragment
                        .RedeemLedgerFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeRedeemLedgerFragment {
  private HomeFragmentBuilderModule_ContributeRedeemLedgerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemLedgerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RedeemLedgerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RedeemLedgerFragmentSubcomponent
          extends AndroidInjector<RedeemLedgerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RedeemLedgerFragment> {}
  }
}
