package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeDiscoverFragment.DiscoverFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeDiscoverFragment {
    private HomeFragmentBuilderModule_ContributeDiscoverFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DiscoverFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverFragment> {
        }
    }
}
