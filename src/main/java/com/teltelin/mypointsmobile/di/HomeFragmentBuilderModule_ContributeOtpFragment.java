/*
 * Adds OtpFragment to the class-keyed map of injector factories, so dagger-android can build a
 * per-instance subcomponent and inject the fragment's fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeOtpFragment.OtpFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeOtpFragment {
  private HomeFragmentBuilderModule_ContributeOtpFragment() {}

  /**
   * The key is the exact class OtpFragment, so a subclass is not matched. A second entry with the
   * same key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OtpFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OtpFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface OtpFragmentSubcomponent
          extends AndroidInjector<OtpFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OtpFragment> {}
  }
}
