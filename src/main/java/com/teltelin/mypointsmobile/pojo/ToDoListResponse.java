/*
 * Models a to-do list response: a token, a list of activities, and counters for required,
 * mandatory and completed activities and points. It builds on GeneralResponse for the shared
 * response fields. Reading the activities through the getter reorders the stored list so
 * unfinished items come before finished ones; every other accessor is a plain field read or write.
 */
package com.teltelin.mypointsmobile.pojo;

import com.teltelin.mypointsmobile.pojo.common.GeneralResponse;

import java.util.ArrayList;
import java.util.Collections;

public class ToDoListResponse extends GeneralResponse   {
    /**
     * Token returned with the list; stored and handed back unchanged.
     */
    private String todoToken;
    private ArrayList<ActivitiesBean> activities;
    private boolean emailUnsubscribedAll;
    /**
     * Point totals and activity counters are copied from the payload; none are derived from the
     * activities list.
     */
    private int ptsAward;
    private int activitiesRequired;
    private int mandatoryActivitiesRequired;
    private int activitiesCompleted;
    private int mandatoryActivitiesCompleted;
    /**
     * Kept apart from activitiesRequired; both come straight from the payload.
     */
    private int activitiesRequiredForComplete;
    private int ptsAwarded;
    private int ptsAwardedForComplete;
    private int ptsAwardForComplete;

    public String getTodoToken() {
        return todoToken;
    }

    public void setTodoToken(String todoToken) {
        this.todoToken = todoToken;
    }

    /**
     * Sorts the stored list in place on every call and returns that same list, not a copy.
     * Completion flags compare as the strings "false" and "true", and 'f' sorts before 't', so
     * unfinished items come first. Collections.sort is stable, so each group keeps the server
     * order: [A done, B open, C done] becomes [B, A, C]. Returns null if no list was set.
     */
    public ArrayList<ActivitiesBean> getActivities() {
        if(activities != null) {
            Collections.sort(activities, (lhs, rhs) -> String.valueOf(lhs.isComplete()).compareTo(String.valueOf(rhs.isComplete())));
        }
        return activities;
    }

    public void setActivities(ArrayList<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public boolean isEmailUnsubscribedAll() {
        return emailUnsubscribedAll;
    }

    public void setEmailUnsubscribedAll(boolean emailUnsubscribedAll) {
        this.emailUnsubscribedAll = emailUnsubscribedAll;
    }

    public int getPtsAward() {
        return ptsAward;
    }

    public void setPtsAward(int ptsAward) {
        this.ptsAward = ptsAward;
    }

    public int getActivitiesRequired() {
        return activitiesRequired;
    }

    public void setActivitiesRequired(int activitiesRequired) {
        this.activitiesRequired = activitiesRequired;
    }

    public int getMandatoryActivitiesRequired() {
        return mandatoryActivitiesRequired;
    }

    public void setMandatoryActivitiesRequired(int mandatoryActivitiesRequired) {
        this.mandatoryActivitiesRequired = mandatoryActivitiesRequired;
    }

    public int getActivitiesCompleted() {
        return activitiesCompleted;
    }

    public void setActivitiesCompleted(int activitiesCompleted) {
        this.activitiesCompleted = activitiesCompleted;
    }

    public int getMandatoryActivitiesCompleted() {
        return mandatoryActivitiesCompleted;
    }

    public void setMandatoryActivitiesCompleted(int mandatoryActivitiesCompleted) {
        this.mandatoryActivitiesCompleted = mandatoryActivitiesCompleted;
    }

    public int getActivitiesRequiredForComplete() {
        return activitiesRequiredForComplete;
    }

    public void setActivitiesRequiredForComplete(int activitiesRequiredForComplete) {
        this.activitiesRequiredForComplete = activitiesRequiredForComplete;
    }

    public int getPtsAwarded() {
        return ptsAwarded;
    }

    public void setPtsAwarded(int ptsAwarded) {
        this.ptsAwarded = ptsAwarded;
    }

    public int getPtsAwardedForComplete() {
        return ptsAwardedForComplete;
    }

    public void setPtsAwardedForComplete(int ptsAwardedForComplete) {
        this.ptsAwardedForComplete = ptsAwardedForComplete;
    }

    public int getPtsAwardForComplete() {
        return ptsAwardForComplete;
    }

    public void setPtsAwardForComplete(int ptsAwardForComplete) {
        this.ptsAwardForComplete = ptsAwardForComplete;
    }

    /**
     * One to-do entry with its label, description, button texts, link and display flags.
     */
    public static class ActivitiesBean {

        private String label;
        private String description;
        /**
         * Two button captions: btnLabel is for an item still to do, btnLabelComplete for one that
         * is done.
         */
        private String btnLabel;
        private String btnLabelComplete;
        private String link;
        /**
         * Integer code identifying the activity, passed through unchanged.
         */
        private int activityBit ;
        private boolean isRequired;
        private boolean expandable;
        /**
         * Drives the ordering in getActivities: entries with false sort ahead of those with true.
         */
        private boolean complete;
        private boolean openInNewTab;
        private boolean fireOnClick;
        /**
         * Drawable id picked on the client rather than read from the payload; the setter is how a
         * caller attaches an image to a row.
         */
        private int imageId;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public String getBtnLabel() {
            return btnLabel;
        }

        public void setBtnLabel(String btnLabel) {
            this.btnLabel = btnLabel;
        }

        public String getBtnLabelComplete() {
            return btnLabelComplete;
        }

        public void setBtnLabelComplete(String btnLabelComplete) {
            this.btnLabelComplete = btnLabelComplete;
        }

        public boolean isExpandable() {
            return expandable;
        }

        public void setExpandable(boolean expandable) {
            this.expandable = expandable;
        }

        public int getActivityBit() {
            return activityBit;
        }

        public void setActivityBit(int activityBit) {
            this.activityBit = activityBit;
        }

        /**
         * Accessor pair named after the isRequired field itself, matching isIsFavorite elsewhere.
         */
        public boolean isIsRequired() {
            return isRequired;
        }

        public void setIsRequired(boolean isRequired) {
            this.isRequired = isRequired;
        }

        public boolean isFireOnClick() {
            return fireOnClick;
        }

        public boolean isOpenInNewTab() {
            return openInNewTab;
        }

        public void setOpenInNewTab(boolean openInNewTab) {
            this.openInNewTab = openInNewTab;
        }
    }

}
