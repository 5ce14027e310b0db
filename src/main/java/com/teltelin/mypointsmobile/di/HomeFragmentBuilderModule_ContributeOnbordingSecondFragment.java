package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingSecondFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeOnbordingSecondFragment.OnbordingSecondFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeOnbordingSecondFragment {
    private HomeFragmentBuilderModule_ContributeOnbordingSecondFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnbordingSecondFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnbordingSecondFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface OnbordingSecondFragmentSubcomponent extends AndroidInjector<OnbordingSecondFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnbordingSecondFragment> {
        }
    }
}
