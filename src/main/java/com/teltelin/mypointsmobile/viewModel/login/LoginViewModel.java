/*
 * Backs the login screen: it checks the typed email and password and publishes the result through
 * a LiveData, builds a signed form body, and sends the login only after an App Check token
 * arrives. A successful response is then persisted to shared preferences and the Braze user
 * profile through SaveData. The view model also signs an advertiser-ID check, forwards rate-app
 * requests, and turns the terms text into two clickable links. The repository comes in through the
 * constructor, but the helper, preferences and App Check gate are field-injected afterwards, so
 * none of them may be used during construction.
 */
package com.teltelin.mypointsmobile.viewModel.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.braze.Braze;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.AdvertiserId;
import com.teltelin.mypointsmobile.pojo.LoginResponsePojo;
import com.teltelin.mypointsmobile.pojo.RateAppRequest;
import com.teltelin.mypointsmobile.pojo.UserVaildation;
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.login.LoginRepository;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.PolicyClick;
import com.teltelin.mypointsmobile.utils.TermsClick;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.vo.Resource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate;
import com.teltelin.mypointsmobile.integrity.gate.AppCheckResult;

public class LoginViewModel extends ViewModel {
    private static final String TAG = LoginViewModel.class.getSimpleName();

    @Inject
    VaildationHelper vaildationHelper;
    /**
     * Holds the latest validation result. It is written only by setLoginVaild and exposed
     * read-only through getLoginVaildation, so observers see nothing until the first validation
     * runs.
     */
    MutableLiveData<UserVaildation> isVaild = new MutableLiveData<>();

    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    AppCheckGate appCheckGate;

    /**
     * Assigned once in the constructor; every network call in this class goes through it.
     */
    private LoginRepository repository;

