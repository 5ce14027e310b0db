/*
 * Acts as a WorkManager job that deletes one entry, named by the KEY input string, from the
 * encrypted recognizer worker store. WorkerServiceImpl queues it to run after LinuxLogWorker, so
 * the stored message is cleared once that job completes.
 */
package com.microblink

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microblink.core.internal.WorkerStoreImpl
import com.microblink.internal.NativeLibraryLoader
import com.microblink.security.CryptoState
import com.microblink.security.SecureStorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StoreDeleteWorker(
    private val context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(
    context,
    parameters
) {

    /**
     * Each worker instance loads the native library when it is constructed, before doWork runs.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override suspend fun doWork(): Result {
        // Any exception from the block turns into Result.retry(), so WorkManager runs the job
        // again under the backoff the enqueuer set.
        return runCatching {
            withContext(Dispatchers.Default) {
                val key = parameters.inputData.getString(KEY)

                // A missing key cannot ever succeed, so the job returns failure instead of
                // retrying.
                if (key == null) {
                    return@withContext Result.failure()
                }

                WorkerStoreImpl(
                    context.applicationContext,
                    SecureStorageManager.storage(CryptoState.RECOGNIZER_STORAGE),
                    WorkerService.FILE_NAME
                ).delete(key)

                return@withContext Result.success()
            }
        }.getOrDefault(Result.retry())
    }

    companion object {
        const val KEY = "RecognizerWorkerStoreKey"
    }
}
