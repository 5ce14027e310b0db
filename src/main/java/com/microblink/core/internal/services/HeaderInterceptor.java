/*
 * An OkHttp interceptor that adds authentication and content headers to an outgoing request
 * whenever an access token can be read, then passes the request on down the chain. A failed token
 * lookup is logged and never stops the call; the request then goes out with only its original
 * headers.
 */
package com.microblink.core.internal.services;

import com.microblink.core.AccessToken;
import com.microblink.core.AccessTokenManager;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.HttpHeaders;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.logcat.LogcatManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        AccessToken token = null;

        // Any exception from the token manager or the application context is caught here, so a
        // lookup failure cannot abort the HTTP call.
        try {
            token = AccessTokenManager.getInstance(BlinkReceiptCoreSdk.applicationContext()).currentAccessToken();
        } catch (Exception e) {
            // A second try guards the logging itself: if building the JSON debug message fails,
            // only that new exception is logged.
            try {
                final String url = request.url() != null ? request.url().toString() : null;

                LogcatManager.event().debug(() -> SerializationUtils.gson.toJson(new ThrowableResponse(e.toString(), url)));
            } catch (Exception e2) {
                LogcatManager.event().exception(() -> e2);
            }
        }

        if (token != null) {
            final Headers.Builder headers = request.headers().newBuilder();
            // Headers.Builder.add appends rather than replaces, so a name already on the request
            // keeps its earlier value next to the one added here.
            for (Map.Entry<String, String> header : HttpHeaders.DEFAULTS.headers().entrySet()) {
                headers.add(header.getKey(), header.getValue());
            }
            headers
                    .add("Api-Token", token.token())
                    .add("uid", String.valueOf(token.uid()))
                    .add("Content-Type", "application/json")
                    .add("Accept", "application/vnd.windfall+json;version=1");

            // If rebuilding the request throws, request keeps its original value and still
            // proceeds without the added headers.
            try {
                final Request.Builder updated = request.newBuilder();
                updated.headers(headers.build());
                request = updated.build();
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }

        return chain.proceed(request);
    }
}
