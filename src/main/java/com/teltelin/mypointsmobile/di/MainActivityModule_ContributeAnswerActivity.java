/*
 * Registers AnswerActivity for dagger-android injection, keyed by its class, through a
 * subcomponent that also installs AnswerFragmentModuleBuilders.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.answer.AnswerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_ContributeAnswerActivity.AnswerActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeAnswerActivity {
  private MainActivityModule_ContributeAnswerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AnswerActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnswerActivitySubcomponent.Factory builder);

  /**
   * Bindings from AnswerFragmentModuleBuilders exist only inside this subcomponent and its
   * children, so they are available while injecting an AnswerActivity but not elsewhere in the
   * parent graph.
   */
  @Subcomponent(modules = AnswerFragmentModuleBuilders.class)
  public interface AnswerActivitySubcomponent extends AndroidInjector<AnswerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnswerActivity> {}
  }
}
