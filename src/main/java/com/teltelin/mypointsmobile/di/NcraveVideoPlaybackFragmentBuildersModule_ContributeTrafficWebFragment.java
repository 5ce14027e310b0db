package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the TrafficWebFragment subcomponent factory into the class-keyed injector map.
 */
@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeTrafficWebFragment.TrafficWebFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeTrafficWebFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeTrafficWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TrafficWebFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrafficWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TrafficWebFragmentSubcomponent extends AndroidInjector<TrafficWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrafficWebFragment> {}
  }
}
