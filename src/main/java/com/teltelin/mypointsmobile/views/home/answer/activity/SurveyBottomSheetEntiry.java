/*
 * Plain mutable holder for what a survey bottom sheet shows: message, earned text, title, survey
 * id and link, and the profile and limit-reached flags. It has no logic; each getter returns what
 * its setter last stored.
 */
package com.teltelin.mypointsmobile.views.home.answer.activity;

public class SurveyBottomSheetEntiry {

    private String msg, earnedSb, title;
    /**
     * An id never set reads as 0.
     */
    private int surveyId = 0;
    private boolean isProfile;
    private boolean isLimitReached;
    /**
     * Protected, unlike the other fields, so classes in this package and subclasses can read or
     * assign it without the setter.
     */
    protected String surveyLink;

    public String getEarnedSb() {
        return earnedSb;
    }

    public String getMsg() {
        return msg;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public String getSurveyLink() {
        return surveyLink;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLimitReached() {
        return isLimitReached;
    }

    public boolean isProfile() {
        return isProfile;
    }

    public void setEarnedSb(String earnedSb) {
        this.earnedSb = earnedSb;
    }

    public void setLimitReached(boolean limitReached) {
        isLimitReached = limitReached;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProfile(boolean profile) {
        isProfile = profile;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public void setSurveyLink(String surveyLink) {
        this.surveyLink = surveyLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
