/*
 * Lets Dagger's Android injection build injectors for AdStopperFragment. Its subcomponent factory
 * is bound into the injector map under the fragment's class, and the subcomponent injects that
 * fragment's members.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.AdStopperFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NcraveVideoPlaybackFragmentBuildersModule_ContributeAdStopperFragment.AdStopperFragmentSubcomponent.class
)
public abstract class NcraveVideoPlaybackFragmentBuildersModule_ContributeAdStopperFragment {
  private NcraveVideoPlaybackFragmentBuildersModule_ContributeAdStopperFragment() {}

  /**
   * The class key is what the dispatching injector looks up. Binding a second factory under the
   * same key in one component would make Dagger report a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(AdStopperFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdStopperFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AdStopperFragmentSubcomponent extends AndroidInjector<AdStopperFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdStopperFragment> {}
  }
}
