/*
 * Runs the sign-up screen. The submit button stays enabled only while the email matches a simple
 * pattern, the password has 6 to 64 characters and the terms box is checked, and a timer flags the
 * terms in red if they are still unchecked thirty seconds after initUI. A submit goes to
 * SignupViewModel for validation; the result reaches the observer set in SignupObserver, which on
 * success fetches a Belnovio session id, sends the sign-up request with it, and on a 200 body
 * status logs in with the same credentials and opens HomeActivity. Failures end in OK dialogs, and
 * a 400 sign-up body is mapped from its error codes.
 */
package com.teltelin.mypointsmobile.views.signup;

import ai.belnovio.sdk.Belnovio;
import ai.belnovio.sdk.helpers.webview.BelnovioSessionCallback;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.pojo.LoginResponsePojo;
import com.teltelin.mypointsmobile.pojo.SignupResponsePojo;
import com.teltelin.mypointsmobile.pojo.UserVaildation;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.LinkableTextViewWrapper;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.viewModel.login.LoginViewModel;
import com.teltelin.mypointsmobile.viewModel.signup.SignupViewModel;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.home.WebContentActivity;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.ErrorHelper;
import unnamed.LogHelper;
import unnamed.SignupActivityBinding;

public class SignupActivity extends BaseActivity implements TextView.OnEditorActionListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "SignupActivity";

    /**
     * Delay in milliseconds for postDelayed, so 30000 means the reminder fires thirty seconds
     * after initUI posts it.
     */
    private static final int ACCEPT_TERMS_REMINDER_DELAY = 30000;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the reminder runs on that thread and can change views.
     */
    private Handler signupHandler = new Handler();
    /**
     * Kept in a field so onCheckedChanged, onStop and onDestroy can cancel the same Runnable that
     * initUI posted, since removeCallbacks matches by reference.
     */
    private Runnable acceptTermsReminderTask;

    SignupViewModel signupViewModel;
    LoginViewModel loginViewModel;
    SignupActivityBinding signupBinding;

    @Inject
    MySettings mySettings;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    VaildationHelper vaildationHelper;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public int getLayout() {
        return R.layout.activity_signup;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        // The cast is unchecked: a binding of any other type throws ClassCastException here.
        signupBinding = (SignupActivityBinding) binding;


        // Only the password field gets the editor listener, so Enter or Done submits from there;
        // both fields get a text watcher so an edit in either one re-evaluates the submit button.
        signupBinding.passwordEditText.setOnEditorActionListener(SignupActivity.this::onEditorAction);
        signupBinding.emailEditText.addTextChangedListener(isButtonEnabledTextWatcher());
        signupBinding.passwordEditText.addTextChangedListener(isButtonEnabledTextWatcher());
        signupBinding.termsCheckBox.setOnCheckedChangeListener(SignupActivity.this::onCheckedChanged);


        // Both view models must exist before SignupObserver runs below, since it subscribes on
        // signupViewModel and its observer calls loginViewModel.
        signupViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel.class);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        // The keywords are upper-cased here, which is why onLinkClicked compares with
        // equalsIgnoreCase. The wrapper is already usable because field initializers run at
        // construction, before initUI.
        linkableTextViewWrapper
                .addKeywordsToMatch(getString(R.string.LabelTermsAndConditions).toUpperCase(),
                        getString(R.string.LabelPrivacyPolicy).toUpperCase());
        linkableTextViewWrapper.setColor(ContextCompat.getColor(SignupActivity.this, R.color.bbWhite));
        linkableTextViewWrapper.wrap(signupBinding.termsTextView);
        SignupObserver();

        // Set up the reminder task that highlights the terms if they are not accepted in time
        acceptTermsReminderTask = () -> {
            // Reminder look: red background and dark red links, which onCheckedChanged turns back
            // to a transparent background and white links.
            signupBinding.rootLayout.setBackgroundColor(getResources().getColor(R.color.bbLightRed, null));
            linkableTextViewWrapper.setColor(ContextCompat.getColor(SignupActivity.this, R.color.bbDarkRed));
            linkableTextViewWrapper.wrap(signupBinding.termsTextView);
        };
        // Posted only here; nothing in this class posts it again after it is removed.
        signupHandler.postDelayed(acceptTermsReminderTask, ACCEPT_TERMS_REMINDER_DELAY);
    }

    /**
     * Opens WebContentActivity with a type extra of "3" for the terms keyword and "2" for any
     * other keyword, logging the matching screen view before starting it.
     */
    LinkableTextViewWrapper linkableTextViewWrapper = new LinkableTextViewWrapper(LinkableTextViewWrapper.MODE.TEXT) {
        @Override
        public void onLinkClicked(String keyword) {
            Intent intent = new Intent(SignupActivity.this, WebContentActivity.class);
            if (keyword.equalsIgnoreCase(getString(R.string.LabelTermsAndConditions))) {
                intent.putExtra("type", "3");
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(getBaseContext()), "BeforeLoginTerms");

            } else {
                intent.putExtra("type", "2");
                Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(getBaseContext()), "BeforeLoginPrivacy");
            }
            startActivity(intent);
        }
    };

    /**
     * Passes this screen's intent extras on to LoginActivity and finishes this activity.
     */
    public void onclicklogin(View view) {
        Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public void onclicksignup(View view) {
        // signupViewModel is only assigned in initUI; the check keeps a click that comes before it
        // from throwing.
        if (signupViewModel != null) {
            signupViewModel.setSignupVaild(signupBinding.emailEditText, signupBinding.passwordEditText);
        }

    }

    /**
     * Sends the sign-up request with the Belnovio session id. A SUCCESS resource with data
     * dismisses the progress dialog and either starts the login (body status 200) or passes the
     * body to SignupResponseHandler; ERROR shows a try-again dialog. Any other status, or SUCCESS
     * with null data, leaves the observer attached for the next emission.
     */
    private void SignupApi(String belnovioSessionIdTokenString) {
        // Without a network no request is made and no progress dialog is opened; only the dialog
        // below is shown.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<SignupResponsePojo>> liveData = signupViewModel.getSignupData(signupBinding.emailEditText.getText().toString(),
                    signupBinding.passwordEditText.getText().toString(), belnovioSessionIdTokenString);
            liveData.observe(this, new Observer<Resource<SignupResponsePojo>>() {
                @Override
                public void onChanged(Resource<SignupResponsePojo> signupResponsePojoResource) {
                    if (signupResponsePojoResource.data != null && signupResponsePojoResource.status == Status.SUCCESS) {
                        CustomDialogs.DismissDialog();
                        if (signupResponsePojoResource.data.getStatus() == 200) {
                            // The observer removes itself in each final branch, so a later
                            // emission from the same LiveData cannot start a second login or
                            // dialog.
                            liveData.removeObserver(this);
                            callLoginApi(SignupActivity.this);
                        } else {
                            liveData.removeObserver(this);
                            onSignupResponse(SignupActivity.this, signupResponsePojoResource.data);
                        }
                    } else if (signupResponsePojoResource.status == Status.ERROR) {
                        liveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        LogHelper.getLogger(TAG).error("SignupApi: signupResponsePojoResource has returned error");
                        customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.tryaigain), null);
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.plese_check_internet), null);
        }

    }

    /**
     * Handles the validation results that setSignupVaild produces. The keyboard is hidden on every
     * result; a passing result starts the Belnovio session fetch that leads to the sign-up call,
     * and a failing one shows the validation messages.
     */
    private void SignupObserver(){
        signupViewModel.getSignupVaildation().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(UserVaildation userVaildation) {
                loginViewModel.HiddenKeyBoard(SignupActivity.this);
                if (userVaildation.isStatus()) {
                    startBelnovioSession(SignupActivity.this);
                } else {
                    customDialogs.ShowOkDialog(SignupActivity.this, userVaildation.getMessages(), null);
                }
            }
        });
    }

    /**
     * Maps a 400 body to a dialog by testing the error list for known codes in a fixed order, so
     * the first matching branch wins: errors [Password_Length, EmailAddress_ValidEmail] show the
     * invalid-email message, because that code is tested first. A null first element skips every
     * code branch and ends in the try-again dialog, and a status other than 400 shows nothing.
     */
    private void SignupResponseHandler(SignupResponsePojo signupResponsePojo) {
        if (signupResponsePojo.getStatus() == 400) {
            // A 400 with no or an empty error list shows the server message as given.
            if (signupResponsePojo.getErrors() == null || signupResponsePojo.getErrors().isEmpty()) {
                customDialogs.ShowOkDialog(SignupActivity.this, signupResponsePojo.getMessage(), null);
            } else if (signupResponsePojo.getErrors().get(0) != null
                    && signupResponsePojo.getErrors().contains("EmailAddress_ValidEmail")) {
                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.emailnotvalid), null);
            } else if (signupResponsePojo.getErrors().get(0) != null
                    && signupResponsePojo.getErrors().contains("Password_NonBlacklisted")) {
                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.password_no_blacklisted), null);
                // Password errors also move focus to the password field.
                signupBinding.passwordEditText.requestFocus();
            } else if (signupResponsePojo.getErrors().get(0) != null
                    && signupResponsePojo.getErrors().contains("Password_Length")) {
                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.password_length), null);
                signupBinding.passwordEditText.requestFocus();

            } else if (signupResponsePojo.getErrors().get(0) != null
                    && signupResponsePojo.getErrors().contains("EmailAddress_NotExists")) {
                // When the email is already registered, pressing OK opens LoginActivity with the
                // typed email and password as the usr and pwd extras, then finishes this screen.
                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.RegisterEmailReserved), new BaseInterface.OKClickEventInterface() {
                    @Override
                    public void OnClickOkButton() {
                        Intent intent = new Intent(SignupActivity.this, LoginActivity.class);
                        intent.putExtra("usr", signupBinding.emailEditText.getText().toString());
                        intent.putExtra("pwd", signupBinding.passwordEditText.getText().toString());
                        startActivity(intent);
                        finish();
                    }
                });

            } else {
                LogHelper.getLogger(TAG).error("SignupResponseHandler: signupResponsePojo has error");
                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.tryaigain), null);
            }

        }

        // Runs for every status, including the non-400 case that shows no dialog.
        CustomDialogs.DismissDialog();
    }

    /**
     * Each call makes a new watcher; only onTextChanged acts, recomputing the submit state after
     * every edit.
     */
    private TextWatcher isButtonEnabledTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                signupBinding.submitButton.setEnabled(isSubmitEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    public boolean isSubmitEnabled() {
        Pattern p = Pattern.compile("^(.+)@(\\S+)\\.(.+)$");
        Matcher m = p.matcher(signupBinding.emailEditText.getText());
        final boolean isUsernameValid = m.matches();
        final boolean isPasswordValid = signupBinding.passwordEditText.getText().length() >= 6 && signupBinding.passwordEditText.getText().length() <= 64;
        final boolean termsCheckboxChecked = signupBinding.termsCheckBox.isChecked();
        return isUsernameValid && isPasswordValid && termsCheckboxChecked;
    }

    /**
     * Checking the box restores white links, cancels the pending reminder, clears the red
     * background, recomputes submit and runs the validation helper, showing its messages at once
     * if email or password fails. Unchecking only disables submit and does not post the reminder
     * again.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.isChecked()) {
            linkableTextViewWrapper.setColor(ContextCompat.getColor(this, R.color.bbWhite));
            linkableTextViewWrapper.wrap(signupBinding.termsTextView);
            signupHandler.removeCallbacks(acceptTermsReminderTask); // If the user accepted the terms, don't remind them
            signupBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
            signupBinding.submitButton.setEnabled(isSubmitEnabled());
            UserVaildation userVaildation = vaildationHelper.getSignupVaildation(signupBinding.emailEditText.getText().toString(), signupBinding.passwordEditText.getText().toString());
            if (!userVaildation.isStatus()) {
                customDialogs.ShowOkDialog(SignupActivity.this, userVaildation.getMessages(), null);
            }
        } else {
            signupBinding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reminder is also cancelled on destroy so it cannot run against this activity's views
        // afterwards.
        signupHandler.removeCallbacks(acceptTermsReminderTask);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        // Hardware Enter and the IME Done action both submit once the terms are accepted;
        // returning false lets the default editor behaviour also run.
        if (!signupBinding.termsCheckBox.isChecked()) {
            return false;
        }
        // The event is null for IME actions, so it is checked before its key code is read; a
        // hardware Enter submits whatever actionId is.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            signupViewModel.setSignupVaild(signupBinding.emailEditText, signupBinding.passwordEditText);
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            signupViewModel.setSignupVaild(signupBinding.emailEditText, signupBinding.passwordEditText);
        }
        return false;
    }

    /**
     * Asks the Belnovio SDK for a session id asynchronously; only onSuccess continues, passing the
     * id on to the sign-up request.
     */
    private void getAndAssignBelnovioSessionId() {
        Belnovio.INSTANCE.getSessionId(new BelnovioSessionCallback() {
            @Override
            public void onSuccess(@NonNull String belnovioSessionIdString) {
                callSignupApi(SignupActivity.this, belnovioSessionIdString);
            }

            @Override
            public void onFailure(@NonNull Throwable error) {
            }
        });
    }

    /**
     * Carries this screen's intent extras over to HomeActivity and finishes this activity.
     */
    private void goToHome() {
        Intent intent = new Intent(SignupActivity.this, HomeActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /**
     * Logs in with the email and password still in the fields after a successful sign-up. On a
     * SUCCESS resource with data, body status 200 with a supported country saves the response and
     * opens home, an unsupported country shows the usa_user dialog and stays, 400 shows the server
     * message, and any other status a try-again dialog. ERROR shows the message ErrorHelper builds
     * from the resource.
     */
    private void loginApi() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            CustomDialogs.ProgressDialogs();
            LiveData<Resource<LoginResponsePojo>> liveData = loginViewModel.getLoginData(signupBinding.emailEditText.getText().toString(), signupBinding.passwordEditText.getText().toString());
            liveData.observe(SignupActivity.this, new Observer<Resource<LoginResponsePojo>>() {
                @Override
                public void onChanged(Resource<LoginResponsePojo> loginResponsePojoResource) {
                    if (loginResponsePojoResource.data != null && loginResponsePojoResource.status == Status.SUCCESS) {
                        liveData.removeObserver(this);
                        if (loginResponsePojoResource.data.getStatus() == 200) {
                            CustomDialogs.DismissDialog();
                            // SaveData runs only for a supported country, so a rejected login
                            // stores nothing through it.
                            if (mySettings.getSupportCountry(loginResponsePojoResource.data.getCountry_code(), getApplicationContext())) {
                                loginViewModel.SaveData(loginResponsePojoResource.data);
                                // The Register event is logged only when isFirstTimeAppLogin()
                                // returns false, and setFirstTimeAppLogin() is called just before
                                // logging it.
                                if (!mySettings.isFirstTimeAppLogin()) {
                                    mySettings.setFirstTimeAppLogin();
                                    logAnalyticsEvent(SignupActivity.this, "Register");
                                }
                                navigateToHome(SignupActivity.this);
                            } else {
                                customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.usa_user), null);
                            }

                        } else if (loginResponsePojoResource.data.getStatus() == 400) {
                            liveData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(SignupActivity.this, loginResponsePojoResource.data.getMessage(), null);
                        } else {
                            CustomDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.tryaigain), null);
                        }
                    } else if (loginResponsePojoResource.status == Status.ERROR) {
                        liveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        LogHelper.getLogger(TAG).error("loginApi: loginResponsePojoResource has returned error");
                        customDialogs.ShowOkDialog(SignupActivity.this, ErrorHelper.getErrorMessage(loginResponsePojoResource, SignupActivity.this), null);
                    }
                }
            });
        } else {
            customDialogs.ShowOkDialog(SignupActivity.this, getString(R.string.plese_check_internet), null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first time the screen is shown.
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "SignUP");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelled on stop as well; since only initUI posts it, nothing in this class shows the
        // reminder after the screen comes back.
        signupHandler.removeCallbacks(acceptTermsReminderTask);
    }

    /**
     * eventName comes from the caller while the bundle values are fixed; any exception is caught
     * and printed, so navigateToHome still runs after logAnalyticsEvent in loginApi.
     */
    private void sendAnalytics(String eventName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Category", "UiButton");
            bundle.putString("action", "Register");
            bundle.putString("value", "508");
            bundle.putString("label", "Register_User");

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            analytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these static helpers forwards to one private instance method of the given activity;
     * the anonymous callbacks above pass SignupActivity.this.
     */
    public static void startBelnovioSession(SignupActivity activity) {
        activity.getAndAssignBelnovioSessionId();
    }

    public static void callSignupApi(SignupActivity activity, String belnovioSessionIdTokenString) {
        activity.SignupApi(belnovioSessionIdTokenString);
    }

    public static void onSignupResponse(SignupActivity activity, SignupResponsePojo signupResponsePojo) {
        activity.SignupResponseHandler(signupResponsePojo);
    }

    public static void navigateToHome(SignupActivity activity) {
        activity.goToHome();
    }

    public static void callLoginApi(SignupActivity activity) {
        activity.loginApi();
    }

    public static void logAnalyticsEvent(SignupActivity activity, String eventName) {
        activity.sendAnalytics(eventName);
    }

}
