/*
 * Lists the fragments of the playback flow that take part in Dagger's Android injection. For each
 * abstract method annotated with ContributesAndroidInjector, Dagger creates a subcomponent and a
 * map entry keyed by the returned fragment class, in the shape of the
 * NcraveVideoPlaybackFragmentBuildersModule_Contribute modules in this package. The method names
 * serve only to name those modules.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.views.watch.fragments.AdStopperFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.FeedbackThanksFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.LimitReachedFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.NoAdsFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.earn.EarnedSBFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.feedback.FeedbackFragment;
import com.teltelin.mypointsmobile.views.watch.fragments.traffic.TrafficWebFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class NcraveVideoPlaybackFragmentBuildersModule {

    /**
     * The empty parentheses install no extra modules in the fragment's subcomponent, so the
     * fragment gets only the bindings visible from its parent components.
     */
    @ContributesAndroidInjector()
    public abstract LimitReachedFragment contributeLimitReachedFragment();

    @ContributesAndroidInjector()
    public abstract NoAdsFragment contributeNoAdsFragment();

    @ContributesAndroidInjector()
    public abstract FeedbackFragment contributeFeedbackFragment();

    @ContributesAndroidInjector()
    public abstract FeedbackThanksFragment contributeFeedbackThanksFragment();

    @ContributesAndroidInjector()
    public abstract AdStopperFragment contributeAdStopperFragment();

    @ContributesAndroidInjector()
    public abstract EarnedSBFragment contributeEarnedSbFragment();

    @ContributesAndroidInjector()
    public abstract TrafficWebFragment contributeTrafficWebFragment();

}
