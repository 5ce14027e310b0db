/*
 * Pairs a survey outcome kind with its points, kept as text.
 */
package com.teltelin.mypointsmobile.views.home.answer

data class SurveyResult(val type: SurveyResultType, val pts: String)
