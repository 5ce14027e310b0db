package com.teltelin.mypointsmobile.vo;

import androidx.annotation.Nullable;

/**
 * A result that pairs a Status with optional data. error() carries a message, or the id of a
 * string resource holding it (messageResId).
 */
public class Resource<T> {
    public final Status status;
    @Nullable public final T data;
    @Nullable public final String message;
    @Nullable public final Integer messageResId;

    public Resource(Status status, @Nullable T data, @Nullable String message) {
        this(status, data, message, null);
    }

    private Resource(Status status, @Nullable T data, @Nullable String message, @Nullable Integer messageResId) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.messageResId = messageResId;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> error(Integer msgResId, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, null, msgResId);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", message='" + message + "', data=" + data + '}';
    }
}
