/*
 * Hosts the answer screen. initUI hides the header's right view, makes the back button close the
 * activity, and shows the answer fragment with the bundle from the launching intent; without a
 * network it shows a warning dialog instead. When online, logoutUserApiCall shows a progress
 * dialog and observes the logout view model's data until a success or error result arrives, then
 * logs the user out. The activity also hands fragments to the injected DispatchingAndroidInjector.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.Dialogs;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.AnswerBinding;

public class AnswerActivity extends BaseActivity implements HasAndroidInjector {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference preferenceManager;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    private AnswerBinding mBinding;
    private LogoutViewModel logoutViewModel;

    @Override
    public int getLayout() {
        return 2131492894;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        mBinding = (AnswerBinding) binding;
        // The view model is fetched through the injected factory, so initUI must run after
        // injection. It is scoped to this activity, so repeated calls return the same instance.
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        mBinding.header.rightView.setVisibility(View.GONE);
        mBinding.header.backButton.setImageResource(2131689485);
        mBinding.header.backButton.setOnClickListener(view -> {
            finish();
        });
        // The bundle is looked up by a string-resource key. If the intent carries no such extra,
        // null args are passed on to AnswerFragment.getInstance.
        showFragment(getIntent().getBundleExtra(getString(2131951877)), AnswerFragment.TAG);

        LinearLayout linearLayout = mBinding.rootLayout;
        HeaderHandler headerHandler = new HeaderHandler();
        headerHandler.handleLinearLayoutCutout(linearLayout);

    }

    public void logoutUserApiCall() {
        // Without a network nothing happens: no dialog is shown and the user is not logged out.
        if (mySettings.isNetworkAvailable(AnswerActivity.this)) {
            // This progress dialog is dismissed once the request succeeds or fails.
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();
            logoutData.observe(AnswerActivity.this, new Observer<Resource<LogoutResponsePojo>>() {
                @Override
                public void onChanged(Resource resource) {
                    handleResource(resource);
                }

                public void handleResource(Resource<LogoutResponsePojo> resource) {
                    // Any other status leaves both the observer and the progress dialog in place
                    // until a final result arrives.
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        // Removed once a final result arrives so later emissions don't trigger a
                        // second logout.
                        logoutData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        logoutUser();
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void showFragment(Bundle args, String TAG) {
        // Only the AnswerFragment tag is handled, compared without regard to case; any other tag
        // does nothing.
        if (TAG.equalsIgnoreCase(AnswerFragment.TAG)) {
            if (mySettings.isNetworkAvailable(AnswerActivity.this)) {

                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, AnswerFragment.getInstance(args), TAG)
                        .commit();
            } else {
                Dialogs.warn(AnswerActivity.this, AnswerActivity.this.getString(2131952118), null);

            }
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Every object passed in is cast to Fragment, so a non-fragment target throws
        // ClassCastException.
        return fragment -> dispatchingAndroidInjector.inject((Fragment) fragment);
    }
}
