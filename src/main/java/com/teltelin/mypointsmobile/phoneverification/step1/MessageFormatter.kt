package com.teltelin.mypointsmobile.phoneverification.step1

object MessageFormatter {
    /** The message to show: [fallback] when [message] is null or equals [empty]. */
    @JvmStatic
    fun format(message: String?, fallback: String, empty: String): String =
        if (message == null || message == empty) fallback else message
}
