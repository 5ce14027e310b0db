package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkOneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeCoachMarkOneFragment.CoachMarkOneFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeCoachMarkOneFragment {
    private HomeFragmentBuilderModule_ContributeCoachMarkOneFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CoachMarkOneFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachMarkOneFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CoachMarkOneFragmentSubcomponent extends AndroidInjector<CoachMarkOneFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachMarkOneFragment> {
        }
    }
}
