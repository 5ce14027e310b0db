package com.microblink.core.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.microblink.core.License;

public final class SerializationUtils {

    /**
     * The one Gson instance the sdk reads and writes its payloads with; the licence request goes
     * out in the licensing server's form (LicenseSerializer).
     */
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(License.class, new LicenseSerializer())
            .create();

    private SerializationUtils() {
    }
}
