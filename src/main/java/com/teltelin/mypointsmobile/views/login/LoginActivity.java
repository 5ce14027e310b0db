/*
 * Runs the login screen. A submit from the login button or the keyboard hands both input views to
 * the view model's setLoginVaild, and the result comes back through the LiveData that
 * setLoginVaildation observes from initUI: a failure shows its message, a pass calls loginApi.
 * loginApi checks the network, shows a progress dialog and observes the login request; a 200
 * response from a supported country saves the data, may log a first-login event, and opens
 * HomeActivity with this intent's extras. The terms, privacy and forgot-password links open
 * WebContentActivity with a "type" extra, and onResume pre-fills the fields from "usr" and "pwd"
 * extras.
 */
package com.teltelin.mypointsmobile.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.pojo.AdvertiserId;
import com.teltelin.mypointsmobile.pojo.LoginResponsePojo;
import com.teltelin.mypointsmobile.pojo.UserVaildation;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.LinkableTextViewWrapper;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import javax.inject.Inject;

import unnamed.ErrorHelper;
import unnamed.LogHelper;
import unnamed.LoginBinding;

public class LoginActivity extends BaseActivity implements TextView.OnEditorActionListener {
    public static final String TAG = "LoginActivity";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    MySettings mySettings;

    @Inject
    CustomDialogs customDialogs;
    LoginViewModel loginViewModel;
    LoginBinding loginBinding;

