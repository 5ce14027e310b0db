/*
 * Gson model of a whole survey: its id, slug, reward, date window and questions. Values are kept
 * as received; dates and reward stay strings, with no parsing or validation.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SurveyResponse {

    @SerializedName("id")
    private int serverId;

    @SerializedName("slug")
    private String slug;

    @SerializedName("reward_value")
    private String rewardValue;

    /**
     * Raw date strings; they are null when the keys are absent.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    /**
     * Filled from "survey_combinations" as SurveyQuestionResponse items, in JSON order; null if
     * the key is missing.
     */
    @SerializedName("survey_combinations")
    private List<SurveyQuestionResponse> questions;

    public String endDate() {
        return endDate;
    }

    public List<SurveyQuestionResponse> questions() {
        return questions;
    }

    public String rewardValue() {
        return rewardValue;
    }

    public int serverId() {
        return serverId;
    }

    public String slug() {
        return slug;
    }

    public String startDate() {
        return startDate;
    }

    @Override
    public String toString() {
        return "SurveyResponse{" +
                "serverId=" + serverId +
                ", slug='" + slug + '\'' +
                ", rewardValue='" + rewardValue + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", questions=" + questions +
                '}';
    }
}
