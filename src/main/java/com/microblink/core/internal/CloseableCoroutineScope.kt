/*
 * Lets a coroutine scope be closed like a stream, cancelling its coroutines on close.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@Keep
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : Closeable,
  CoroutineScope {

  override fun close() {
    // This is a no-op if the context holds no Job.
    coroutineContext.cancel()
  }
}
