package com.teltelin.adsdk.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import unnamed.mc;

public class ApiUtils {
    /**
     * The value is set before returning, so an observer receives it as soon as it attaches, even
     * when it is null.
     */
    public static <T> LiveData<T> createCall(@Nullable T data) {
        mc<T> liveData = new mc<T>();
        liveData.setValue(data);
        return liveData;
    }

    /**
     * Same as createCall; success wording only.
     */
    public static <T> LiveData<T> successCall(@Nullable T data) {
        return createCall(data);
    }

}