    @Inject
    public LoginViewModel(LoginRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads both fields' current text at call time. LiveData.setValue must run on the main thread,
     * so call this from UI code.
     */
    public void setLoginVaild(EditText tx_email, EditText tx_password) {
        isVaild.setValue(vaildationHelper.getLoginVaildation(tx_email.getText().toString(), tx_password.getText().toString()));
    }


    public void HiddenKeyBoard(Activity activity) {
        // getCurrentFocus returns null when no view has focus; in that case there is no window
        // token to use and the keyboard is left alone.
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the URL-encoded login request body with device info and MD5 signature.
     */
    private String buildLoginRequestBody(String email, String password) {
        StringBuffer requestbody = new StringBuffer();
        requestbody.append("advertiserID=");
        requestbody.append(mySharedPreference.getStringValue("ADVERTISER_ID"));
        requestbody.append("&emailAddress=");
        try {
            // Java guarantees that UTF-8 is supported, so the catch branch is a fallback. It uses
            // the one-argument encode, which relies on the platform default charset.
            requestbody.append(URLEncoder.encode(email, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "getSignupData(email encoding): ", e);
            requestbody.append(URLEncoder.encode(email));
        }
        requestbody.append("&modelNumber=");
        requestbody.append(Build.MODEL);
        requestbody.append("&osVersion=");
        requestbody.append(Build.VERSION.RELEASE);
        requestbody.append("&hasOffersId=");
        requestbody.append(mySharedPreference.getStringValue("HasOffersId"));
        requestbody.append("&pswd=");
        try {
            requestbody.append(URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "getSignupData(password encoding): ", e);
            requestbody.append(URLEncoder.encode(password));
        }
        String md5 = MySettings.MD5String((email + ":" + Configuration.SECRET_KEY + ":" + password).trim());
        requestbody.append("&sig=").append(md5);
        return requestbody.toString();
    }

    /**
     * Performs login with App Check token.
     */
    public LiveData<Resource<LoginResponsePojo>> getLoginData(String email, String password) {
        // The body is built before waiting on App Check, so it captures the credentials and
        // preference values as they are at call time.
        String body = buildLoginRequestBody(email, password);


        // The merged LiveData is returned at once and emits nothing until the App Check result
        // arrives; after that it carries either the failure or every emission of the login call.
        MediatorLiveData<Resource<LoginResponsePojo>> merged = new MediatorLiveData<>();
        LiveData<AppCheckResult> appCheckSource = appCheckGate.fetchAppCheckResult();

        merged.addSource(appCheckSource, result -> {
            // The App Check source is detached on its first emission, so any later token update
            // cannot start a second login.
            merged.removeSource(appCheckSource);
            // A result that is neither Success nor Failure, such as null, matches no branch, and
            // the returned LiveData then never emits.
            if (result instanceof AppCheckResult.Success) {
                String token = ((AppCheckResult.Success) result).getToken();

                // Proceed with login using the obtained App Check token
                LiveData<Resource<LoginResponsePojo>> loginSource = repository.getLoginApi(body, token);
                // Every emission from the repository LiveData, including loading, success and
                // error states, is copied straight through to the caller.
                merged.addSource(loginSource, loginResource -> merged.setValue(loginResource));
            }
            else if (result instanceof AppCheckResult.Failure) {
                // The failure may carry no message resource; the null check below then selects a
                // fixed resource id instead.
                Integer errorCode = ((AppCheckResult.Failure) result).getError().getMessageResId();

                if (errorCode != null) {
                    merged.setValue(Resource.error(errorCode, null));
                } else {
                    merged.setValue(Resource.error(2131952157, null));
                }
            }
        });

        return merged;
    }


    public LiveData<UserVaildation> getLoginVaildation() {
        return isVaild;
    }

    /**
     * Call only after a successful login. It overwrites the stored session token, user identity
     * and name fields, sets LOGIN_STATUS to the text "true", stores swagbucks and home_page as
     * text through String.valueOf, and resets the views-per-reward counter to 0.
     */
    public void SaveData(LoginResponsePojo loginResponsePojo) {
        mySharedPreference.setStringKeyandValue("_TOKEN", loginResponsePojo.getToken());
        mySharedPreference.setStringKeyandValue("country_code", loginResponsePojo.getCountry_code());
        mySharedPreference.setIntKeyandValue("Id", loginResponsePojo.getMember_id());
        mySharedPreference.setStringKeyandValue("Email", loginResponsePojo.getEmail_address());
        mySharedPreference.setStringKeyandValue("FirstName", loginResponsePojo.getFirst_name());
        mySharedPreference.setStringKeyandValue("LastName", loginResponsePojo.getLast_name());
        mySharedPreference.setStringKeyandValue("LOGIN_STATUS", "true");
        mySharedPreference.setStringKeyandValue("name", loginResponsePojo.getUser_name());
        mySharedPreference.setStringKeyandValue("sb", String.valueOf(loginResponsePojo.getSwagbucks()));
        mySharedPreference.setStringKeyandValue("home_page", String.valueOf(loginResponsePojo.getHome_page()));
        mySharedPreference.setIntKeyandValue(MySharedPreference.VIEWS_PER_REWARD, 0);

        // changeUser runs before the name and email setters, so those attributes attach to this
        // external ID. Without an ID they go to whichever Braze user is current. Each attribute is
        // sent only when it is non-null and non-empty.
        if (loginResponsePojo.getBrazeExternalId() != null && !loginResponsePojo.getBrazeExternalId().isEmpty()) {
            mySharedPreference.setStringKeyandValue("braze_external_id", loginResponsePojo.getBrazeExternalId());
            Braze.getInstance(MyPointsApplication.getInstance()).changeUser(loginResponsePojo.getBrazeExternalId());
        }
        if (loginResponsePojo.getFirst_name() != null && !loginResponsePojo.getFirst_name().isEmpty()) {
            Braze.getInstance(MyPointsApplication.getInstance()).getCurrentUser().setFirstName(loginResponsePojo.getFirst_name());
        }
        if (loginResponsePojo.getLast_name() != null && !loginResponsePojo.getLast_name().isEmpty()) {
            Braze.getInstance(MyPointsApplication.getInstance()).getCurrentUser().setLastName(loginResponsePojo.getLast_name());
        }
        if (loginResponsePojo.getEmail_address() != null && !loginResponsePojo.getEmail_address().isEmpty()) {
            Braze.getInstance(MyPointsApplication.getInstance()).getCurrentUser().setEmail(loginResponsePojo.getEmail_address());
        }

    }

    public LiveData<Resource<AdvertiserId>> getCheckAdvertiserData() {
        // The request holds only advertiserID and sig. The signature is the MD5 of "257:<stored
        // advertiser id>:<secret key>", while the body carries the stored ID unchanged.
        String real_advertizer_id = mySharedPreference.getStringValue("ADVERTISER_ID");
        String false_advertiser_id = "257";
        StringBuffer requestbody = new StringBuffer();
        requestbody.append("advertiserID=");
        requestbody.append(real_advertizer_id);
        requestbody.append("&sig=");
        requestbody.append(MySettings.MD5String(false_advertiser_id + ":" + real_advertizer_id + ":" + Configuration.SECRET_KEY));
        return repository.getCheckAdvertiserIDApi(requestbody.toString());
    }

    /**
     * A straight pass-through with no local state; the returned LiveData comes from the
     * repository.
     */
    public LiveData<Resource<GeneralResponse>> rateAppApiCall(RateAppRequest rateAppRequest) {
        return repository.rateApp(rateAppRequest);
    }

    public void setCustomText(TextView textView) {
        // The span offsets below are hard-coded against this string resource, so editing or
        // translating the text moves the links. A resource shorter than 34 characters makes
        // setSpan throw IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(MyPointsApplication.getmActivity().getResources().getString(R.string.by_signing_up_for_an_account_you_accept_the_terms_of_use_and_acknowledge_that_you_have_read_and_understand_the_privacy_policy));
        TermsClick termsClick = new TermsClick(MyPointsApplication.getmActivity());
        PolicyClick policyClick = new PolicyClick(MyPointsApplication.getmActivity());
        // Span ends are exclusive: the terms link covers characters 29 to 33, and the policy link
        // runs from 39 up to but not including the last character.
        ss.setSpan(termsClick, 29, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(policyClick, 39, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        // Without LinkMovementMethod the TextView ignores taps on the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
