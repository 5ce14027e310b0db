package unnamed

import com.teltelin.mypointsmobile.integrity.exception.InternalIntegrityException
import com.teltelin.mypointsmobile.integrity.exception.TooManyRequestsIntegrityException
import kotlinx.coroutines.delay

/**
 * This Kotlin class `IntegrityRetryPolicy` implements the `AppCheckToken` interface and provides a
 * retry policy for fetching an integrity token with exponential backoff.
 *
 * @param tokenProvider The token provider that will provide the token.
 * @param maxRetries The maximum number of attempts; the last one is made without catching errors.
 * @param initialDelayMillis The initial delay (in milliseconds) before the first retry.
 * @param maxDelayMillis The maximum delay (in milliseconds) between retries. This value caps the
 *   delay.
 * @param backoffMultiplier The multiplier used to calculate the exponential backoff delay between
 *   retries. For example, a value of 2.0 will double the delay with each retry.
 * @property tokenProvider An instance of [AppCheckToken] that provides the integrity token.
 */
class IntegrityRetryPolicy(
  private val tokenProvider: AppCheckToken,
  private val maxRetries: Int,
  private val initialDelayMillis: Long,
  private val maxDelayMillis: Long,
  private val backoffMultiplier: Double
) : AppCheckToken {

  /**
   * Fetches an integrity token with automatic retries and exponential backoff.
   *
   * @return The fetched integrity token.
   * @throws InternalIntegrityException if the last attempt fails with it.
   * @throws TooManyRequestsIntegrityException if the last attempt fails with it.
   */
  override suspend fun getToken(): String {
    var currentDelay = initialDelayMillis
    // Zero or negative counts run no loop passes, so maxRetries of 1 or less still makes exactly
    // one call below; otherwise the total is maxRetries calls.
    repeat(maxRetries - 1) {
      try {
        // Only the two caught exception types are retried; any other exception escapes from the
        // first failing attempt.
        return tokenProvider.getToken()
      } catch (e: InternalIntegrityException) {
        // retried after the backoff delay
      } catch (e: TooManyRequestsIntegrityException) {
        // retried after the backoff delay
      }
      delay(currentDelay)
      // Truncated to whole milliseconds, then capped. With 500, 2.0 and a cap of 3000 the waits
      // are 500, 1000, 2000, 3000. The first wait is never capped.
      currentDelay = (currentDelay * backoffMultiplier).toLong().coerceAtMost(maxDelayMillis)
    }
    // This attempt sits outside the try, so its failure reaches the caller.
    return tokenProvider.getToken()
  }
}
