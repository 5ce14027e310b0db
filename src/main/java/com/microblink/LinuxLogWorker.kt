/*
 * Runs one deferred log upload as a WorkManager job. The worker reads a key from its input data
 * and loads the JSON payload stored under that key in an encrypted worker store. It parses the
 * payload into a LinuxMessage and passes it to LogServiceImpl.linux. A missing key or payload, or
 * a null service result, ends in failure. Any thrown exception ends in retry instead.
 */
package com.microblink

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.microblink.core.internal.SerializationUtils
import com.microblink.core.internal.WorkerStoreImpl
import com.microblink.internal.LinuxMessage
import com.microblink.internal.LogServiceImpl
import com.microblink.internal.NativeLibraryLoader
import com.microblink.security.CryptoState
import com.microblink.security.SecureStorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinuxLogWorker(
    private val context: Context,
    private val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    companion object {
        const val KEY = "LinuxLogs"
    }

    /**
     * Runs on each construction, before doWork is called.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    override suspend fun doWork(): Result {
        return try {
            // Storage reads, JSON parsing and the service call all run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // This return leaves only the withContext block, and its value becomes doWork's
                // result.
                val key = parameters.inputData.getString(KEY) ?: return@withContext Result.failure()

                val context = context.applicationContext

                val storage = SecureStorageManager.storage(CryptoState.RECOGNIZER_STORAGE)
                val store = WorkerStoreImpl(context, storage, "RecognizerWorkStore")

                val data = store.data(key) ?: return@withContext Result.failure()

                val service = LogServiceImpl()

                // Malformed JSON throws here, so it ends in retry and not failure.
                val message = SerializationUtils.gson.fromJson(data, LinuxMessage::class.java)

                val result = service.linux(message)

                if (result != null) {
                    Result.success()
                } else {
                    Result.failure()
                }
            }
        } catch (throwable: Throwable) {
            Result.retry()
        }
    }
}
