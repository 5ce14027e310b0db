package com.microblink.internal.services.linux;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cloud OCR's parsed receipt, or its error.
 */
public final class LinuxResponse {
    @SerializedName("success") private boolean success;
    @SerializedName("error") private String error;
    @SerializedName("products") public List<Product> products;
    @SerializedName("merchant") public String merchant;
    @SerializedName("total") public Float total;
    @SerializedName("subtotal") public Float subtotal;
    @SerializedName("taxes") public Float taxes;
    @SerializedName("tip") public Float tip;
    @SerializedName("date") public String date;
    @SerializedName("time") public String time;
    @SerializedName("phone") public String phone;
    @SerializedName("street") public String street;
    @SerializedName("city") public String city;
    @SerializedName("state") public String state;
    @SerializedName("zip") public String zip;
    @SerializedName("store_number") public String storeNumber;
    @SerializedName("transaction_id") public String transactionId;
    @SerializedName("register_id") public String registerId;
    @SerializedName("cashier_id") public String cashierId;
    @SerializedName("last4") public String last4;
    @SerializedName("tax_id") public String taxId;
    @SerializedName("raw_text") public String rawText;

    public boolean success() {
        return success;
    }

    public LinuxResponse success(boolean success) {
        this.success = success;
        return this;
    }

    public String error() {
        return error;
    }
}
