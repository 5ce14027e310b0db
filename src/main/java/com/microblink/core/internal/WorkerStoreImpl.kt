/*
 * Keeps values as JSON strings in a named secure storage that is opened once on the IO dispatcher
 * inside the given scope and awaited by every operation. store serializes an object with Gson,
 * saves it under a fresh id from IdGenerator and returns that id; data reads a string back by key;
 * delete removes a key. Any Throwable, including unavailable storage, is logged and turned into a
 * null result or a silent no-op.
 */
package com.microblink.core.internal

import android.content.Context
import androidx.annotation.Keep
import com.microblink.core.IdGenerator
import com.microblink.logcat.LogcatManager
import com.microblink.security.SecureStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Keep
internal class WorkerStoreImpl(
    private val context: Context,
    private val preferences: SecureStorage,
    private val name: String,
    coroutineScope: CoroutineScope = Scopes.applicationScope
) : WorkerStore {

    // Opened in the background as soon as the store is created; every operation awaits it.
    internal val sharedPreferences = coroutineScope.async(Dispatchers.IO) {
        // A null storage makes error throw, which fails the Deferred, so every later await
        // rethrows and each operation logs and returns null.
        preferences.storage(context = context.applicationContext, name = name)
            ?: error("secure storage $name is unavailable")
    }

    override suspend fun data(key: String): String? = withContext(Dispatchers.IO) {
        try {
            return@withContext sharedPreferences.await().getString(key, null)
        } catch (e: Throwable) {
            LogcatManager.event().exception { e }
        }
        return@withContext null
    }

    override suspend fun delete(key: String): Unit = withContext(Dispatchers.IO) {
        try {
            val preferences = sharedPreferences.await()
            with(preferences.edit()) {
                remove(key)
                // commit writes synchronously, so the removal is persisted before delete returns.
                commit()
            }
        } catch (e: Throwable) {
            LogcatManager.event().exception { e }
        }
    }

    /**
     * Returns null when toJson yields null or any step throws, so callers only get an id once the
     * value has been committed.
     */
    override suspend fun store(data: Any): String? = withContext(Dispatchers.IO) {
        try {
            return@withContext SerializationUtils.gson.toJson(data)
                ?.let { json ->
                    val id = IdGenerator().id()
                    with(sharedPreferences.await().edit()) {
                        putString(id, json)
                        commit()
                    }

                    id
                }
        } catch (e: Throwable) {
            LogcatManager.event().exception { e }
        }

        return@withContext null
    }
}
