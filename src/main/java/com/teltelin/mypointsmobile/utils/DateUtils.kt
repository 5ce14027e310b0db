package com.teltelin.mypointsmobile.utils

import java.time.format.DateTimeFormatter

/**
 * Helper class to provide specific Java's date formatters
 */
class DateUtils {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves all callers.
     */
    companion object {
        /** Returns a [DateTimeFormatter] for the server date format, "MM/dd/yyyy" */
        val formatterServerDate: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    }
}
