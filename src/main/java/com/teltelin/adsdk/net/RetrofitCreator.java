package com.teltelin.adsdk.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltelin.adsdk.net.wrapper.NCraveTokenResponseDeserializer;
import com.teltelin.adsdk.repository.ncrave.NCraveTokenResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the {@link RestApi} for the ad server chosen by the ad's settings.
 */
public class RetrofitCreator {

    public static RestApi create(boolean useSecure, boolean isSandboxServer, String mediationBaseUrl, String mediationPublisherId) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(NCraveTokenResponse.class, new NCraveTokenResponseDeserializer())
                .create();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(RestConstants.API_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(RestConstants.API_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        String baseUrl = RestConstants.getBaseUrl(useSecure, isSandboxServer, mediationBaseUrl);
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(RestApi.class);
    }
}
