package com.teltelin.mypointsmobile.phoneverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.account.Screens;
import com.teltelin.mypointsmobile.phoneverification.step2.OtpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** Phone verification's refusals and the resend cooldown, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationJobsTest {
    private State.Member member;
    private PhoneVerificationActivity screen;

    @Before
    public void setUp() {
        Screens.startServer();
        Screens.firstRun();
        member = Screens.signedIn("phone");
        screen = Screens.launch(PhoneVerificationActivity.class, new Intent());
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private OtpFragment otp() {
        return Screens.fragment(screen.getSupportFragmentManager(), OtpFragment.class);
    }

    /** Sends a PIN to the number from the first step and waits for the PIN screen. */
    private State.Pin pinScreen(String number) {
        State.Pin before = member.pin;
        ((EditText) view(R.id.etPhone)).setText(number);
        Screens.tap(view(R.id.btnContinue));
        assertTrue(Screens.until(() -> otp() != null && member.pin != before));
        Screens.settle();
        return member.pin;
    }

    @Test
    public void aMalformedNumberIsRefusedAndNoPinIsSent() {
        EditText phone = view(R.id.etPhone);
        phone.setText("20255501");
        assertFalse(view(R.id.btnContinue).isEnabled());
        phone.setText("5550100000"); // ten digits, but no such exchange: the server refuses it
        Screens.tap(view(R.id.btnContinue));
        TextView error = view(R.id.tvError);
        assertTrue(Screens.until(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("Please enter a valid phone number", error.getText().toString());
        assertNull(member.pin);
        assertNull(otp());
    }

    @Test
    public void aWrongPinIsRefused() {
        String pin = pinScreen("2025550143").pin();
        ((EditText) view(R.id.otpPin)).setText(String.format("%04d", (Integer.parseInt(pin) + 1) % 10_000));
        Screens.tap(view(R.id.otpVerification));
        TextView error = view(R.id.verificationErrorLabel);
        assertTrue(Screens.until(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("The code you entered is incorrect", error.getText().toString());
        assertFalse(member.otpVerified);
    }

    @Test
    public void aResendWaitsOutTheCooldownTheStorerKeeps() {
        State.Pin first = pinScreen("2025550143");
        long resent = System.currentTimeMillis();
        Screens.tap(view(R.id.resendCodeButton));
        assertTrue(Screens.until(() -> member.pin != first && !view(R.id.resendCodeButton).isEnabled()));
        assertEquals(View.VISIBLE, view(R.id.resendCountdownLabel).getVisibility());
        Screens.tap(view(R.id.backButton)); // back to the number and on again: the wait goes on
        Screens.settle();
        pinScreen("2025550143");
        View resend = view(R.id.resendCodeButton);
        assertFalse(resend.isEnabled());

        // the cooldown is a minute of wall-clock time (OtpViewModel counts with Date)
        Screens.until(resend::isEnabled, resent + 70_000 - System.currentTimeMillis());
        assertTrue(System.currentTimeMillis() - resent >= 58_000); // held through the cooldown
        assertEquals("no countdown beside an enabled resend", View.GONE, view(R.id.resendCountdownLabel).getVisibility());
        State.Pin last = member.pin;
        Screens.tap(resend);
        assertTrue(Screens.until(() -> member.pin != last));
    }
}
