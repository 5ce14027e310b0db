/*
 * Holds a Gson-parsed reply: one Mailbox under the e_receipt key plus the list of related receipt
 * ids, either of which stays null when its key is absent.
 */
package com.microblink.core.internal.services;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EReceipt {
    @SerializedName("e_receipt") private Mailbox mailbox;
    @SerializedName("related_blink_receipt_ids") private List<String> relatedBlinkReceiptIds;

    public Mailbox mailbox() {
        return mailbox;
    }

    public List<String> relatedBlinkReceiptIds() {
        return relatedBlinkReceiptIds;
    }
}
