/*
 * Static helpers shared by the service calls: constant header strings and a media type for
 * requests, a Bearer token formatter, and null-tolerant cancellation of one, several or a list of
 * Retrofit calls. It also has helpers that compute a response's round-trip time and extract text
 * from an error body. Every cancel overload funnels into the single-call version and logs rather
 * than throws any exception.
 */
package com.microblink.core.internal.services;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.logcat.LogcatManager;

import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

@Keep
public final class ServiceUtils {

    public final static String JSON_ENCODING_HEADER = "application/vnd.scanservice+json;version=1";
    public static final String JSON_APPLICATION_CONTENT_TYPE = "application/json";
    /**
     * Whole "Name: value" header lines, as opposed to the bare values above.
     */
    public static final String CONTENT_TYPE_HEADER = "Content-Type: " + JSON_APPLICATION_CONTENT_TYPE;
    public final static String ACCEPT_ENCODING_HEADER = "Accept: " + JSON_ENCODING_HEADER;
    public final static MediaType MULTI_MEDIA_TYPE = MediaType.parse("multipart/form-data");

    private final static String BEARER_HEADER_PREFIX = "Bearer %s";

    private ServiceUtils() {}

    /**
     * Locale.US keeps the formatting fixed regardless of device locale, e.g. "abc" becomes "Bearer
     * abc".
     */
    public static String bearer(String token) {
        return String.format(Locale.US, BEARER_HEADER_PREFIX, token);
    }

    /**
     * A null array is ignored, and null elements are skipped by the single-call overload.
     */
    public static void cancel( @Nullable final Call<?>... calls) {
        try {
            if (calls != null) {
                for (final Call<?> call : calls) {
                    cancel(call);
                }
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    public static void cancel( @Nullable final Call<?> call) {
        try {
            if (call != null) {
                call.cancel();
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    /**
     * The loop is skipped when CollectionUtils.isNullOrEmpty reports true.
     */
    public static void cancel(@Nullable final List<Call<?>> calls) {
        try {
            if (!CollectionUtils.isNullOrEmpty(calls)) {
                for (final Call<?> call : calls) {
                    cancel(call);
                }
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
    }

    /**
     * Millisecond difference between response receipt and request send; -1 after any exception.
     */
    public static long duration(final Response response) {
        try {
            return response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return -1L;
        }
    }

    /**
     * Unlike ServiceGenerator.errorMessage, a read failure here is not logged; its toString is
     * returned. A null body gives a fixed text.
     */
    public static String errorMessage(@Nullable final ResponseBody errorBody) {
        String errorMessage;

        if (errorBody != null) {
            try {
                errorMessage = errorBody.string();

            } catch (Exception e) {
                errorMessage = e.toString();
            }
        } else {
            errorMessage = "unknown error with no error body.";
        }

        return errorMessage;
    }
}
