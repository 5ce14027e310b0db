/*
 * Registers a Dagger subcomponent that injects DailyGoalFragment, and adds its factory to the map
 * of injector factories keyed by class, so dagger.android can find the right injector when that
 * fragment requests injection.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.fragments.dailygoal.DailyGoalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {HomeFragmentBuilderModule_ContributeDailyGoalFragment.DailyGoalFragmentSubcomponent.class})
public abstract class HomeFragmentBuilderModule_ContributeDailyGoalFragment {
    // Never instantiated, since Dagger reads only the annotations and abstract bindings.
    private HomeFragmentBuilderModule_ContributeDailyGoalFragment() {
    }

    // Dagger rejects a second binding for the same class key in this map at compile time.
    @Binds
    @IntoMap
    @ClassKey(DailyGoalFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DailyGoalFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DailyGoalFragmentSubcomponent extends AndroidInjector<DailyGoalFragment> {
        /**
         * Dagger generates the implementation, which builds a subcomponent for each fragment
         * instance it injects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DailyGoalFragment> {
        }
    }
}
