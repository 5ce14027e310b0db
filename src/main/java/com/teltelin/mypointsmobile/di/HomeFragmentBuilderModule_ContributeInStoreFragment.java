package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.InStoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeInStoreFragment.InStoreFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeInStoreFragment {
    private HomeFragmentBuilderModule_ContributeInStoreFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(InStoreFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InStoreFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface InStoreFragmentSubcomponent extends AndroidInjector<InStoreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InStoreFragment> {
        }
    }
}
