/*
 * Lets OnbordingThirdFragment be field-injected through dagger-android: the nested subcomponent's
 * Factory is bound into a class-keyed map. A dispatching injector that finds this entry calls
 * create with the fragment instance, builds a subcomponent and injects that instance.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingThirdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                HomeFragmentBuilderModule_ContributeOnbordingThirdFragment.OnbordingThirdFragmentSubcomponent
                        .class)
public abstract class HomeFragmentBuilderModule_ContributeOnbordingThirdFragment {
  /**
   * Private constructor: the module only holds declarations and is never instantiated.
   */
  private HomeFragmentBuilderModule_ContributeOnbordingThirdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OnbordingThirdFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OnbordingThirdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnbordingThirdFragmentSubcomponent
          extends AndroidInjector<OnbordingThirdFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OnbordingThirdFragment> {}
  }
}
