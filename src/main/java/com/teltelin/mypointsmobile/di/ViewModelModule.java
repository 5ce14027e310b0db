/*
 * Registers the app's ViewModels with Dagger as entries in one multibound map, keyed by the class
 * given in each @ViewModelKey, and binds ViewModelProvider.Factory to AppViewModelFactory. None of
 * the methods has a body. @Binds tells Dagger to meet a request for the return type with the
 * parameter's type, so each ViewModel class must itself be injectable. Any injected class can then
 * look up a ViewModel in the collected map by its class. A new screen needs one more method here
 * with a new key.
 */
package com.teltelin.mypointsmobile.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel;
import com.teltelin.mypointsmobile.viewModel.AppViewModelFactory;
import com.teltelin.mypointsmobile.viewModel.answer.AnswerViewModel;
import com.teltelin.mypointsmobile.viewModel.coachmarks.CoachMarkViewModel;
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel;
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.onbording.OnboardingViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel;
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel;
import com.teltelin.mypointsmobile.viewModel.splash.SplashViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that binds the app's ViewModels into a map and provides the
 * ViewModel factory.
 */
@dagger.Module
abstract class ViewModelModule {
    public ViewModelModule() {}

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(LogoutViewModel.class)
    public abstract ViewModel bindLogoutViewModel(LogoutViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(SignupViewModel.class)
    public abstract ViewModel bindSignupViewModel(SignupViewModel viewmodel);

    /**
     * Dagger ignores method names. The key and the parameter type decide the entry, so this method
     * registers UserStatusViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserStatusViewModel.class)
    public abstract ViewModel bindSurveysViewModel(UserStatusViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(OtpViewModel.class)
    public abstract ViewModel bindOtpViewModel(OtpViewModel viewmodel);

    /**
     * The entry is keyed by OnboardingViewModel, as the annotation and parameter set it, not by
     * the method name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel.class)
    public abstract ViewModel bindUserStatusViewModel(OnboardingViewModel viewmodel);

    /**
     * This registers SplashViewModel under the SplashViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    public abstract ViewModel bindUserViewModel(SplashViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(CoachMarkViewModel.class)
    public abstract ViewModel bindCoachMarkViewModel(CoachMarkViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(DailyPollViewModel.class)
    public abstract ViewModel bindDailyPollViewModel(DailyPollViewModel viewmodel);

    // Receipt scanning
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel.class)
    public abstract ViewModel bindScanViewModel(ScanViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(ManualReviewViewModel.class)
    public abstract ViewModel bindManualReviewViewModel(ManualReviewViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(ScanResultsViewModel.class)
    public abstract ViewModel bindScanResultsViewModel(ScanResultsViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel.class)
    public abstract ViewModel bindDiscoverViewModel(DiscoverViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(ShopViewModel.class)
    public abstract ViewModel bindShopViewModel(ShopViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(AnswerViewModel.class)
    public abstract ViewModel bindAnswerViewModel(AnswerViewModel viewmodel);

    @Binds
    @IntoMap
    @ViewModelKey(ManualReviewErrorViewModel.class)
    public abstract ViewModel bindManualReviewErrorViewModel(ManualReviewErrorViewModel viewmodel);

    /**
     * This is not a map entry. Every injection of ViewModelProvider.Factory receives an
     * AppViewModelFactory, which Dagger must be able to build.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);
}
