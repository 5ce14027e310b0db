package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ManualReviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeManualReviewFragment.ManualReviewFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeManualReviewFragment {
    private HomeFragmentBuilderModule_ContributeManualReviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ManualReviewFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManualReviewFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ManualReviewFragmentSubcomponent extends AndroidInjector<ManualReviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManualReviewFragment> {
        }
    }
}
