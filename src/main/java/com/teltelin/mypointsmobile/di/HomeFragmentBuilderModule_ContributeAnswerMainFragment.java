package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.answer.AnswerMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeFragmentBuilderModule_ContributeAnswerMainFragment.AnswerMainFragmentSubcomponent.class)
public abstract class HomeFragmentBuilderModule_ContributeAnswerMainFragment {
    private HomeFragmentBuilderModule_ContributeAnswerMainFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AnswerMainFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnswerMainFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AnswerMainFragmentSubcomponent extends AndroidInjector<AnswerMainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnswerMainFragment> {
        }
    }
}
