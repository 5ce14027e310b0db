/*
 * Registers ScanResultsFragment for member injection by binding its subcomponent Factory into the
 * map keyed by fragment class.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeScanResultsFragment
                        .ScanResultsFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeScanResultsFragment {
  private HomeFragmentBuilderModule_ContributeScanResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ScanResultsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ScanResultsFragmentSubcomponent.Factory builder);

  /**
   * No modules here, so injected fields resolve from the parent graph.
   */
  @Subcomponent
  public interface ScanResultsFragmentSubcomponent
          extends AndroidInjector<ScanResultsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScanResultsFragment> {}
  }
}
