/*
 * Declares a Dagger module whose one abstract method has dagger.android create an injector
 * subcomponent for AnswerFragment.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.home.answer.AnswerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AnswerFragmentModuleBuilders {

    @ContributesAndroidInjector
    public abstract AnswerFragment contributeAnswerFragment();

}
