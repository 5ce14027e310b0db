package com.teltelin.mypointsmobile.phoneverification

import android.app.Application
import android.os.Looper
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.api.ToStringConverter
import com.teltelin.mypointsmobile.phoneverification.data.PhoneVerificationRepository
import com.teltelin.mypointsmobile.phoneverification.domain.PhoneOnCooldownStorer
import com.teltelin.mypointsmobile.phoneverification.domain.SendPinRequestUseCase
import com.teltelin.mypointsmobile.phoneverification.domain.VerifyPinUseCase
import com.teltelin.mypointsmobile.phoneverification.step1.PhoneVerificationViewModel
import com.teltelin.mypointsmobile.phoneverification.step2.OtpViewModel
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.State
import stubserver.StubServer

/**
 * The rules phone verification rests on, through the app's view models, use cases and repository
 * against the stand-in server: a malformed number is refused, a wrong PIN is refused, the PIN the
 * server generated verifies the member, and a resend starts a cooldown that the storer keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerificationRulesTest {
    private lateinit var member: State.Member
    private lateinit var prefs: MySharedPreference
    private lateinit var repository: PhoneVerificationRepository

    @Before
    fun signIn() {
        val base = StubServer.start()
        member = StubServer.state().addMember("pat@example.com", "Secret123")
        prefs = MySharedPreference(RuntimeEnvironment.getApplication())
        prefs.setStringKeyandValue("_TOKEN", StubServer.state().newSession(member))
        val service = Retrofit.Builder().baseUrl("$base/")
            .addConverterFactory(ToStringConverter()).addConverterFactory(GsonConverterFactory.create())
            .build().create(AppService::class.java)
        repository = PhoneVerificationRepository(service, prefs)
    }

    private fun phoneViewModel() = PhoneVerificationViewModel(prefs).also {
        it.sendPinRequestUseCase = SendPinRequestUseCase(repository)
    }

    private fun otpViewModel(storer: PhoneOnCooldownStorer) =
        OtpViewModel(SendPinRequestUseCase(repository), VerifyPinUseCase(repository), storer)

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun malformedNumberIsRefusedAndNoPinIsSent() = runBlocking {
        val viewModel = phoneViewModel()
        assertTrue(viewModel.sendPin("+1 (555) 010-0000").isFailure)
        assertEquals("Please enter a valid phone number", viewModel.stateFlow.value.message)
        assertNull(StubServer.state().lastPin(member.id))
    }

    @Test
    fun wrongPinIsRefusedAndTheServersPinVerifies() {
        assertTrue(runBlocking { phoneViewModel().sendPin("+1 (202) 555-0143") }.isSuccess)
        val pin = StubServer.state().lastPin(member.id)
        assertNotNull(pin)

        val otp = otpViewModel(PhoneOnCooldownStorer())
        otp.updatePhone("+12025550143")
        otp.verifyPin(if (pin == "0000") "1111" else "0000")
        awaitMain { otp.stateFlow.value.hasError }
        assertEquals("The code you entered is incorrect", otp.stateFlow.value.errorMessage)
        assertFalse(member.otpVerified)

        assertTrue(runBlocking { VerifyPinUseCase(repository)(pin!!) }.isSuccess)
        assertTrue(member.otpVerified)
        assertEquals("2025550143", member.phone)
    }

    @Test
    fun resendStartsACooldownKeptForThatPhone() {
        val storer = PhoneOnCooldownStorer()
        val first = otpViewModel(storer)
        first.updatePhone("+12025550143")
        assertTrue(first.stateFlow.value.cooldownActive.not())
        first.sendPin()
        awaitMain { first.stateFlow.value.cooldownActive }
        assertNotNull(StubServer.state().lastPin(member.id))

        // coming back to the PIN screen for the same number resumes the wait; another number has none
        val again = otpViewModel(storer)
        again.updatePhone("+12025550143")
        assertTrue(again.stateFlow.value.cooldownActive)
        val other = otpViewModel(storer)
        other.updatePhone("+13125550199")
        assertFalse(other.stateFlow.value.cooldownActive)
    }
}
