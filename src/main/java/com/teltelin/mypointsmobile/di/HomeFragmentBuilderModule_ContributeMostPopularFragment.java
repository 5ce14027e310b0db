package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.MostPopularFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeMostPopularFragment.MostPopularFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeMostPopularFragment {
    private HomeFragmentBuilderModule_ContributeMostPopularFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MostPopularFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MostPopularFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface MostPopularFragmentSubcomponent extends AndroidInjector<MostPopularFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MostPopularFragment> {
        }
    }
}
