/*
 * Lets Dagger's Android injection create injectors for SettingsActivity. Its subcomponent factory
 * is bound into the injector map keyed by the activity class, and the resulting subcomponent
 * injects that activity.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingsActivity {
  private MainActivityModule_ContributeSettingsActivity() {}

  /**
   * Two modules binding the same ClassKey into one map in a component would make Dagger report a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
