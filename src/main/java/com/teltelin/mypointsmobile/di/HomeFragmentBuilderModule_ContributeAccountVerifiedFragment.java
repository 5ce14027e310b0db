package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.phoneverification.step3.AccountVerifiedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeAccountVerifiedFragment.AccountVerifiedFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeAccountVerifiedFragment {
    private HomeFragmentBuilderModule_ContributeAccountVerifiedFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AccountVerifiedFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountVerifiedFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AccountVerifiedFragmentSubcomponent extends AndroidInjector<AccountVerifiedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountVerifiedFragment> {
        }
    }
}
