package com.microblink.internal.services.linux;

import com.google.gson.annotations.SerializedName;

/**
 * An extra information line the cloud OCR printed under a product.
 */
public final class InfoLine {
    @SerializedName("text") private String text;

    public String text() {
        return text;
    }
}
