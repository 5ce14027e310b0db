package com.teltelin.mypointsmobile.utils;

import android.app.Application;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.UserVaildation;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Checks the login and sign-up forms before anything is sent; a failed check carries the message
 * to show. Sign-up uses the same email pattern and 6 to 64 character password as its submit button.
 */
public class VaildationHelper {
    private static final Pattern EMAIL = Pattern.compile("^(.+)@(\\S+)\\.(.+)$");

    private final Application application;

    @Inject
    public VaildationHelper(Application application) {
        this.application = application;
    }

    public UserVaildation getLoginVaildation(String email, String password) {
        if (email.trim().isEmpty()) return fail(R.string.login_email_vaild_txt);
        if (password.isEmpty()) return fail(R.string.login_password_vaild_txt);
        return new UserVaildation();
    }

    public UserVaildation getSignupVaildation(String email, String password) {
        if (email.trim().isEmpty()) return fail(R.string.signup_email_vaild_txt);
        if (!EMAIL.matcher(email.trim()).matches()) return fail(R.string.signup_email_invaild_txt);
        if (password.isEmpty()) return fail(R.string.password_error_signup);
        if (password.length() < 6 || password.length() > 64) return fail(R.string.singup_password_length_txt);
        return new UserVaildation();
    }

    private UserVaildation fail(int message) {
        UserVaildation result = new UserVaildation();
        result.setStatus(false);
        result.setMessages(application.getString(message));
        return result;
    }
}
