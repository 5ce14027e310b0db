/*
 * Wraps a value with a Status and an optional message, so one object can report loading, success
 * or error. The three factory methods fix which fields are set: only error carries a message, and
 * any state may carry data. Equality and hashing compare status, message and data together,
 * null-safely for the last two.
 */
package com.teltelin.adsdk.vo;

public class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * The data is kept with the error, so an error state can still carry a value.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) obj;
        if (status != resource.status) {
            return false;
        }
        // Null-safe comparison: two null messages are equal, while one null and one non-null are
        // not.
        if (message != null ? !message.equals(resource.message) : resource.message != null) {
            return false;
        }
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // Example: with status hash h, a null message and null data, the result is 31*(31*h+0)+0 =
        // 961*h.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
