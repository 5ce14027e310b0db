/*
 * Gson model of one survey answer, read through accessors. toString prints all three fields.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

public final class SurveyAnswerResponse {

    @SerializedName("id")
    private int serverId;

    @SerializedName("answer_text")
    private String text;

    /**
     * Boxed, so a missing "next_question_index" stays null rather than becoming 0.
     */
    @SerializedName("next_question_index")
    private Integer nextQuestionIndex;

    public Integer nextQuestionIndex() {
        return nextQuestionIndex;
    }

    public int serverId() {
        return serverId;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "SurveyAnswerResponse{" +
                "serverId=" + serverId +
                ", text='" + text + '\'' +
                ", nextQuestionIndex=" + nextQuestionIndex +
                '}';
    }
}
