/*
 * Binds DailyGoalWebContentActivity's subcomponent Factory into the class-keyed injector map,
 * letting dagger-android create a per-instance subcomponent and inject the activity's fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalWebContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MainActivityModule_ContributeDailyGoalWebContentActivity
            .DailyGoalWebContentActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeDailyGoalWebContentActivity {
  private MainActivityModule_ContributeDailyGoalWebContentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DailyGoalWebContentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyGoalWebContentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DailyGoalWebContentActivitySubcomponent
      extends AndroidInjector<DailyGoalWebContentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DailyGoalWebContentActivity> {}
  }
}
