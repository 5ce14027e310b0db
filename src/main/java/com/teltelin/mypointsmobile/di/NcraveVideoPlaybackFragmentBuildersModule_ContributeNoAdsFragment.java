/*
 * Lets Dagger's Android injection build injectors for NoAdsFragment. The subcomponent factory is
 * bound into the injector map under the fragment's class, and the subcomponent it creates injects
 * that fragment's members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeNoAdsFragment.NoAdsFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeNoAdsFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeNoAdsFragment() {}

  /**
   * The map entry is keyed by NoAdsFragment's class, which is what a lookup for that fragment
   * uses.
   */
  @Binds
  @IntoMap
  @ClassKey(NoAdsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoAdsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoAdsFragmentSubcomponent extends AndroidInjector<NoAdsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoAdsFragment> {}
  }
}
