package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.coachmarks.fragments.CoachMarkThreeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment.CoachMarkThreeFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment {
    private HomeFragmentBuilderModule_ContributeCoachMarkThreeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CoachMarkThreeFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachMarkThreeFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface CoachMarkThreeFragmentSubcomponent extends AndroidInjector<CoachMarkThreeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachMarkThreeFragment> {
        }
    }
}
