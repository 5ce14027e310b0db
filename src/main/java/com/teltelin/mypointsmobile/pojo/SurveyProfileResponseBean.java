/*
 * Maps a survey-profile response: progress toward a reward (answers needed, answers given, award
 * amount), status codes, two flags, and the next question with its answers. Gson fills the fields
 * by reflection; @SerializedName maps snake_case JSON keys to camelCase fields, and any field
 * without it must match its JSON key exactly. The three classes nest as response, then Question,
 * then a list of Answer.
 */
package com.teltelin.mypointsmobile.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SurveyProfileResponseBean {

        /**
         * Number of answers required to earn the award; compared with answersProgress to show
         * progress.
         */
        @SerializedName("answers_for_award")
        private long answersForAward;
        @SerializedName("answers_progress")
        private long answersProgress;
        /**
         * Reward granted once enough answers are given; wasAwarded reports whether this response
         * granted it.
         */
        @SerializedName("award_amount")
        private long awardAmount;
        /**
         * Plain fields such as message, question and status bind to JSON keys of exactly the same
         * name.
         */
        private String message;
        private Question question;
        /**
         * Separate from status, and both are read from the payload.
         */
        @SerializedName("response_code")
        private long responseCode;
        private long status;
        /**
         * When true, survey features are switched off for this member.
         */
        @SerializedName("surveys_disabled")
        private boolean surveysDisabled;
        @SerializedName("was_awarded")
        private boolean wasAwarded;

        public long getAnswersForAward() {
            return answersForAward;
        }

        public long getAnswersProgress() {
            return answersProgress;
        }

        public long getAwardAmount() {
            return awardAmount;
        }

        public String getMessage() {
            return message;
        }

        public Question getQuestion() {
            return question;
        }

        public long getResponseCode() {
            return responseCode;
        }

        public long getStatus() {
            return status;
        }

        public boolean getSurveysDisabled() {
            return surveysDisabled;
        }

        public boolean getWasAwarded() {
            return wasAwarded;
        }

        public void setAnswersForAward(long answersForAward) {
            this.answersForAward = answersForAward;
        }

        public void setAnswersProgress(long answersProgress) {
            this.answersProgress = answersProgress;
        }

        public void setAwardAmount(long awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }

        public void setResponseCode(long responseCode) {
            this.responseCode = responseCode;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setSurveysDisabled(boolean surveysDisabled) {
            this.surveysDisabled = surveysDisabled;
        }

        public void setWasAwarded(boolean wasAwarded) {
            this.wasAwarded = wasAwarded;
        }

    /**
     * Kept for the same reflection reason as the outer class, since Gson builds nested types too.
     */
    @Keep
        public static class Question {
            /**
             * Answer choices in payload order; null if the key is absent.
             */
            private List<Answer> answers;
            @SerializedName("question_id")
            private long questionId;
            @SerializedName("question_text")
            private String questionText;
            /**
             * Numeric question kind as sent by the server; held as a long like the other ids.
             */
            @SerializedName("question_type")
            private long questionType;

            public List<Answer> getAnswers() {
                return answers;
            }

            public long getQuestionId() {
                return questionId;
            }

            public String getQuestionText() {
                return questionText;
            }

            public long getQuestionType() {
                return questionType;
            }

            public void setAnswers(List<Answer> answers) {
                this.answers = answers;
            }

            public void setQuestionId(long questionId) {
                this.questionId = questionId;
            }

            public void setQuestionText(String questionText) {
                this.questionText = questionText;
            }

            public void setQuestionType(long questionType) {
                this.questionType = questionType;
            }

    /**
     * One selectable answer; the id is the value sent back, the text is what is shown.
     */
    @Keep
            public static class Answer {
                @SerializedName("answer_id")
                private long answerId;
                @SerializedName("answer_text")
                private String answerText;
                /**
                 * Bound from the "exclusive" key by name and reported unchanged by getExclusive.
                 */
                private boolean exclusive;

                public long getAnswerId() {
                    return answerId;
                }

                public String getAnswerText() {
                    return answerText;
                }

                public boolean getExclusive() {
                    return exclusive;
                }

                public void setAnswerId(long answerId) {
                    this.answerId = answerId;
                }

                public void setAnswerText(String answerText) {
                    this.answerText = answerText;
                }

                public void setExclusive(boolean exclusive) {
                    this.exclusive = exclusive;
                }

            }

        }
    }
