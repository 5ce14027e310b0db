/*
 * Holds the Firebase Remote Config instance and, at construction, seeds a default of "off" for
 * app_check_enforcement_mode and a one-hour minimum fetch interval. Callers fetch and activate new
 * values either by suspending in fetchAndActivate or without waiting through
 * launchFetchAndActivate. getAppCheckEnforcementMode converts the currently active string with
 * AppCheckEnforcementMode.fromValue, so it returns the "off" default until a fetch has been
 * activated.
 */
package com.teltelin.mypointsmobile.config

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.AppCheckEnforcementMode

@Singleton
class RemoteConfigManager @Inject constructor() {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Defaults used until a fetched value has been activated.
        remoteConfig.setDefaultsAsync(
            mapOf("app_check_enforcement_mode" to "off")
        )

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Both setup calls are started but not awaited, so the constructor returns before they
        // complete.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    suspend fun fetchAndActivate() {
        try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            // Any fetch failure is recorded to Crashlytics and swallowed, so the caller cannot
            // tell success from failure.
            Firebase.crashlytics.recordException(e)
        }
    }

    fun getAppCheckEnforcementMode(): AppCheckEnforcementMode {
        return AppCheckEnforcementMode.fromValue(remoteConfig.getString("app_check_enforcement_mode"))
    }

    /** Fire-and-forget: fetch in the background without blocking the caller. */
    fun launchFetchAndActivate() {
        // Each call builds a new scope on the IO dispatcher and returns at once.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            fetchAndActivate()
        }
    }
}
