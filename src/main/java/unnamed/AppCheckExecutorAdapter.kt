package unnamed

import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.model.IntegrityErrorCode
import com.teltelin.mypointsmobile.integrity.exception.*
import kotlinx.coroutines.tasks.await

/**
 * Awaits the executor's token and turns a failure into the matching IntegrityException, so the
 * retry policy can tell transient failures (internal, too many requests) from final ones.
 */
class AppCheckExecutorAdapter(private val executor: AppCheckTokenExecutor) : AppCheckToken {
    override suspend fun getToken(): String =
        try {
            executor.execute().await()
        } catch (e: IntegrityException) {
            throw e
        } catch (e: Exception) {
            throw map(e)
        }

    private fun map(e: Exception): IntegrityException {
        var cause: Throwable? = e
        while (cause != null && cause !is IntegrityServiceException) cause = cause.cause
        val code = (cause as? IntegrityServiceException)?.errorCode
        return when (code) {
            IntegrityErrorCode.TOO_MANY_REQUESTS -> TooManyRequestsIntegrityException(e)
            IntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED -> OutdatedPlayServicesIntegrityException(e)
            IntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED -> OutdatedPlayStoreIntegrityException(e)
            IntegrityErrorCode.PLAY_STORE_ACCOUNT_NOT_FOUND -> NotAuthorizedAccountIntegrityException(e)
            IntegrityErrorCode.APP_NOT_INSTALLED, IntegrityErrorCode.APP_UID_MISMATCH -> NotAuthorizedIntegrityException(e)
            IntegrityErrorCode.CANNOT_BIND_TO_SERVICE, IntegrityErrorCode.CLOUD_PROJECT_NUMBER_IS_INVALID -> AttestationFailedIntegrityException(e)
            else -> InternalIntegrityException(e)
        }
    }
}
