/*
 * Lets Dagger's Android injection build injectors for EarnedSBFragment. The subcomponent factory
 * is placed in the injector map under that fragment class, and the subcomponent it creates injects
 * the fragment.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.earn.EarnedSBFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeEarnedSbFragment.EarnedSBFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeEarnedSbFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeEarnedSbFragment() {}

  /**
   * The lookup key is the fragment class itself, so an instance of a subclass of EarnedSBFragment
   * does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EarnedSBFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EarnedSBFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EarnedSBFragmentSubcomponent extends AndroidInjector<EarnedSBFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EarnedSBFragment> {}
  }
}
