/*
 * Selects disk-backed cookie storage when passed to CookieStorage.create.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

@Keep
public data object Disk : CookieStorageType
