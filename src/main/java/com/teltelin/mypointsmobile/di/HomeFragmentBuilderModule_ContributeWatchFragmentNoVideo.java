/*
 * Registers how Dagger's Android injection builds an injector for WatchFragmentNoVideo. The
 * subcomponent factory is bound into a map keyed by the fragment class, so a lookup by that class
 * finds the factory, which creates the subcomponent that injects the fragment.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.WatchFragmentNoVideo;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo.WatchFragmentNoVideoSubcomponent.class
)
public abstract class HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private HomeFragmentBuilderModule_ContributeWatchFragmentNoVideo() {}

  @Binds
  @IntoMap
  @ClassKey(WatchFragmentNoVideo.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WatchFragmentNoVideoSubcomponent.Factory builder);

  @Subcomponent
  public interface WatchFragmentNoVideoSubcomponent extends AndroidInjector<WatchFragmentNoVideo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchFragmentNoVideo> {}
  }
}
