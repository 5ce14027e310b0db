/*
 * Registers VerifyYourAccountMainFragment for dagger-android injection: the subcomponent's Factory
 * is the map value under that fragment's class key. It builds one subcomponent per instance to
 * inject the instance's fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.phoneverification.step1.VerifyYourAccountMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment
                        .VerifyYourAccountMainFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment {
  private HomeFragmentBuilderModule_ContributeVerifyYourAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyYourAccountMainFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          VerifyYourAccountMainFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface VerifyYourAccountMainFragmentSubcomponent
          extends AndroidInjector<VerifyYourAccountMainFragment> {
    @Subcomponent.Factory
    public interface Factory
            extends AndroidInjector.Factory<VerifyYourAccountMainFragment> {}
  }
}
