/*
 * Creates and keeps one set of Retrofit instances for the SDK's network services, and hands out
 * service proxies from them. The first getInstance call builds an OkHttp client with certificate
 * pinning, a disk cache, interceptors and 30-second timeouts. Two variants are then derived from
 * that client: one with 10-second limits, and one that returns redirects unfollowed and stores
 * cookies. All three Retrofit instances share the base URL and converters, so createService,
 * createShortService and createWebService differ only in client behaviour. duration and
 * errorMessage read timing and error text from responses.
 */
package com.microblink.core.internal.services;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.internal.CookieJars;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.WebCookiesManager;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Keep
public final class ServiceGenerator {
    /**
     * The leading "**." is an OkHttp pin pattern that matches the domain and any depth of
     * subdomains, so every pin below applies to all three hosts.
     */
    private static final String HOSTNAME = "**.scanservice.example";
    private static final long CONNECT_TIMEOUT = 30;
    private static final long READ_TIMEOUT = 30;
    private static final long WRITE_TIMEOUT = 30;
    /**
     * 10 × 1024 × 1024 bytes, i.e. a 10 MiB HTTP response cache under the app's cache directory.
     */
    private static final long CACHE_SIZE = 10485760;

    public static final String PVP_HOST = "https://pvp-api.scanservice.example";
    public static final String LICENSING_HOST = "https://licensing.scanservice.example";
    public static final String SCAN_HOST = "https://scan.scanservice.example";

    public static final String REQUESTED_WITH_HEADER = "X-Requested-With";

    /**
     * Guards the first construction in getInstance(Context); sInstance stays null until then.
     */
    private static final Object lock = new Object();
    private static ServiceGenerator sInstance;

    private final Retrofit retrofit;
    private final Retrofit retrofitShort;
    private final Retrofit retrofitWeb;

    /**
     * Uses the core SDK's application context, so that context must be available before the first
     * call.
     */
    public static ServiceGenerator getInstance() {
        return getInstance(BlinkReceiptCoreSdk.applicationContext());
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    public <S> S createShortService(Class<S> serviceClass) {
        return retrofitShort.create(serviceClass);
    }

    public <S> S createWebService(Class<S> serviceClass) { return retrofitWeb.create(serviceClass); }

    private ServiceGenerator(Context context) {
        // A connection is accepted if any of these pins matches a certificate in the server's
        // chain. Interceptors run in the order added, so the logging interceptor sees each request
        // after the three before it have run.
        final OkHttpClient externalOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .certificatePinner(new CertificatePinner.Builder()
                        .add(HOSTNAME, "sha256/65+YuK63K2rZr8j6LjWmkY3ldgfWPf7b9F3nLB17nc8=")
                        .add(HOSTNAME, "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                        .add(HOSTNAME, "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
                        .add(HOSTNAME, "sha256/qmoR5ymgyuni0eyiEBhXDV+R2qHyiwG3rp/KVstl9sM=")
                        .add(HOSTNAME, "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=")
                        .add(HOSTNAME, "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                        .add(HOSTNAME, "sha256/LxtLe8QpNL+pacTRrKarvPXGyiE7UwQHHIzFH0CifEQ=")
                        .add(HOSTNAME, "sha256/Z0Zz7s6+x5vvs3PB+PaEo8HbcqX4Ft3e3V8eejkgMVs=")
                        .build())
                .cache(new Cache(Objects.requireNonNull(context).getApplicationContext().getCacheDir(), CACHE_SIZE))
                .retryOnConnectionFailure(false)
                .addInterceptor(new HostInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new LicensingInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();

        // The scalars converter is listed first so String and primitive bodies are handled as
        // plain text. Gson accepts any type, so it comes last as the fallback for everything else.
        retrofit = new Retrofit.Builder()
                .client(externalOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(SerializationUtils.gson))
                .baseUrl(LICENSING_HOST)
                .build();

        // newBuilder shares the connection pool, cache and interceptors with the base client and
        // only overrides the limits. callTimeout caps the whole call at 10 s, including any
        // redirects.
        retrofitShort = retrofit.newBuilder()
                .client(externalOkHttpClient.newBuilder()
                        .retryOnConnectionFailure(false)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .callTimeout(10, TimeUnit.SECONDS)
                        .build())
                .build();

        // With followRedirects(false), a 3xx response reaches the caller as is instead of being
        // followed. Cookies for these calls go through the jar built from WebCookiesManager.
        retrofitWeb = retrofit.newBuilder()
                .client(externalOkHttpClient.newBuilder().followRedirects(false)
                .cookieJar(new CookieJars(WebCookiesManager.get(context)))
                .build()).build();
    }

    /**
     * Round-trip time in milliseconds, e.g. sent at 1000 and received at 1250 gives 250. Any
     * exception, such as a null response, is logged and yields -1.
     */
    public long duration(final Response response) {
        try {
            return response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return -1L;
        }
    }

    /**
     * string() reads the whole body and closes it, so a body can be read only once. A read failure
     * is logged and its toString becomes the message.
     */
    public String errorMessage(@Nullable final ResponseBody errorBody) {
        String errorMessage;

        if (errorBody != null) {
            try {
                errorMessage = errorBody.string();

            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
                errorMessage = e.toString();
            }
        } else {
            errorMessage = "unknown error with no error body.";
        }

        return errorMessage;
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static ServiceGenerator getInstance(Context context) {
        // The unlocked read skips the lock after construction; the second read inside the lock
        // stops two threads from both building an instance.
        ServiceGenerator localInstance = sInstance;
        if (localInstance == null) {
            synchronized (lock) {
                localInstance = sInstance;
                if (localInstance == null) {
                    localInstance = new ServiceGenerator(context);
                    sInstance = localInstance;
                }
            }
        }
        return localInstance;
    }
}