    LinkableTextViewWrapper linkableTextViewWrapper
            = new LinkableTextViewWrapper((byte) 1) {
        @Override
        public void onLinkClicked(String text) {
            //This will handle the Terms of service and policy clicks of Login Activity
            Intent intent = new Intent(LoginActivity.this, WebContentActivity.class);
            // Any clicked keyword that is not the terms of service string is treated as the
            // privacy link and sent as type "2".
            if (text.equalsIgnoreCase(getString(R.string.terms_of_service))) {
                intent.putExtra("type", "3");
                //Analytics
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(getBaseContext()), "BeforeLoginTerms");
            } else {
                intent.putExtra("type", "2");
                //Analytics
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(getBaseContext()), "BeforeLoginPrivacy");
            }
            startActivity(intent);
        }
    };

    @Override
    public void initUI(ViewDataBinding binding) {
        // The cast assumes a LoginBinding; the editor listener is attached before the view model
        // is created below, so onEditorAction relies on initUI having finished.
        this.loginBinding = (LoginBinding) binding;
        //This is to handle soft keyboard Login request
        loginBinding.passwordEditText.setOnEditorActionListener(this);

        /*
         * Sets up viewModel
         */
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        /*
         * Removes temporary files
         */
        mySettings.RemoveTempFile(this, "/apm-74.feature.json");
        mySettings.RemoveTempFile(this, "/apm-74.most.json");
        mySettings.RemoveTempFile(this, "/apm-74.all.json");
        mySettings.RemoveTempFile(this, "/apm-74.fav.json");

        /*
         This is for API call to Login
         */
        setLoginVaildation();

        /*
        This is to handle terms of service and policy click in UI
         */
        linkableTextViewWrapper.addKeywordsToMatch(getString(R.string.terms_of_service).toUpperCase(), getString(R.string.terms).toUpperCase());
        // Both keywords are registered upper-cased, which is why onLinkClicked compares with
        // equalsIgnoreCase.
        linkableTextViewWrapper.setColor(ContextCompat.getColor(this, R.color.colorGrey));
        linkableTextViewWrapper.wrap(loginBinding.termsTextView);
    }

    /**
     * Because && binds tighter than ||, this submits on an Enter key event or on IME_ACTION_DONE
     * even when event is null; returning false leaves the action unconsumed, so the default editor
     * handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        /**
         * Checking Keys from Soft Keyboard to login
         */
        if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)||
                actionId== EditorInfo.IME_ACTION_DONE) {
            // Nothing is returned here; the validation outcome arrives through the LiveData
            // observed in setLoginVaildation.
            loginViewModel.setLoginVaild(loginBinding.emailEditText, loginBinding.passwordEditText);
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * This is to get the pre-filled values
         */
        try {
            // Runs on every resume, so the fields are reset from the extras each time the screen
            // comes back; a launch without extras makes getExtras() null and the swallowed
            // NullPointerException skips the pre-fill, and a null "usr" stops after the password
            // has been set.
            if (this.getIntent().getExtras().containsKey("usr") && this.getIntent().getExtras().containsKey("pwd")) {
                String usr = this.getIntent().getExtras().getString("usr");
                String pwd = this.getIntent().getExtras().getString("pwd");
                loginBinding.passwordEditText.setText(pwd);
                loginBinding.emailEditText.setText(usr);
                loginBinding.emailEditText.setSelection(usr.length());
            }
        } catch (Exception e) {
        }
        //Analytics
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "Login");
    }

    public void onclicklogin(View view) {
        // The view model is created in initUI; a click arriving before that is ignored instead of
        // crashing.
        if (loginViewModel != null) {
            loginViewModel.setLoginVaild(loginBinding.emailEditText, loginBinding.passwordEditText);
        }

    }

    /**
     * Sends type "1" to the web screen; the screen view is logged after startActivity, which only
     * queues the launch.
     */
    public void forgotPassword(View view) {
        Intent i = new Intent(this, WebContentActivity.class);
        i.putExtra("type", "1");
        startActivity(i);
        //Analytics
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "ForgotPassword");
    }

    public void onclicksignup(View view) {
        Intent intent = new Intent(this, SignupActivity.class);
        // putExtras(Intent) carries every extra of the current intent over to sign-up, and
        // finish() takes login off the back stack so back from sign-up does not return here.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    private void goToHome() {
        Intent i = new Intent(this, HomeActivity.class);
        // Forwards the launching intent's extras to HomeActivity; finish() below keeps the login
        // screen off the back stack.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            i.putExtras(this.getIntent().getExtras());
        }
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            i.putExtras(bundle);
        }
        startActivity(i);
        finish();
    }

    private void loginApi() {
        // Without a network the request is never made and only the No_Internet dialog appears.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {

            customDialogs.ProgressDialogs();
            LiveData<Resource<LoginResponsePojo>> loginResponsePojoResource =
                    loginViewModel. getLoginData(loginBinding.emailEditText.getText().toString(), loginBinding.passwordEditText.getText().toString());
            // The observer removes itself once a SUCCESS with data or an ERROR arrives; any other
            // emission leaves it attached and the progress dialog showing.
            loginResponsePojoResource.observe(this, new Observer<Resource<LoginResponsePojo>>() {
                @Override
                public void onChanged(Resource<LoginResponsePojo> resource) {
                    if (resource.data != null && resource.status == Status.SUCCESS) {
                        loginResponsePojoResource.removeObserver(this);
                        // On a success, any status other than 200 dismisses the progress dialog
                        // and shows the returned message.
                        if (resource.data.getStatus() == 200) {
                            customDialogs.DismissDialog();
                            // An unsupported country code shows the not_accept dialog and nothing
                            // is saved, so the user stays on this screen.
                            if (mySettings.getSupportCountry(resource.data.getCountry_code(),getApplicationContext())) {
                                loginViewModel.SaveData(resource.data);
                                // When isFirstTimeAppLogin() reports false, the flag is set and
                                // the "logged_in" event is sent before going home.
                                if (!mySettings.isFirstTimeAppLogin()) {
                                    mySettings.setFirstTimeAppLogin();
                                    sendAnalytics("logged_in");
                                }

                                goToHome();
                            } else
                                customDialogs.ShowOkDialog(LoginActivity.this, getString(R.string.not_accept), null);
                        } else if (resource.data.getStatus() ==
                                400) {
                            customDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(LoginActivity.this, resource.data.getMessage(), null);
                        } else {
                            customDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(LoginActivity.this, resource.data.getMessage(), null);
                        }
                    } else if (resource.status == Status.ERROR) {
                        // Errors also detach the observer, and ErrorHelper turns the failed
                        // resource into the dialog text.
                        loginResponsePojoResource.removeObserver(this);
                        customDialogs.DismissDialog();
                        LogHelper.tag(TAG).log("loginApi: loginResponsePojoResource has returned error");
                        customDialogs.ShowOkDialog(LoginActivity.this, ErrorHelper.getErrorMessage(resource, LoginActivity.this), null);
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(this, getString(R.string.No_Internet), null);
        }
    }

    /**
     * The parameter is used as the Firebase event name; exceptions are printed and swallowed so an
     * analytics failure does not interrupt the login flow.
     */
    private void sendAnalytics(String first_time_login) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Category", "UiButton");
            bundle.putString("action", "Login");
            bundle.putString("label", "Login_User");
            FirebaseAnalytics.getInstance(this).logEvent(first_time_login, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCheckAdvertiserData() {
        LiveData<Resource<AdvertiserId>> checkAdvertiserResourceData = loginViewModel.
                getCheckAdvertiserData();
        checkAdvertiserResourceData.observe(this, new Observer<Resource<AdvertiserId>>() {
            @Override
            public void onChanged(Resource<AdvertiserId> checkAdvertiserIdResource) {
                if (checkAdvertiserIdResource.data != null && checkAdvertiserIdResource.status == Status.SUCCESS) {
                    if (checkAdvertiserIdResource.data.getStatus() == 200) {
                        checkAdvertiserResourceData.removeObserver(this);
                        loginBinding.emailEditText.setText(checkAdvertiserIdResource.data.getEmailaddress());
                        loginBinding.emailEditText.setSelection(checkAdvertiserIdResource.data.getEmailaddress().length());
                    } else if (checkAdvertiserIdResource.data.getStatus() == 400)
                        checkAdvertiserResourceData.removeObserver(this);
                } else if (checkAdvertiserIdResource.status == Status.ERROR) {
                    checkAdvertiserResourceData.removeObserver(this);
                }
            }
        });
    }

    /**
     * The observer stays attached, so every login attempt (e.g. after a typo) is checked again.
     */
    private void setLoginVaildation() {
        LiveData<UserVaildation> animatedUserVaildationResource = loginViewModel.
                getLoginVaildation();
        animatedUserVaildationResource.observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(UserVaildation userVaildationResource) {
                //sets up login layout for errors
                loginViewModel.HiddenKeyBoard(LoginActivity.this);
                if (userVaildationResource.isStatus()) {
                    loginApi();
                } else {
                    customDialogs.ShowOkDialog(LoginActivity.this, userVaildationResource.getMessages(), null);
                }

            }


        });
    }
}
