package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.onbording.fragments.OnbordingFirstFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeOnbordingFirstFragment.OnbordingFirstFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeOnbordingFirstFragment {
    private HomeFragmentBuilderModule_ContributeOnbordingFirstFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OnbordingFirstFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnbordingFirstFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface OnbordingFirstFragmentSubcomponent extends AndroidInjector<OnbordingFirstFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnbordingFirstFragment> {
        }
    }
}
