/*
 * Passes each request on unchanged and, once the response arrives, copies a Set-Cookie value into
 * the shared preferences under "cookies", overwriting any earlier stored value. Responses without
 * that header leave the stored value alone, and the response is always returned as received.
 */
package com.teltelin.mypointsmobile.di;

import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    @Inject
    MySharedPreference mPrefs;
    String requestUrl = null;

    @Inject
    public ReceivedCookiesInterceptor(){

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originalRequest = chain.request();
        // The request is sent before any header is read, so cookies come from the response that
        // the rest of the chain returns.
        Response originalResponse = chain.proceed(originalRequest);

        Iterator mIterator = originalResponse.headers().names().iterator ();
        requestUrl = originalResponse.request().url().url().toString();
        try {
            while ( mIterator.hasNext ()) {

                Object headerName = mIterator.next ();

                // The name comparison ignores case, so a header sent as "set-cookie" also matches.
                if(headerName.toString().equalsIgnoreCase("Set-Cookie")) {
                    // If the instance was built without member injection, for example through the
                    // factory's newInstance, the field is null, and a preference store is created
                    // from the application instance on first use.
                    if(mPrefs == null){
                        mPrefs = new MySharedPreference(MyPointsApplication.getInstance());
                    }

                    // only the first Set-Cookie value is kept
                    if(originalResponse.headers().values("Set-Cookie").size() != 0)
                        mPrefs.setStringKeyandValue("cookies",
                            originalResponse.headers().values("Set-Cookie").get(0));
                    // One matching name is enough, because values("Set-Cookie") has already
                    // gathered every header with that name.
                    break;
                }
            }
        }catch(Exception e){
        }
        return originalResponse;
    }
}
