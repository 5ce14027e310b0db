/*
 * A "more" menu screen: it inflates a data-bound layout, routes all nine menu rows to one click
 * handler, shows the stored user name and the app version, and, once the host activity is created,
 * fetches the user's status through an activity-scoped view model. A good status reply fills the
 * binding, saves the points value in preferences and pushes it to the host activity. Menu rows
 * open ledger, redeem or web-content screens after a network check. Logout runs through a
 * confirmation callback into getLogout, which clears preferences and restarts at login. onCreate
 * needs viewModelFactory injected beforehand.
 */
package com.teltelin.mypointsmobile.views.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.LogoutOnClickCallback;
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog;
import com.teltelin.mypointsmobile.views.redeem.RedeemActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;
import com.teltelin.mypointsmobile.R;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentMoreBinding;
import unnamed.LogHelper;

public class MoreFragment extends BaseFragment implements LogoutOnClickCallback, View.OnClickListener {

    private static final String TAG = "MoreFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Drives the network check that gates both remote calls and every menu row except logout, and
     * shows the logout confirmation.
     */
    @Inject
    MySettings mySettings;
    /**
     * Supplies the first and last name shown on screen and stores the points value under the key
     * sb; getLogout wipes it entirely on success.
     */
    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    CustomDialogs customDialogs;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Both view models come from the host activity's scope in onCreate, so they are shared with
     * that activity and outlive a recreated fragment while the activity lives.
     */
    UserStatusViewModel userStatusViewModel;

    LogoutViewModel logoutViewModel;

    /**
     * Assigned in onCreateView and read later by onActivityCreated and the status observer; it is
     * null before the view exists.
     */
    FragmentMoreBinding moreBinding;
    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Confirm handler of the logout prompt, which starts the logout request; the "no" handler
     * below does nothing and leaves the user on this screen.
     */
    @Override
    public void OnClickYes() {
        getLogout();
    }

    @Override
    public void OnClickNo() {

    }

