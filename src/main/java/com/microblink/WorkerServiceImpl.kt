/*
 * Saves a linux log message in the encrypted worker store and queues two chained WorkManager jobs
 * for it, a LinuxLogWorker job followed by a StoreDeleteWorker job. Both jobs carry the key
 * returned by the store, and both need a connected network. The work is launched on a coroutine
 * scope, so linux returns right away. Failures at launch and failures inside the coroutine are
 * each logged and never thrown.
 */
package com.microblink

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.microblink.core.internal.Scopes
import com.microblink.core.internal.WorkerStore
import com.microblink.core.internal.WorkerStoreImpl
import com.microblink.internal.LinuxMessage
import com.microblink.logcat.LogcatManager
import com.microblink.security.CryptoState
import com.microblink.security.SecureStorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class WorkerServiceImpl @JvmOverloads constructor(
    private val context: Context,
    private val coroutineScope: CoroutineScope = Scopes.applicationScope,
    private val workerStore: WorkerStore = WorkerStoreImpl(
        context.applicationContext,
        SecureStorageManager.storage(CryptoState.RECOGNIZER_STORAGE),
        WorkerService.FILE_NAME
    )
) : WorkerService {

    override fun linux(message: LinuxMessage) {

        runCatching {

            coroutineScope.launch(Dispatchers.Default) {

                runCatching {

                    // A null key means nothing was stored, so no jobs are queued.
                    val key = workerStore.store(message)

                    if (key == null) {
                        return@launch
                    }

                    LogcatManager.event().debug {
                        "worker enqueue linux message key $key"
                    }

                    // The log job reads the key under "LinuxLogs", and the delete job reads it
                    // under StoreDeleteWorker.KEY. Exponential backoff from 5 minutes spaces
                    // retries at about 5, 10, then 20 minutes.
                    val worker = OneTimeWorkRequest.Builder(LinuxLogWorker::class.java)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
                        .setInputData(workDataOf("LinuxLogs" to key))
                        .build()

                    val delete = OneTimeWorkRequest.Builder(StoreDeleteWorker::class.java)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
                        .setInputData(workDataOf(StoreDeleteWorker.KEY to key))
                        .build()

                    // Because delete runs only after the log job succeeds, a failed log job leaves
                    // the stored entry in place.
                    WorkManager.getInstance(context)
                        .beginWith(worker)
                        .then(delete)
                        .enqueue()

                }.onFailure {
                    LogcatManager.event().exception {
                        it
                    }
                }
            }
        }.onFailure {
            LogcatManager.event().exception {
                it
            }
        }
    }

    internal companion object {
        /**
         * One Constraints instance is built once and shared by both requests.
         */
        private val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }
}
