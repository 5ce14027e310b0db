/*
 * Registers RateAppCustomDialog for member injection: its subcomponent Factory goes into a map
 * keyed by the dialog class. Looking up that key yields a factory whose create call injects one
 * dialog instance.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeRateAppCustomDialog
                        .RateAppCustomDialogSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeRateAppCustomDialog {
  private HomeFragmentBuilderModule_ContributeRateAppCustomDialog() {}

  /**
   * Abstract and never called; Dagger implements the binding by exposing the Factory as a map
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RateAppCustomDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          RateAppCustomDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface RateAppCustomDialogSubcomponent
          extends AndroidInjector<RateAppCustomDialog> {
    @Subcomponent.Factory
    public interface Factory
            extends AndroidInjector.Factory<RateAppCustomDialog> {}
  }
}
