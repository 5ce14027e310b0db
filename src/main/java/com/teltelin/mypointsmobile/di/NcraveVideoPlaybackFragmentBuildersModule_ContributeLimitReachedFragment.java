/*
 * Lets Dagger's Android injection build injectors for LimitReachedFragment. Its subcomponent
 * factory is bound into the injector map keyed by that fragment class, and the subcomponent the
 * factory creates injects the fragment's members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.LimitReachedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeLimitReachedFragment.LimitReachedFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeLimitReachedFragment {
  /**
   * The private constructor keeps this abstract binding holder from being instantiated.
   */
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeLimitReachedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LimitReachedFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LimitReachedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LimitReachedFragmentSubcomponent extends AndroidInjector<LimitReachedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LimitReachedFragment> {}
  }
}
