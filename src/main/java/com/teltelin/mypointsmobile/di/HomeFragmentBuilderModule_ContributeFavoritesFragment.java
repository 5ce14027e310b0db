package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.shopfragments.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeFavoritesFragment {
    private HomeFragmentBuilderModule_ContributeFavoritesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FavoritesFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> {
        }
    }
}
