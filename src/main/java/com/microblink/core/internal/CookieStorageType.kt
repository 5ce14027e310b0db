/*
 * Sealed marker type that selects which storage CookieStorage.create builds.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

@Keep
public sealed interface CookieStorageType
