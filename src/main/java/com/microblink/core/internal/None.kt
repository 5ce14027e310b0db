package com.microblink.core.internal

import androidx.annotation.Keep

/**
 * Selects no cookie storage (CookieStorage.NONE) in CookieStorage.create.
 */
@Keep
public data object None : CookieStorageType
