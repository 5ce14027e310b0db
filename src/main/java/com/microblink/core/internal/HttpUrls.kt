/*
 * Tests whether a URL's encoded path exactly matches an entry in the set.
 */
package com.microblink.core.internal

import okhttp3.HttpUrl

internal fun Set<String>.path(
    url: HttpUrl
): Boolean = url.encodedPath in this
