/*
 * Accepts linux log messages and names the shared store file.
 */
package com.microblink

import com.microblink.internal.LinuxMessage

interface WorkerService {

    fun linux(message: LinuxMessage)

    companion object {
        internal const val FILE_NAME = "RecognizerWorkStore"
    }
}
