package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.base.NCraveBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeNCraveBaseFragment.NCraveBaseFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeNCraveBaseFragment {
    private HomeFragmentBuilderModule_ContributeNCraveBaseFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NCraveBaseFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NCraveBaseFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NCraveBaseFragmentSubcomponent extends AndroidInjector<NCraveBaseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NCraveBaseFragment> {
        }
    }
}
