/*
 * Static mutable strings shared across the app with no synchronization. AnswerFragment writes the
 * three answer_* fields from a SurveyDetail link, and isAnswerResponse returns true only when all
 * three are non-empty.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import android.text.TextUtils;

public class CategoriesCache {

    public static String projectId = "";
    public static String PostSurveyUrl = "";
    public static String UserHash = "";
    public static String groupId = "";
    public static String surveyId = "";

    public static String answer_p = "";
    public static String answer_a = "";
    public static String answer_m = "";


    public static boolean isAnswerResponse() {
        return !TextUtils.isEmpty(answer_p) && !TextUtils.isEmpty(answer_a) && !TextUtils.isEmpty(answer_m);
    }
}
