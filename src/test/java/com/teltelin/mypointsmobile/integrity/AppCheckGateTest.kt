package com.teltelin.mypointsmobile.integrity

import android.app.Application
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.model.IntegrityErrorCode
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.config.RemoteConfigManager
import com.teltelin.mypointsmobile.integrity.gate.AppCheckGate
import com.teltelin.mypointsmobile.integrity.gate.AppCheckResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppCheckExecutorAdapter
import unnamed.AppCheckProviderConfig
import unnamed.FirebaseAppCheckTokenExecutor
import unnamed.IntegrityRetryPolicy

/** The login's App Check gate: retries per the policy (4 tries) and maps a final failure to its message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyPointsApplication joins once the DI graph compiles
class AppCheckGateTest {
    private var calls = 0

    /** The provider fails [failures] times with TOO_MANY_REQUESTS, then issues "tok". */
    private fun gate(mode: String, failures: Int): AppCheckGate {
        System.setProperty("remoteconfig.app_check_enforcement_mode", mode)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(AppCheckProviderFactory {
            com.google.firebase.appcheck.AppCheckProvider {
                if (++calls <= failures) Tasks.forException(IntegrityServiceException(IntegrityErrorCode.TOO_MANY_REQUESTS, null))
                else Tasks.forResult(object : AppCheckToken() {
                    override fun getToken() = "tok"
                    override fun getExpireTimeMillis() = 0L
                })
            }
        })
        val config = RemoteConfigManager().also { runBlocking { it.fetchAndActivate() } }
        // the chain AppModule provides: executor -> adapter -> retry policy (4 tries, 500 ms x2, cap 4 s)
        val token = IntegrityRetryPolicy(AppCheckExecutorAdapter(FirebaseAppCheckTokenExecutor(
            AppCheckProviderConfig.Options(false), FirebaseAppCheck.getInstance())), 4, 500L, 4000L, 2.0)
        return AppCheckGate(config, token)
    }

    private fun result(gate: AppCheckGate): AppCheckResult {
        var r: AppCheckResult? = null
        gate.fetchAppCheckResult().observeForever { r = it }
        val end = System.currentTimeMillis() + 15_000
        while (r == null && System.currentTimeMillis() < end) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        return r!!
    }

    @After
    fun clear() { System.clearProperty("remoteconfig.app_check_enforcement_mode") }

    @Test
    fun enforcedGateRetriesUntilTheProviderAnswers() {
        assertEquals(AppCheckResult.Success("tok"), result(gate("enforce", 2)))
        assertEquals(3, calls)
    }

    @Test
    fun enforcedGateStopsAfterFourTriesWithTheQuotaMessage() {
        val r = result(gate("enforce", 10)) as AppCheckResult.Failure
        assertEquals(4, calls)
        assertEquals(R.string.quotaExceeded, r.error.messageResId)
    }

    @Test
    fun gateOffSendsNoTokenAndAsksNoProvider() {
        assertEquals(AppCheckResult.Success(""), result(gate("off", 0)))
        assertEquals(0, calls)
    }
}
