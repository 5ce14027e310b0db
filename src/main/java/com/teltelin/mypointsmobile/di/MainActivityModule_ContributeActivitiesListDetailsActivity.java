/*
 * Binds the injector factory for ActivitiesListDetailsActivity into dagger-android's class-keyed
 * map. The dispatching injector finds it by the activity's class, creates a subcomponent with that
 * activity bound, and injects its fields.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MainActivityModule_ContributeActivitiesListDetailsActivity
            .ActivitiesListDetailsActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeActivitiesListDetailsActivity {
  private MainActivityModule_ContributeActivitiesListDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ActivitiesListDetailsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitiesListDetailsActivitySubcomponent.Factory builder);

  /**
   * No modules, so the activity's dependencies must already be bound in the parent component.
   */
  @Subcomponent
  public interface ActivitiesListDetailsActivitySubcomponent
      extends AndroidInjector<ActivitiesListDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivitiesListDetailsActivity> {}
  }
}
