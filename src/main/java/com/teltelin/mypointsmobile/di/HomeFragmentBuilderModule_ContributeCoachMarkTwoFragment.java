package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkTwoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment.CoachMarkTwoFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment {
    private HomeFragmentBuilderModule_ContributeCoachMarkTwoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CoachMarkTwoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachMarkTwoFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CoachMarkTwoFragmentSubcomponent extends AndroidInjector<CoachMarkTwoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachMarkTwoFragment> {
        }
    }
}
