/*
 * Shows a non-cancelable rating prompt in one of three modes and reports the user's choice to the
 * server. YesNoOption mode opens a new dialog in HappyPath or UnHappyPath mode and then closes
 * itself. Those two modes either send a rated or not-rated request through LoginViewModel or, for
 * UnHappyPath yes, open WebContentActivity. One observer handles the reply: on success it sets the
 * RATE_APP preference to false and, if rated, opens the Play Store. A session message in the reply
 * starts a logout through LogoutViewModel, which deletes all preferences and restarts at
 * LoginActivity. The view models and observer are only created in onActivityCreated, so the
 * buttons depend on it having run.
 */
package com.teltelin.mypointsmobile.views.rateapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.pojo.LogoutResponsePojo;
import com.teltelin.mypointsmobile.pojo.RateAppRequest;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.logout.LogoutViewModel;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;
import com.teltelin.mypointsmobile.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.LogHelper;
import unnamed.RateAppDialogBinding;

public class RateAppCustomDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG="RateAppCustomDialog";
    /**
     * Static, so the value written by newInstance is seen by every instance; onCreateDialog
     * replaces it from the arguments when they hold a type, and both setUi and onClick switch on
     * it.
     */
    private static Type type;
    private RateAppDialogBinding mBinding;
    private AppCompatActivity mAct;
    /**
     * Set by onClick just before callRateAppApi; it goes into the request and later decides
     * whether the success path opens the Play Store.
     */
    private boolean isRated;
    /**
     * Kept in a field so handleRateAppResponse can remove its observers once a final status
     * arrives.
     */
    private LiveData<Resource<GeneralResponse>> rateAppLiveData;
    private LoginViewModel myAccountViewModel;
    private LogoutViewModel logoutViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    MySharedPreference mPrefs;

    @Inject
    MySettings mySettings;

    @Inject
    CustomDialogs customDialogs;

    /**
     * Built in setObservers and attached in callRateAppApi; before onActivityCreated it is null.
     */
    private Observer<Resource<GeneralResponse>> rateAppObserver;

    private Observer<Resource<LogoutResponsePojo>> logoutObserver;

    /**
     * YesNoOption is the first question; HappyPath and UnHappyPath are the follow-ups it opens for
     * yes and no.
     */
    public enum Type {
       YesNoOption,HappyPath, UnHappyPath;


    }

    /**
     * Stores the type both in the static field and in the serializable arguments under "type", the
     * key that onCreateDialog reads back.
     */
    public static RateAppCustomDialog newInstance(Type type1) {
        type=type1;
        RateAppCustomDialog fragment = new RateAppCustomDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", type1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        setObservers();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection runs first so the injected fields are set before onActivityCreated or any
        // click uses them.
        AndroidSupportInjection.inject(this);
        mBinding = (RateAppDialogBinding)
                DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        2131493103, null, false);
         // The host activity comes from the field BaseDialogFragment fills in onAttach, which runs
         // before onCreateDialog.
         mAct= (AppCompatActivity) getActivityInstance();
        if (getArguments() != null && getArguments().getSerializable("type") != null) {
            type = (Type) getArguments().getSerializable("type");
        }

        // With no type, setUi is skipped and the layout keeps its inflated text, but the listeners
        // are still attached.
        if(type!=null)
        setUi();
        setListener();
        // The builder already makes the dialog non-cancelable; onActivityCreated also turns off
        // closing on an outside touch.
        return new AlertDialog.Builder((Context) getActivityInstance(),2132017626).setView(mBinding.getRoot())
                .setCancelable(false)
                .create();

    }

    private void setListener() {
        this.mBinding.yesButton.setOnClickListener(this);
        this.mBinding.noButton.setOnClickListener(this);
        this.mBinding.thirdButton.setOnClickListener(this);
    }

    /**
     * Only the rate-app observer is built here; the logout call creates its own observer inline.
     */
    private void setObservers() {

        this.rateAppObserver=(resource)->handleRateAppResponse(resource);


    }

    /**
     * HappyPath is the only mode that sets thirdButton and optionsLayout visible; the other modes
     * leave them as the layout inflated them.
     */
    private void setUi() {

        switch (type){

            case HappyPath:
                this.mBinding.titleText.setText(getString(2131952142));
                this.mBinding.yesButton.setText(getString(2131952059));
                this.mBinding.noButton.setText(getString(2131951945));
                this.mBinding.thirdButton.setVisibility(View.VISIBLE);
                this.mBinding.optionsLayout.setVisibility(View.VISIBLE);
                this.mBinding.thirdButton.setText(getString(2131952025));
                break;
            case UnHappyPath:
                this.mBinding.titleText.setText(getString(2131952158));
                this.mBinding.yesButton.setText(getString(2131952247));
                this.mBinding.noButton.setText(getString(2131952025));
                break;
            case YesNoOption:
                this.mBinding.titleText.setText(getString(2131951683));
                this.mBinding.yesButton.setText(getString(R.string.yes));
                this.mBinding.noButton.setText(getString(R.string.no));
                break;
        }
    }

    @Override
    public void onClick(View view) {
         // Example path: in YesNoOption, yes opens a HappyPath dialog; there, yes with a network
         // sets isRated to true and calls the API, while no or thirdButton send isRated false.
         switch (view.getId()){
             case R.id.yesButton:
                 switch (type){
                     case HappyPath:
                         // With no network, the OK dialog's callback closes this prompt and no
                         // request is sent.
                         if(!mySettings.isNetworkAvailable(mAct)){
                             customDialogs.ShowOkDialog(getActivity(),getString(2131952023), ()->{
                                 dismiss();
                             });

                             return;
                         }
                         isRated=true;
                         callRateAppApi();
                         break;
                     case UnHappyPath:
                         // The extra "type" of "0" is passed to WebContentActivity as is, and the
                         // prompt closes right after starting it.
                         Intent intent=new Intent(getActivity(), WebContentActivity.class);
                         intent.putExtra("type","0");
                         startActivity(intent);
                         dismiss();
                         break;
                     case YesNoOption:
                         // The follow-up is added to the activity's fragment manager, so
                         // dismissing this dialog right after does not remove it.
                         RateAppCustomDialog dialogFragment=RateAppCustomDialog.newInstance(Type.HappyPath);
                         dialogFragment.show(mAct.getSupportFragmentManager(),"dialog");
                         dismiss();
                         break;
                 }
                 break;
             case R.id.noButton:
                 switch (type){
                     // The no button sends a not-rated result in both follow-up modes without the
                     // network check that yes and thirdButton make.
                     case HappyPath:
                     case UnHappyPath:
                         isRated=false;
                         callRateAppApi();
                         break;
                     case YesNoOption:
                         RateAppCustomDialog dialogFragment=RateAppCustomDialog.newInstance(Type.UnHappyPath);
                         dialogFragment.show(mAct.getSupportFragmentManager(),"dialog");
                         dismiss();
                         break;
                 }
                 break;
             // thirdButton does not switch on type; after the network check it always reports not
             // rated.
             case R.id.thirdButton:
                 if(!mySettings.isNetworkAvailable(mAct)){

                     customDialogs.ShowOkDialog(getActivity(),getString(2131952023), ()->{
                         dismiss();
                     });
                     return;
                 }
                 isRated=false;
                 callRateAppApi();

                 break;
         }
    }

    private void callRateAppApi() {
      RateAppRequest request=new RateAppRequest();
      request.setRated(isRated);
      // The signature is the lowercased result of MySettings.MD5String over the stored "Id" int
      // joined to Configuration.SECRET_KEY; for example, an Id of 42 feeds "42" followed by the
      // key.
      request.setSignature(MySettings.MD5String(mPrefs.getIntValue("Id") + Configuration.SECRET_KEY).toLowerCase());
      request.setToken(mPrefs.getStringValue("_TOKEN"));
      rateAppLiveData=myAccountViewModel.rateAppApiCall(request);
      // The observer is tied to this fragment's lifecycle, and the field is replaced on every call
      // so handleRateAppResponse removes observers from the latest LiveData.
      rateAppLiveData.observe(this,rateAppObserver);
    }

    private void handleRateAppResponse(Resource<GeneralResponse> resource) {
        // A null or LOADING value only shows the progress dialog and keeps the observer attached,
        // since a final status is still to come.
        if(resource==null|| resource.status== Status.LOADING){
          CustomDialogs.ProgressDialogs();
          return;
        }
        CustomDialogs.DismissDialog();
        // Any other status is final, so the observers are removed and later emissions are not
        // handled.
        rateAppLiveData.removeObservers(this);
        if(resource.status==Status.ERROR||resource.data==null){
            customDialogs.ShowOkDialog(getActivity(),getString(2131952140),this::dismiss);
            return;
        }
        // The server reports an expired session or revoked access through the message text
        if ((resource.data.getStatus() == 200 || resource.data.getStatus() == 400) && resource.data.getMessage().toLowerCase().contains("logged")) {

            // Example: status 200 with "You have been logged out" matches, so the server's own
            // text is shown and OK starts the logout.
            customDialogs.ShowOkDialog(getActivity(), resource.data.getMessage(), ()->{
                logoutUserApiCall();
            });
        } else if ((resource.data.getStatus() == 200 || resource.data.getStatus() == 400) && resource.data.getMessage().toLowerCase().contains("not authorized")) {

            // Reached when the lowercased message holds "not authorized" but not "logged"; for
            // example, status 400 with "Not Authorized" shows a fixed string and logs out after
            // OK.
            customDialogs.ShowOkDialog(getActivity(), getString(2131951820), ()->{
                logoutUserApiCall();
            });

        } else {

            // Every other reply, including status codes other than 200 and 400, counts as done:
            // RATE_APP becomes false and the prompt closes, after opening the Play Store only when
            // isRated is true.
            mPrefs.setBooleankeyandValue("RATE_APP",false);
            if(isRated){
                navigateToPlayStore();
            }
            dismiss();
        }

    }

    private void navigateToPlayStore() {
        // The market scheme targets the store app; if no activity handles it, the same listing
        // opens as a web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.teltelin.mypointsmobile")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.teltelin.mypointsmobile")));
        }
    }

    private void logoutUserApiCall(){

        // With no network, the OK dialog has no callback, so the prompt stays open and the user
        // stays signed in.
        if(!mySettings.isNetworkAvailable(getActivity())){
            if (customDialogs != null) {
                customDialogs.ShowOkDialog(getActivity(),getString(2131952023), null);
            }
            return;
        }
        CustomDialogs.ProgressDialogs();
        final LiveData<Resource<LogoutResponsePojo>> logoutLiveData = logoutViewModel.getLogoutData();
        // An anonymous observer is used so it can remove itself through this; LOADING, or SUCCESS
        // with null data, matches neither branch and leaves the progress dialog up.
        logoutLiveData.observe(this, new Observer<Resource<LogoutResponsePojo>>() {
            @Override
            public void onChanged(Resource<LogoutResponsePojo> logoutResponsePojoResource) {
                if (logoutResponsePojoResource.data != null && logoutResponsePojoResource.status == Status.SUCCESS) {
                    logoutLiveData.removeObserver(this);
                    CustomDialogs.DismissDialog();
                    logoutFromDialog(RateAppCustomDialog.this);
                } else if (logoutResponsePojoResource.status == Status.ERROR) {
                    logoutLiveData.removeObserver(this);
                    CustomDialogs.DismissDialog();
                    LogHelper.forTag(RateAppCustomDialog.TAG).error("onChanged: logoutResponsePojoResource has returned error");

                    // The error dialog is shown only while an activity is still attached.
                    if (getActivity() != null && customDialogs != null) {
                        customDialogs.ShowOkDialog(getActivity(), getString(2131952157), null);
                    }
                }
            }
        });
    }

    /**
     * Static entry point that forwards to the private logoutUser of the given dialog.
     */
    public static void logoutFromDialog(RateAppCustomDialog rateAppCustomDialog) {

        rateAppCustomDialog.logoutUser();
    }
    private void logoutUser() {
        // Deletes every stored preference, including the token and Id that the rate request reads.
        mPrefs.deleteAllSharedPreferences();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so LoginActivity becomes its
        // only activity and back cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
