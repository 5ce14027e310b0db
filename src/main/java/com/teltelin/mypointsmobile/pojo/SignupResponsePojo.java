/*
 * Models a signup response of error strings, a member id, a message and a status, with Gson
 * helpers that parse it from JSON text. Each parser comes in two forms: one takes the whole
 * string, the other first opens it as a JSONObject and parses only the value stored under a given
 * key. The nested ErrorsEntity repeats the same pattern for per-field error lists (email address
 * and password).
 */
package com.teltelin.mypointsmobile.pojo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupResponsePojo {

    /**
     * Flat list of error messages; the per-field breakdown lives in ErrorsEntity.
     */
    private List<String> errors;
    private int member_id;
    private String message;
    private int status;

    /**
     * Parses a JSON array into a list; the anonymous TypeToken subclass keeps the
     * ArrayList<SignupResponsePojo> element type, which erasure would otherwise lose.
     */
    public static ArrayList<SignupResponsePojo> arraySignupResponsePojoFromData(String str) {

        Type listType = new TypeToken<ArrayList<SignupResponsePojo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses str as one object; malformed JSON makes Gson throw its unchecked JsonSyntaxException,
     * which is not caught here.
     */
    public static SignupResponsePojo objectFromData(String str) {

        return new Gson().fromJson(str, SignupResponsePojo.class);
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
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

    /**
     * Reads the value under key and parses it with Gson; getString turns a nested object into its
     * JSON text, which is what makes this work. A malformed outer string or a missing key raises
     * JSONException, which is printed and turned into a null result.
     */
    public static SignupResponsePojo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SignupResponsePojo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like the keyed object parser, but on JSONException it returns an empty list instead of null,
     * so callers can iterate the result without a null check.
     */
    public static ArrayList<SignupResponsePojo> arraySignupResponsePojoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SignupResponsePojo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    /**
     * Field-level validation errors, one list of messages per input field.
     */
    public static class ErrorsEntity {
        private ArrayList<String> emailAddress;
        private ArrayList<String> password;

        public static ArrayList<ErrorsEntity> arrayErrorsEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<ErrorsEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ErrorsEntity objectFromData(String str) {

            return new Gson().fromJson(str, ErrorsEntity.class);
        }

        public ArrayList<String> getEmailAddress() {
            return emailAddress;
        }

        public void setEmailAddress(ArrayList<String> emailAddress) {
            this.emailAddress = emailAddress;
        }

        public ArrayList<String> getPassword() {
            return password;
        }

        public void setPassword(ArrayList<String> password) {
            this.password = password;
        }

        /**
         * Keyed parser for the error entity; a missing key or a bad outer string returns null.
         */
        public static ErrorsEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ErrorsEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keyed list parser; any JSONException yields an empty list rather than null.
         */
        public static ArrayList<ErrorsEntity> arrayErrorsEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ErrorsEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }
}