    /**
     * With no network it shows the no-network dialog and sends nothing; otherwise it shows a
     * progress dialog and observes the view model's LiveData. Each final branch removes the
     * observer, so one call handles one result: SUCCESS with status 200 and logged_in true updates
     * the screen, logged_in false shows "Not Logged In", and a non-200 status or ERROR shows the
     * generic error dialog.
     */
    private void getUsrStatusApi() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            // Shown through a static call and closed by the static DismissDialog in each final
            // branch below.
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<UserStatusResonspe>> userStatusData = userStatusViewModel.getUserStatusData();
            // The fragment is the lifecycle owner, so LiveData drops this observer on its own once
            // the fragment is destroyed, even if no reply ever comes.
            userStatusData.observe(this, new Observer<Resource<UserStatusResonspe>>() {
                @Override
                public void onChanged(Resource<UserStatusResonspe> userStatusResonspeResource) {
                    // Loading or other non-error states fall through with the progress dialog
                    // still showing; it is dismissed only on a SUCCESS reply or on ERROR.
                    if (userStatusResonspeResource.data != null && userStatusResonspeResource.status == Status.SUCCESS) {
                        // The reply's own status code is checked apart from the Resource status. A
                        // SUCCESS wrapper carrying, say, status 500 goes to the error-dialog
                        // branch below.
                        if (userStatusResonspeResource.data.getStatus() == 200) {
                            CustomDialogs.DismissDialog();
                            userStatusData.removeObserver(this);
                            if (userStatusResonspeResource.data.isLogged_in()) {
                                UserStatusResonspe userStatusResonspe = userStatusResonspeResource.data;
                                // The rating dialog appears only when the server sets rate_app,
                                // shown through the activity's fragment manager under the tag
                                // "dialog".
                                if (userStatusResonspe.isRate_app()) {
                                    RateAppCustomDialog.newInstance(RateAppCustomDialog.Type.YesNoOption).show(getActivity().getSupportFragmentManager(), "dialog");
                                }
                                moreBinding.setUserStatus(userStatusResonspe);

                                // The points value is turned into text by concatenating it with an
                                // empty string, so 1250 is saved as "1250".
                                mySharedPreference.setStringKeyandValue("sb", "" + userStatusResonspe.getSwagbucks());
                                // The cast requires the host activity to extend BaseActivity; the
                                // null check skips the update once the fragment is detached.
                                if (getActivity() != null) {
                                    ((BaseActivity) getActivity()).UpdatePoints(userStatusResonspe.getSwagbucks());
                                }
                            }else {
                                if (getActivity()!=null){
                                    customDialogs.ShowOkDialog(getActivity(),"Not Logged In",null);
                                }
                            }
                        } else {
                            userStatusData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            if (getActivity() != null && customDialogs != null) {
                                customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_something_went_wrong), null);
                            }
                        }
                    } else if (userStatusResonspeResource.status == Status.ERROR) {
                        userStatusData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("getUsrStatusApi: userStatusResonspeResource has returned error.");
                        if (getActivity() != null && customDialogs != null) {
                            customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_something_went_wrong), null);
                        }
                    }

                }
            });
        }else {
            if (customDialogs!=null){
                customDialogs.ShowOkDialog(getActivity(),getString(R.string.message_no_net),null);
            }
        }
    }

    /**
     * Uses the same no-network and progress-dialog handling as the status call. A SUCCESS reply
     * with status 200 deletes all shared preferences and opens LoginActivity. Any other SUCCESS
     * status, or an ERROR, shows the generic error dialog. Loading states leave the progress
     * dialog up.
     */
    private void getLogout() {
        if (mySettings.isNetworkAvailable(getActivity())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<LogoutResponsePojo>> logoutData = logoutViewModel.getLogoutData();

            logoutData.observe(this, new Observer<Resource<LogoutResponsePojo>>() {

                @Override
                public void onChanged(Resource<LogoutResponsePojo> logoutResponsePojoResource) {
                    if (logoutResponsePojoResource.data!=null && logoutResponsePojoResource.status==Status.SUCCESS){
                        // Removed before checking the status code, so a non-200 success also ends
                        // the observation.
                        logoutData.removeObserver(this);
                        if (logoutResponsePojoResource.data.status==200){
                            CustomDialogs.DismissDialog();
                            // Preferences are cleared before login is launched, so the login
                            // screen starts with no saved name, points or other stored values.
                            mySharedPreference.deleteAllSharedPreferences();
                            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                            // CLEAR_TASK with NEW_TASK removes every activity in the current task,
                            // so Back cannot return to this logged-out screen.
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(loginIntent);
                        } else {
                            CustomDialogs.DismissDialog();
                            if (getActivity()!=null && customDialogs!=null){
                                customDialogs.ShowOkDialog(getActivity(),getString(R.string.message_something_went_wrong),null);
                            }
                        }}
                    else if (logoutResponsePojoResource.status==Status.ERROR){
                        logoutData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        LogHelper.tag(TAG).error("onChanged: logoutResponsePojoResource has returned an error");
                        if (getActivity()!=null && customDialogs!=null){
                            customDialogs.ShowOkDialog(getActivity(),getString(R.string.message_something_went_wrong),null);
                        }
                    }
                }
            });
        } else {
            if (customDialogs != null) {
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
            }
        }
    }


    /**
     * Both strings go into the arguments bundle because the framework recreates fragments through
     * the empty constructor and restores only that bundle.
     */
    public static MoreFragment newInstance(String param1, String param2) {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs viewModelFactory injected and the fragment attached, since getActivity() is the
        // scope both view models are stored in.
        userStatusViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(UserStatusViewModel.class);
        logoutViewModel= ViewModelProviders.of(getActivity(), viewModelFactory).get(LogoutViewModel.class);
        // Arguments are optional; with none given both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so moreBinding is already set. The two stored names are joined
        // with one space.
        moreBinding.userName.setText(mySharedPreference.getStringValue("FirstName")+" "+mySharedPreference.getStringValue("LastName"));
        // The status request starts each time this callback runs, for example again after the
        // activity is recreated.
        getUsrStatusApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the framework attaches the returned root
        // view itself.
        moreBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, null, false);
        // All nine rows share this fragment as listener, and onClick tells them apart by view id.
        moreBinding.logout.setOnClickListener(this);
        moreBinding.helpCenter.setOnClickListener(this);
        moreBinding.terms.setOnClickListener(this);
        moreBinding.privacy.setOnClickListener(this);
        moreBinding.financialIncentivesNotice.setOnClickListener(this);
        moreBinding.saleInfoNotice.setOnClickListener(this);
        moreBinding.accessibility.setOnClickListener(this);
        moreBinding.ledger.setOnClickListener(this);
        moreBinding.redeem.setOnClickListener(this);



        // Show the app name and version
        try {
            // Reads the version name of this app's own package. If the lookup fails, the stack
            // trace is printed and the version text stays as the layout set it.
            PackageInfo pInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            moreBinding.appVersion.setText(getString(R.string.app_name)+" v" + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return moreBinding.getRoot();
    }

    /**
     * Plain explicit intent with no extras; onClick has already checked the network.
     */
    private void openRedeemActivity() {
        Intent redeemIntent=new Intent(getActivity(), RedeemActivity.class);
        startActivity(redeemIntent);
    }

    private void openLedgerActivity() {
        Intent ledgerIntent=new Intent(getActivity(), LedgerActivity.class);
        startActivity(ledgerIntent);
    }

    @Override
    public void onClick(View v) {


        // Every row except logout checks the network first and shows the no-network dialog when
        // offline. Web rows start WebContentActivity with a string "type" extra, the value set for
        // that row, and then log a named screen view.
        switch (v.getId()) {
             case R.id.ledger:
               if (mySettings.isNetworkAvailable(getActivity())) {
                    openLedgerActivity();
                } else {
                   customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.redeem:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    openRedeemActivity();
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.accessibility:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "8");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "Accessibility");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.logout:
                // No network check here; getLogout does that only after the user confirms, through
                // this fragment passed as the LogoutOnClickCallback.
                mySettings.LogoutAlert(getActivity(), MoreFragment.this);
                break;
            case R.id.privacy:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "2");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "AfterLoginPrivacy");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.helpCenter:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "0");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "HelpCenter");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.saleInfoNotice:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "6");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "SaleInfoNotice");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.financialIncentivesNotice:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "7");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "FinancialIncentivesNotice");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;
            case R.id.terms:
                if (mySettings.isNetworkAvailable(getActivity())) {
                    Intent webContent = new Intent(getActivity(), WebContentActivity.class);
                    webContent.putExtra("type", "3");
                    startActivity(webContent);
                    Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                            "AfterLoginTerms");
                } else {
                    customDialogs.ShowOkDialog(getActivity(), getString(R.string.message_no_net), null);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from any opened menu screen logs the view again.
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(requireContext()),
                "MoreMenu");
    }



}
