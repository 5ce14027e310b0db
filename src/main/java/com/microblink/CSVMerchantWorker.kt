/*
 * A WorkManager job that refreshes the downloaded merchant file. doWork runs on the IO dispatcher
 * and compares the server's last-modified time with the cached one. When needed, it downloads the
 * list, writes it atomically into the merchant directory and records the new time, so later runs
 * can skip unchanged data.
 */
package com.microblink

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.microblink.core.BlinkReceiptCoreSdk
import com.microblink.core.internal.IOUtils
import com.microblink.core.internal.StringUtils
import com.microblink.logcat.LogcatManager
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CSVMerchantWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        val context: Context = BlinkReceiptCoreSdk.applicationContext()
        val repo = MerchantRepository(context)

        try {

            val lastModified: Date? = repo.lastModified()
            val cachedLastModified: Date? = repo.cachedLastModified()

            // Downloads when either time is unknown or the server is newer. For example, server
            // 2000 ms against cached 1000 ms fetches, while equal times skip straight to success.
            if (lastModified == null || cachedLastModified == null || lastModified.after(
                    cachedLastModified
                )
            ) {
                val merchantsFileContents =
                    repo.merchants()

                // Empty contents leave both the file and the cached time untouched but still
                // report success.
                if (merchantsFileContents != null && !StringUtils.isNullOrEmpty(
                        merchantsFileContents
                    )
                ) {
                    val file: File =
                        MerchantRepository.directory(context)
                    // Creates the directory on first use and does nothing when it already exists.
                    file.mkdirs()
                    val internalFile =
                        File(file.absolutePath, "merchant-names-all.alp")
                    IOUtils.atomicWrite(
                        internalFile,
                        merchantsFileContents.toByteArray(StandardCharsets.UTF_8)
                    )
                    // A response without a server time clears the cached value rather than keeping
                    // the old one.
                    if (lastModified != null) {
                        repo.cacheLastModified(lastModified.time)
                    } else {
                        repo.clearLastModified()
                    }
                    LogcatManager.event().debug { "Merchants successfully fetched from server" }
                    Result.success()
                } else {
                    Result.success()
                }


            } else {
                Result.success()
            }

        } catch (ex: Exception) {
            LogcatManager.event().exception { ex }
            // WorkManager does not retry a failure result, and the cached time is cleared before
            // returning it.
            repo.clearLastModified()
            Result.failure()
        }

    }
}
