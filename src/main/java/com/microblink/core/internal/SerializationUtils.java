package com.microblink.core.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class SerializationUtils {

    /**
     * The one Gson instance the sdk reads and writes its payloads with.
     */
    public static final Gson gson = new GsonBuilder().create();

    private SerializationUtils() {
    }
}
