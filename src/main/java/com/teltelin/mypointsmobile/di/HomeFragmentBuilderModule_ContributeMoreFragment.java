package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeMoreFragment.MoreFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeMoreFragment {
    private HomeFragmentBuilderModule_ContributeMoreFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MoreFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreFragment> {
        }
    }
}
