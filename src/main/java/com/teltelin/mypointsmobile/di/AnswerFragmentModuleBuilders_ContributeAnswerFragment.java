/*
 * Registers an AndroidInjector factory for AnswerFragment. The module names
 * AnswerFragmentSubcomponent as its subcomponent, and the bind method puts that subcomponent's
 * Factory into the injector map under AnswerFragment.class. The dispatching injector finds it
 * there when a fragment of exactly that class asks to be injected.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module is implemented by Dagger as an {@link dagger.android.AndroidInjector}.
 */
@dagger.Module(
  subcomponents = AnswerFragmentModuleBuilders_ContributeAnswerFragment.AnswerFragmentSubcomponent.class
)
public abstract class AnswerFragmentModuleBuilders_ContributeAnswerFragment {
  private AnswerFragmentModuleBuilders_ContributeAnswerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnswerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnswerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnswerFragmentSubcomponent extends AndroidInjector<AnswerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswerFragment> {}
  }
}
