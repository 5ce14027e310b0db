package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewErrorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeManualReviewErrorFragment.ManualReviewErrorFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeManualReviewErrorFragment {
    private HomeFragmentBuilderModule_ContributeManualReviewErrorFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ManualReviewErrorFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualReviewErrorFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ManualReviewErrorFragmentSubcomponent extends AndroidInjector<ManualReviewErrorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManualReviewErrorFragment> {
        }
    }
}
