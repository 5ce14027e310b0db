/*
 * Keeps a map from a retailer key to a set of scheme-plus-host URIs in a DataStore of protobuf
 * messages. Each write goes through updateData, which swaps the whole message as one transaction.
 * Reads take the first snapshot of a flow that falls back to an empty message on IO errors. No
 * method rethrows a failure: each is sent to the log, and get returns an empty list instead.
 */
package com.microblink.core.internal

import android.net.Uri
import androidx.annotation.Keep
import androidx.datastore.core.DataStore
import com.microblink.core.internal.proto.Retailers
import com.microblink.core.internal.proto.Uris
import com.microblink.logcat.LogEvent
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

@Keep
internal class CookieDiskStorage(
    private val dataStore: DataStore<Retailers>,
    private val events: LogEvent = LogEvent.NONE
) : CookieStorage() {
    /**
     * When reading fails with an IOException, the flow emits an empty Retailers message. Any other
     * exception is only logged and the flow completes with nothing emitted, so first() in get
     * throws, and get then returns an empty list.
     */
    private val retailers: Flow<Retailers> = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                emit(Retailers.getDefaultInstance())
            } else {
                events.exception { exception }
            }
        }

    override suspend fun add(retailer: String, uri: Uri) {
        runCatching {
            // Take only scheme and domain so that there is no path component
            val validatedUri = Uri.Builder().scheme(uri.scheme).authority(uri.host).build()

            // The stored value is always true, so the inner map works as a set: adding the same
            // host twice leaves a single entry.
            dataStore.updateData { currentRetailers ->
                val retailerUris =
                    currentRetailers.getMapOrDefault(retailer, Uris.getDefaultInstance())
                currentRetailers
                    .toBuilder()
                    .putMap(
                        retailer,
                        retailerUris
                            .toBuilder()
                            .putSet(validatedUri.toString(), true)
                            .build()
                    )
                    .build()
            }
        }.onFailure { e ->
            events.exception {
                e
            }
        }.onSuccess {
            events.debug { "Added Uri: $uri to retailer: $retailer in CookieStorage" }
        }
    }

    override suspend fun get(domain: String): List<Uri> {
        return runCatching {
            // first() takes the current snapshot and stops collecting. A retailer that has no
            // entry maps to an empty list.
            retailers.first()
                .getMapOrDefault(domain, Uris.getDefaultInstance())
                .setMap.keys.map { Uri.parse(it) }
        }.onFailure { e ->
            events.exception {
                e
            }
        }.onSuccess {
            events.debug { "Get all URIs by retailer" }
        }.getOrDefault(emptyList())
    }

    override suspend fun remove(retailer: String) {
        runCatching {
            // Removing a retailer that is absent leaves the data unchanged and still counts as
            // success.
            dataStore.updateData { currentRetailers ->
                currentRetailers
                    .toBuilder()
                    .removeMap(retailer)
                    .build()
            }
        }.onFailure { e ->
            events.exception {
                e
            }
        }.onSuccess {
            events.debug { "CookieStorage removed retailer: $retailer" }
        }
    }

    override suspend fun removeAll() {
        runCatching {
            dataStore.updateData { currentRetailers ->
                currentRetailers
                    .toBuilder()
                    .clearMap()
                    .build()
            }
        }.onFailure { e ->
            events.exception {
                e
            }
        }.onSuccess {
            events.debug { "CookieStorage removed all retailers" }
        }
    }
}
