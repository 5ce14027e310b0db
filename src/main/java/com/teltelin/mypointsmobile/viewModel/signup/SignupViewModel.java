/*
 * Builds the signup request string and passes it to SignupRepository, and separately keeps the
 * latest validation result for the signup form in a LiveData that the UI can observe. The
 * validation helper and shared preferences are field-injected after construction, so both methods
 * that use them need that injection done first.
 */
package com.teltelin.mypointsmobile.viewModel.signup;

import android.os.Build;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.SignupResponsePojo;
import com.teltelin.mypointsmobile.pojo.UserVaildation;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.repository.signup.SignupRepository;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.vo.Resource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class SignupViewModel extends ViewModel {
    private static final String TAG = SignupViewModel.class.getSimpleName();
    @Inject
    VaildationHelper vaildationHelper;
    @Inject
    MySharedPreference mySharedPreference;
    private SignupRepository signupRepository;

    /**
     * Written only by setSignupVaild and exposed read-only through getSignupVaildation.
     */
    MutableLiveData<UserVaildation> isVaild = new MutableLiveData<>();

    @Inject
    public SignupViewModel(SignupRepository signupRepository) {
        this.signupRepository = signupRepository;

    }

    public LiveData<Resource<SignupResponsePojo>> getSignupData(String userName, String password, String belnovioSessionID) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("emailAddress=");
        try {
            stringBuilder.append(URLEncoder.encode(userName, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "getSignupData(email encoding): ", e);
            stringBuilder.append(URLEncoder.encode(userName));
        }
        stringBuilder.append("&pswd=");
        try {
            stringBuilder.append(URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log.w(TAG, "getSignupData(password encoding): ", e);
            stringBuilder.append(URLEncoder.encode(password));
        }
        stringBuilder.append("&cmp=").append("1638");
        stringBuilder.append("&appid=").append("35");
        stringBuilder.append("&appversion=").append("24");
        // Preference values are read at each call, so the request carries whatever was stored most
        // recently.
        stringBuilder.append("&hasOffersId=").append(mySharedPreference.getStringValue("HasOffersId"));
        stringBuilder.append("&belnovioSessionID=").append(belnovioSessionID);
        stringBuilder.append("&advertiserID=").append(mySharedPreference.getStringValue("ADVERTISER_ID"));
        stringBuilder.append("&modelNumber=").append(Build.MODEL);
        stringBuilder.append("&osVersion=").append(Build.VERSION.RELEASE);
        // The signature uses the raw, unencoded user name and password around
        // Configuration.SECRET_KEY, and trim only strips whitespace before the user name and after
        // the password.
        String sign = userName + ":" + Configuration.SECRET_KEY + ":" + password;
        stringBuilder.append("&sig=").append(MySettings.MD5String(sign.trim()));
        return signupRepository.getSignupApi(stringBuilder.toString());
    }

    public LiveData<UserVaildation> getSignupVaildation() {
        return isVaild;
    }

    /**
     * setValue is the main-thread LiveData setter and notifies active observers before it returns,
     * so this must be called from the UI thread.
     */
    public void setSignupVaild(EditText userName, EditText password) {
        isVaild.setValue(vaildationHelper.getSignupVaildation(userName.getText().toString(), password.getText().toString()));
    }
}
