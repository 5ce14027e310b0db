/*
 * Puts the subcomponent Factory for AnswerProfileSurveyActivity into the class-keyed injector map,
 * so injecting that activity builds a fresh subcomponent around the instance and fills its fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.answer.activity.AnswerProfileSurveyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MainActivityModule_ContributeAnswerProfileSurveyActivity
            .AnswerProfileSurveyActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeAnswerProfileSurveyActivity {
  private MainActivityModule_ContributeAnswerProfileSurveyActivity() {}

  /**
   * Abstract binding, never called; without this key, dispatching injection of the activity would
   * throw instead of silently skipping.
   */
  @Binds
  @IntoMap
  @ClassKey(AnswerProfileSurveyActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnswerProfileSurveyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AnswerProfileSurveyActivitySubcomponent
      extends AndroidInjector<AnswerProfileSurveyActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnswerProfileSurveyActivity> {}
  }
}
