/*
 * Gson model of one survey question with its answer list and branching index. It is read only
 * through accessors, and nested answers are deserialized as SurveyAnswerResponse.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SurveyQuestionResponse {

    @SerializedName("id")
    private int serverId;

    @SerializedName("question_text")
    private String text;

    @SerializedName("question_type")
    private String type;

    @SerializedName("multiple_answers")
    private boolean multipleAnswers;

    /**
     * Primitive int, so a missing key reads as 0, unlike the nullable index on answers.
     */
    @SerializedName("next_question_index")
    private int nextQuestionIndex;

    /**
     * Null, not empty, when the JSON has no "survey_answers" key.
     */
    @SerializedName("survey_answers")
    private List<SurveyAnswerResponse> answers;

    public List<SurveyAnswerResponse> answers() {
        return answers;
    }

    public boolean multipleAnswers() {
        return multipleAnswers;
    }

    public int nextQuestionIndex() {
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
        return "SurveyQuestionResponse{" +
                "serverId=" + serverId +
                ", text='" + text + '\'' +
                ", type='" + type + '\'' +
                ", multipleAnswers=" + multipleAnswers +
                ", nextQuestionIndex=" + nextQuestionIndex +
                ", answers=" + answers +
                '}';
    }

    public String type() {
        return type;
    }
}
