package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.coachmarks.CoachMarksHelper;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeCoachMarksHelper.CoachMarksHelperSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeCoachMarksHelper {
    private HomeFragmentBuilderModule_ContributeCoachMarksHelper() {
    }

    @Binds
    @IntoMap
    @ClassKey(CoachMarksHelper.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoachMarksHelperSubcomponent.Factory factory);

    @Subcomponent
    public interface CoachMarksHelperSubcomponent extends AndroidInjector<CoachMarksHelper> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CoachMarksHelper> {
        }
    }
}
