/*
 * Supplies the app's network and integrity objects to Dagger. provideAppService puts Retrofit over
 * an OkHttp client that stores cookies, adds fixed headers and the saved cookie, and watches
 * replies for a logged-out marker. trafficRetrofit builds a cookie-only client for the two traffic
 * APIs. Gson, the URL service and the App Check objects are @Singleton and shared, while the API
 * services are rebuilt on every injection.
 */
package com.teltelin.mypointsmobile.di;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltelin.mypointsmobile.api.ActivityListDeserializer;
import com.teltelin.mypointsmobile.api.AppService;
import com.teltelin.mypointsmobile.api.DynamicURLService;
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation;
import com.teltelin.mypointsmobile.api.ToStringConverter;
import com.teltelin.mypointsmobile.api.TrafficRestApi;
import com.teltelin.mypointsmobile.api.TrafficTokenRestApi;
import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.config.Configuration;
import com.teltelin.mypointsmobile.pojo.ActivitiesList;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.LiveDataCallAdapterFactory;
import com.teltelin.mypointsmobile.utils.StringConstants;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppCheckProviderConfig;
import unnamed.AppCheckTokenExecutor;
import unnamed.AppCheckToken;
import unnamed.AppCheckExecutorAdapter;
import unnamed.FirebaseAppCheckTokenExecutor;
import unnamed.IntegrityRetryPolicy;

@dagger.Module(includes = ViewModelModule.class)
class AppModule {

    public AppModule() {}

    /**
     * Interceptor step for the main client. addHeader appends User-Agent and the fixed _appid
     * value, while header() replaces any Cookie header with the value saved under "cookies". That
     * value is read again on every request, so a newly stored cookie goes out on the next call.
     */
    public static Response addRequestHeaders(MySharedPreference prefs, Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request()
                .newBuilder();
        builder.addHeader("User-Agent", StringConstants.USER_AGENT)
                .addHeader("_appid", "35");
        builder.header("Cookie",prefs.getStringValue("cookies"));
        return chain.proceed(builder.build());

    }

    public static void showSessionExpiredDialog() {
        ((BaseActivity) MyPointsApplication.getmActivity()).showLogoutDialog();
    }

    /**
     * Proceeds first, then inspects the response. peekBody copies at most 2048 bytes without
     * consuming the body, so the converters downstream still read the full payload. A
     * case-sensitive "Not Logged In" that lies past the first 2048 bytes is not seen.
     */
    public static Response handleNotLoggedIn(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response.body() != null) {
            String responseString = response.peekBody(2048L).string();
            // Handle "Not Logged in" response dynamically
            if (responseString.contains("Not Logged In") && MyPointsApplication.getmActivity() instanceof BaseActivity) {
                // Interceptors may run off the main thread, so the dialog is posted to the main
                // looper. The cast in showSessionExpiredDialog relies on the instanceof check
                // above.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> showSessionExpiredDialog());
            }
        }

        return response;
    }

    @Provides
    public AppService provideAppService(Gson gson, DynamicURLsImplementation dynamicURLsImplementation) {
        MySharedPreference prefs = new MySharedPreference(MyPointsApplication.getInstance());
        //create log interceptor
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. The cookie receiver wraps
        // everything, the header step runs before logging, and handleNotLoggedIn sits nearest the
        // network, so it sees each response before the cookie receiver does.
        builder.addInterceptor(new ReceivedCookiesInterceptor());
        builder.addInterceptor(chain -> addRequestHeaders(prefs, chain));
        builder.addInterceptor(logInterceptor);
        builder.addInterceptor(AppModule::handleNotLoggedIn);
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);

        // DEBUG picks the URL from the injected DynamicURLsImplementation. Retrofit tries
        // converter factories in the order added, so ToStringConverter gets the first say and Gson
        // handles the rest.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.DEBUG ? dynamicURLsImplementation.getBaseApiUrl():
                        dynamicURLsImplementation.getBaseUrlProd())
                .addConverterFactory(new ToStringConverter())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(builder.build())
                .build();

        return retrofit.create(AppService.class);
    }

    /**
     * The ad server's traffic check and token calls: the session cookie is stored and sent back,
     * against the same base URL as the app's URL configuration.
     */
    private static Retrofit trafficRetrofit(AddCookiesInterceptor addCookiesInterceptor,
                                            ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        // Receiver first, then sender, both injected. This client has no header, logging or
        // logged-out handling, and the Retrofit below uses a default Gson without the
        // ActivitiesList adapter.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(receivedCookiesInterceptor)
                .addInterceptor(addCookiesInterceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(Configuration.DEBUG ? DynamicURLsImplementation.BASE_API_URL: DynamicURLsImplementation.BASE_URL_PROD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(client)
                .build();
    }

    @Provides
    public TrafficRestApi provideTrafficRestApi(AddCookiesInterceptor addCookiesInterceptor,
                                                ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        return trafficRetrofit(addCookiesInterceptor, receivedCookiesInterceptor).create(TrafficRestApi.class);
    }

    @Provides
    public TrafficTokenRestApi provideTrafficTokenRestApi(AddCookiesInterceptor addCookiesInterceptor,
                                                          ReceivedCookiesInterceptor receivedCookiesInterceptor) {
        return trafficRetrofit(addCookiesInterceptor, receivedCookiesInterceptor).create(TrafficTokenRestApi.class);
    }

    @Provides
    @Singleton
    public DynamicURLService provideDynamicURLService(Gson gson) {
        // Bare client with no interceptors, so URL lookups carry no cookies or app headers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Configuration.DEBUG ? DynamicURLsImplementation.BASE_API_URL: DynamicURLsImplementation.BASE_URL_PROD)
                .addConverterFactory(new ToStringConverter())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(builder.build())
                .build();

        return retrofit.create(DynamicURLService.class);
    }

    @Provides
    @Singleton
    public DynamicURLsImplementation provideDynamicURLs(DynamicURLService urlService) {
        return new DynamicURLsImplementation(urlService);
    }

    @Provides
    @Singleton
    public Gson provideGson(MySharedPreference sharedPreference) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Every ActivitiesList parsed through this singleton Gson goes through
        // ActivityListDeserializer, which holds the shared preference object.
        gsonBuilder.registerTypeAdapter(ActivitiesList.class, new ActivityListDeserializer(sharedPreference));
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    public AppCheckTokenExecutor providesAppCheckTokenExecutor() {
        // Uses the default FirebaseAppCheck instance, so Firebase must be initialised before this
        // binding is first requested.
        return new FirebaseAppCheckTokenExecutor(new AppCheckProviderConfig.Options(false),
                FirebaseAppCheck.getInstance());
    }

    @Provides
    @Singleton
    public AppCheckToken providesAppCheckTokenProvider(AppCheckTokenExecutor appCheckTokenExecutor) {
        // Wraps the singleton executor in an adapter and then in IntegrityRetryPolicy with the
        // given numeric settings; anything that asks for AppCheckToken gets this policy.
        return new IntegrityRetryPolicy(new AppCheckExecutorAdapter(appCheckTokenExecutor),
                4, 500L, 4000L, 2.0);
    }
}
