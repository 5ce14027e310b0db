package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sends back the session cookie ReceivedCookiesInterceptor stored under
 * "cookies".
 */
public class AddCookiesInterceptor implements Interceptor {

    @Inject
    MySharedPreference mySharedPreference;

    @Inject
    public AddCookiesInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String cookie = mySharedPreference == null ? null : mySharedPreference.getStringValue("cookies");
        if (cookie != null && !cookie.isEmpty()) {
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
