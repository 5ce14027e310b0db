/*
 * Maps the single JSON key "257" onto one DynamicBaseURLs object.
 */
package com.teltelin.mypointsmobile.pojo;

import com.google.gson.annotations.SerializedName;

public class DynamicBaseURLlist {

    @SerializedName("257")
    public DynamicBaseURLs baseURLs;
}
