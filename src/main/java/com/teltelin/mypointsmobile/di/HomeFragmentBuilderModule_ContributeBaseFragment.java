package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.base.BaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeBaseFragment.BaseFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeBaseFragment {
    private HomeFragmentBuilderModule_ContributeBaseFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BaseFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseFragment> {
        }
    }
}
