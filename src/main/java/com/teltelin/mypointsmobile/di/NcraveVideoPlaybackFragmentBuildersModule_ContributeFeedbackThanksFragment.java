/*
 * Lets Dagger's Android injection build injectors for FeedbackThanksFragment. The subcomponent
 * factory is bound into the injector map under the fragment's class, so a lookup by that class
 * yields a factory whose subcomponent injects the fragment.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.FeedbackThanksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackThanksFragment.FeedbackThanksFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackThanksFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeFeedbackThanksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackThanksFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackThanksFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so it uses only bindings from the components it is
   * installed under.
   */
  @Subcomponent
  public interface FeedbackThanksFragmentSubcomponent extends AndroidInjector<FeedbackThanksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackThanksFragment> {}
  }
}
