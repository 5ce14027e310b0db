/*
 * Wraps a value that is already known, possibly null, in a LiveData so that it can fill a slot
 * that expects a LiveData source.
 */
package com.teltelin.adsdk.repository;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public class ApiUtils {
    public static <T> LiveData<T> createCall(@Nullable T data) {
        MutableLiveData<T> liveData = new MutableLiveData<T>();
        // setValue must run on the main thread, so callers must be on it too.
        liveData.setValue(data);
        return liveData;
    }

    public static <T> LiveData<T> successCall(@Nullable T data) {
        return createCall(data);
    }

}
