/*
 * Wraps a value that is already known in LiveData, so observers receive it at once; `successCall`
 * simply delegates to `createCall`.
 */
package com.teltelin.mypointsmobile.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ApiUtil {
    public static <T> LiveData<T> createCall(T object) {
        MutableLiveData<T> data = new MutableLiveData<>();
        // setValue must run on the main thread, so callers must use these helpers from there.
        data.setValue(object);
        return data;
    }

    public static <T> LiveData<T> successCall(T object) {
        return createCall(object);
    }
}
