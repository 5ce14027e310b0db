/*
 * Lets Dagger's Android injection create injectors for GeneralActivity. The subcomponent factory
 * below is placed in the injector map under the activity's class, and the subcomponent it builds
 * injects that activity's members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.GeneralActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeGeneralActivity.GeneralActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeGeneralActivity {
  /**
   * This is never instantiated, because the module has only abstract bindings.
   */
  private MainActivityModule_ContributeGeneralActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GeneralActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeneralActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GeneralActivitySubcomponent extends AndroidInjector<GeneralActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralActivity> {}
  }
}
