package com.microblink.core.internal.services;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the sdk's requests to the server named by the system property com.microblink.host (for
 * example a server on loopback), keeping their paths; without the setting they go where the code
 * names.
 */
final class HostInterceptor implements Interceptor {

    static final String HOST_PROPERTY = "com.microblink.host";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        final String host = System.getProperty(HOST_PROPERTY);
        final HttpUrl target = host == null || host.isEmpty() ? null : HttpUrl.parse(host);
        if (target == null) {
            return chain.proceed(request);
        }
        final HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
