/*
 * Enumerates the three outcome kinds a SurveyResult can hold.
 */
package com.teltelin.mypointsmobile.views.home.answer

enum class SurveyResultType {
    COMPLETION,
    UNDER_REVIEW,
    DQ
}
