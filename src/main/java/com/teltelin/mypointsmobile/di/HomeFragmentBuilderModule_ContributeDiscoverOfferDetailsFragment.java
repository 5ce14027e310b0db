package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.discoverfragments.DiscoverOfferDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment.DiscoverOfferDetailsFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment {
    private HomeFragmentBuilderModule_ContributeDiscoverOfferDetailsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DiscoverOfferDetailsFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverOfferDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DiscoverOfferDetailsFragmentSubcomponent extends AndroidInjector<DiscoverOfferDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverOfferDetailsFragment> {
        }
    }
}
