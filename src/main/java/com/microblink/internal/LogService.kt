/*
 * Declares one suspending call that posts a LinuxMessage and returns a nullable reply.
 */
package com.microblink.internal

internal interface LogService {

    /**
     * Posts log reports
     */
    suspend fun linux(
        linuxMessage: LinuxMessage
    ): String?

}
