/*
 * Lets Dagger's Android injection create injectors for NcravePlaybackActivity. The subcomponent
 * factory is bound into the injector map under the activity's class, and the subcomponent injects
 * that activity.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.NcravePlaybackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeNcravePlaybackActivity.NcravePlaybackActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeNcravePlaybackActivity {
  private MainActivityModule_ContributeNcravePlaybackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(NcravePlaybackActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NcravePlaybackActivitySubcomponent.Factory builder);

  /**
   * Installing the fragment builders module here makes the playback fragments' injectors children
   * of this activity's subcomponent, so they see its bindings.
   */
  @Subcomponent(
      modules = NcraveVideoPlaybackFragmentBuildersModule.class
  )
  public interface NcravePlaybackActivitySubcomponent extends AndroidInjector<NcravePlaybackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NcravePlaybackActivity> {}
  }
}
