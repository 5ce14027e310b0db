/*
 * Registers BaseActivity for dagger-android member injection through a subcomponent whose Factory
 * is bound under the BaseActivity class key.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.base.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeBaseActivity {
  private MainActivityModule_ContributeBaseActivity() {}

  /**
   * Lookup uses the exact runtime class, so an instance of a BaseActivity subclass does not reach
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
