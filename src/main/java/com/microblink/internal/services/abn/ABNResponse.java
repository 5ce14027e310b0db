package com.microblink.internal.services.abn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ABN lookup's business details; it goes back to JSON for the native matcher.
 */
public final class ABNResponse {
    @SerializedName("Abn") public String abn;
    @SerializedName("AbnStatus") public String abnStatus;
    @SerializedName("EntityName") public String entityName;
    @SerializedName("BusinessName") public List<String> businessName;
    @SerializedName("AddressState") public String addressState;
    @SerializedName("AddressPostcode") public String addressPostcode;
    @SerializedName("Message") public String message;
}
