/*
 * Request body for a profile survey answer, carrying answers, questionid and sig as strings under
 * JSON keys of the same names; all three are null until set.
 */
package com.teltelin.mypointsmobile.pojo;

import com.google.gson.annotations.SerializedName;

public class ProfileSurveyRequest {

    @SerializedName("answers")
    String answers;
    @SerializedName("questionid")
    String questionid;
    @SerializedName("sig")
    String sig;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
