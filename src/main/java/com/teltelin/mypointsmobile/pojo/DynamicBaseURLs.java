/*
 * Gson model for a set of origin and root addresses, each field bound to the JSON key of the same
 * name; a key missing from the input leaves its field null.
 */
package com.teltelin.mypointsmobile.pojo;

import com.google.gson.annotations.SerializedName;

public class DynamicBaseURLs {

    @SerializedName("apiOrigin")
    public String apiOrigin;

    @SerializedName("appmOrigin")
    public String appmOrigin;

    @SerializedName("mobileApiOrigin")
    public String mobileApiOrigin;

    @SerializedName("routerOrigin")
    public String routerOrigin;

    @SerializedName("siteOrigin")
    public String siteOrigin;

    @SerializedName("cdnRoot")
    public String cdnRoot;
}
