/*
 * Maps a survey-list response: a status and message, an optional promotion (multiplier and end
 * time), member flags, and the list of available surveys. Field names double as JSON keys, which
 * is why several use snake_case. Two fields start with set values (status 200, coppa_compliant
 * true); because Gson builds the object through its no-argument constructor, those values stay in
 * place whenever the payload leaves the key out.
 */
package com.teltelin.mypointsmobile.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;

import androidx.databinding.BaseObservable;

public class SurveyResponseBean {

    /**
     * Boxed so a missing multiplier stays null instead of reading as 0.0; callers must null-check
     * before unboxing.
     */
    private Double answerPromoMultiplier;
    private String message;
    /**
     * Defaults to 200 when the payload has no status key.
     */
    private int status = 200;
    /**
     * Boxed for the same reason as the multiplier; null means no end time was sent.
     */
    private Long answerPromoEndDate;
    private boolean hasAnswerPromo;
    private boolean surveys_disabled;
    private boolean profile_complete;
    private boolean verified;
    /**
     * Defaults to true when the key is missing, so an absent value never reads as false.
     */
    private boolean coppa_compliant = true;
    /**
     * Survey entries in payload order; null if absent.
     */
    private ArrayList<SurveysEntity> surveys;

    public Double getAnswerPromoMultiplier() {
        return answerPromoMultiplier;
    }

    public void setAnswerPromoMultiplier(Double answerPromoMultiplier) {
        this.answerPromoMultiplier = answerPromoMultiplier;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getAnswerPromoEndDate() {
        return answerPromoEndDate;
    }

    public void setAnswerPromoEndDate(Long answerPromoEndDate) {
        this.answerPromoEndDate = answerPromoEndDate;
    }

    public boolean isHasAnswerPromo() {
        return hasAnswerPromo;
    }

    public void setHasAnswerPromo(boolean hasAnswerPromo) {
        this.hasAnswerPromo = hasAnswerPromo;
    }

    public boolean isProfile_complete() {
        return profile_complete;
    }

    public void setProfile_complete(boolean profile_complete) {
        this.profile_complete = profile_complete;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isCoppa_compliant() {
        return coppa_compliant;
    }

    public void setCoppa_compliant(boolean coppa_compliant) {
        this.coppa_compliant = coppa_compliant;
    }

    public ArrayList<SurveysEntity> getSurveys() {
        return surveys;
    }

    public void setSurveys(ArrayList<SurveysEntity> surveys) {
        this.surveys = surveys;
    }

    public boolean isSurveys_disabled() {
        return surveys_disabled;
    }

    public void setSurveys_disabled(boolean surveys_disabled) {
        this.surveys_disabled = surveys_disabled;
    }

    @Keep
    public static class SurveysEntity extends BaseObservable {
        /**
         * Expiration value as an int; its unit is not fixed by this class.
         */
        private int expiration;
        private boolean featured;
        private String image_url;
        /**
         * Integer so a missing key stays null, but setLoi takes an int, so after any setter call
         * the field is never null.
         */
        private Integer loi;
        private String note;
        /**
         * Points are kept as the server's string, ready for display without formatting.
         */
        private String points;
        private int position;
        private boolean profiler;
        private int project_id;
        /**
         * Same nullable pattern as loi: null until parsed or set, then non-null once setSb is
         * called.
         */
        private Integer sb;
        private String survey_display_name;
        private int survey_id;
        /**
         * Survey link as sent; callers are expected to check it for null before opening it.
         */
        private String survey_link;
        private int project_type;
        private boolean anyReceiptEligible;

        public int getExpiration() {
            return expiration;
        }

        public void setExpiration(int expiration) {
            this.expiration = expiration;
        }

        public boolean isFeatured() {
            return featured;
        }

        public void setFeatured(boolean featured) {
            this.featured = featured;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public Integer getLoi() {
            return loi;
        }

        public void setLoi(int loi) {
            this.loi = loi;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isProfiler() {
            return profiler;
        }

        public void setProfiler(boolean profiler) {
            this.profiler = profiler;
        }

        public int getProject_id() {
            return project_id;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public Integer getSb() {
            return sb;
        }

        public void setSb(int sb) {
            this.sb = sb;
        }

        public String getSurvey_display_name() {
            return survey_display_name;
        }

        public void setSurvey_display_name(String survey_display_name) {
            this.survey_display_name = survey_display_name;
        }

        public int getSurvey_id() {
            return survey_id;
        }

        public void setSurvey_id(int survey_id) {
            this.survey_id = survey_id;
        }

        public String getSurvey_link() {
            return survey_link;
        }

        public void setSurvey_link(String survey_link) {
            this.survey_link = survey_link;
        }

        public int getProject_type() {
            return project_type;
        }

        public void setProject_type(int project_type) {
            this.project_type = project_type;
        }

        public boolean isAnyReceiptEligible() {
            return anyReceiptEligible;
        }

        public void setAnyReceiptEligible(boolean anyReceiptEligible) {
            this.anyReceiptEligible = anyReceiptEligible;
        }
    }
}
