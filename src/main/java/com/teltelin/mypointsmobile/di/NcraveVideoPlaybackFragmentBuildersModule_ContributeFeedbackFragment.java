/*
 * Lets Dagger's Android injection build injectors for FeedbackFragment. Its subcomponent factory
 * is bound into the injector map keyed by the fragment's class, and the subcomponent injects that
 * fragment's members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackFragment.FeedbackFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackFragment() {}

  /**
   * Binds and IntoMap add only a map entry; the factory itself comes from the subcomponent
   * declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
