/*
 * Suspending store contract: save any value, read text by key, delete by key.
 */
package com.microblink.core.internal

interface WorkerStore {

    suspend fun data(key: String): String?

    suspend fun store(data: Any): String?

    suspend fun delete(key: String)
}
