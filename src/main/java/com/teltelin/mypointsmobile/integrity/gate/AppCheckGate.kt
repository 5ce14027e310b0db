package com.teltelin.mypointsmobile.integrity.gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.teltelin.mypointsmobile.config.RemoteConfigManager
import com.teltelin.mypointsmobile.integrity.exception.IntegrityException
import com.teltelin.mypointsmobile.integrity.exception.InternalIntegrityException
import kotlinx.coroutines.Dispatchers
import unnamed.AppCheckEnforcementMode
import unnamed.AppCheckToken
import javax.inject.Inject

/** Decides, per the remote enforcement mode, whether a request goes out and with which App Check token. */
class AppCheckGate @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val appCheckToken: AppCheckToken
) {
    fun fetchAppCheckResult(): LiveData<AppCheckResult> = liveData(Dispatchers.IO) {
        emit(check())
    }

    suspend fun check(): AppCheckResult {
        val mode = remoteConfigManager.getAppCheckEnforcementMode()
        if (mode == AppCheckEnforcementMode.OFF) return AppCheckResult.Success("")
        return try {
            AppCheckResult.Success(appCheckToken.getToken())
        } catch (e: Exception) {
            val error = e as? IntegrityException ?: InternalIntegrityException(e)
            if (mode == AppCheckEnforcementMode.ENFORCE) AppCheckResult.Failure(error) else AppCheckResult.Success("")
        }
    }
}
