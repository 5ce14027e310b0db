/*
 * Checks whether Build.SUPPORTED_ABIS lists x86 or x86_64; DEVICE is a plain instance that uses
 * this check.
 */
package com.microblink.core.internal

import android.os.Build
import androidx.annotation.Keep

@Keep
public open class Processor {

    public open fun x86(): Boolean = Build.SUPPORTED_ABIS.let {
        it.contains("x86") || it.contains("x86_64")
    }

    @Keep
    public companion object {
        @JvmField
        public val DEVICE: Processor = object : Processor() {}
    }
}
