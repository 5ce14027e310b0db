package com.teltelin.mypointsmobile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.UserVaildation;
import com.teltelin.mypointsmobile.utils.VaildationHelper;
import com.teltelin.mypointsmobile.views.signup.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The form rules the sign-in jobs rest on, and the server's refusals as the sign-up screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class ValidationRulesTest {
    private final Application app = (Application) RuntimeEnvironment.getApplication();
    private final VaildationHelper helper = new VaildationHelper(app);

    private void refused(UserVaildation result, int message) {
        assertEquals(false, result.isStatus());
        assertEquals(app.getString(message), result.getMessages());
    }

    @Test
    public void signupFormRules() {
        refused(helper.getSignupVaildation("  ", "secret1"), R.string.signup_email_vaild_txt);
        refused(helper.getSignupVaildation("no-at-sign.example.com", "secret1"), R.string.signup_email_invaild_txt);
        refused(helper.getSignupVaildation("a@example.com", ""), R.string.password_error_signup);
        refused(helper.getSignupVaildation("a@example.com", "12345"), R.string.singup_password_length_txt);
        refused(helper.getSignupVaildation("a@example.com", new String(new char[65]).replace('\0', 'x')), R.string.singup_password_length_txt);
        assertTrue(helper.getSignupVaildation("a@example.com", "123456").isStatus());
    }

    @Test
    public void loginFormRules() {
        refused(helper.getLoginVaildation("", "x"), R.string.login_email_vaild_txt);
        refused(helper.getLoginVaildation("a@example.com", ""), R.string.login_password_vaild_txt);
        assertTrue(helper.getLoginVaildation("a@example.com", "x").isStatus());
    }

    @Test
    public void serverRefusesAnEasyPassword() {
        Screens.startServer();
        Screens.firstRun();
        SignupActivity signup = Screens.launch(SignupActivity.class, new Intent());
        SignInJobsTest.type(signup, R.id.emailEditText, "easy@example.com");
        SignInJobsTest.type(signup, R.id.passwordEditText, "qwerty");
        ((CheckBox) signup.findViewById(R.id.termsCheckBox)).setChecked(true);
        Screens.tap(signup.findViewById(R.id.submitButton));
        Screens.until(() -> !SignInJobsTest.dialogMessage().isEmpty());
        assertEquals(signup.getString(R.string.password_no_blacklisted), SignInJobsTest.dialogMessage());
    }
}
