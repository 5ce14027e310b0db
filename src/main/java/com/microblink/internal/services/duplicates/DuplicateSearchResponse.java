package com.microblink.internal.services.duplicates;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The duplicate search's verdict on a receipt: the earlier receipts it duplicates, and whether it
 * looks fraudulent. An empty response (no search made) finds nothing.
 */
public final class DuplicateSearchResponse {
    @SerializedName("duplicate") private boolean duplicate;
    @SerializedName("fraudulent") private boolean fraudulent;
    @SerializedName("duplicate_blink_receipt_ids") private List<String> duplicateBlinkReceiptIds;
    @SerializedName("error") private boolean error;
    @SerializedName("message") private String message;

    public boolean duplicate() {
        return duplicate;
    }

    public boolean fraudulent() {
        return fraudulent;
    }

    public List<String> duplicateBlinkReceiptIds() {
        return duplicateBlinkReceiptIds != null ? duplicateBlinkReceiptIds : new ArrayList<>();
    }

    public boolean error() {
        return error;
    }

    public String message() {
        return message;
    }
}
