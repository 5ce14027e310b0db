/*
 * Keeps the app's base origins in public static fields, which start from the "mypoints.base.url"
 * system property or a default and are shared by every instance and by any direct reader.
 * updateBaseURLs starts a request for server-supplied origins and then builds the Dagger
 * component. The new origins are only written inside the observer callback, so readers see the
 * starting values until that callback runs with a non-null body.
 */
package com.teltelin.mypointsmobile.api;

import android.app.Application;

import com.teltelin.mypointsmobile.application.MyPointsApplication;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.di.DaggerAppComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DynamicURLsImplementation {
    private static final String TAG = "DynamicURLsImplementation";
    DynamicURLService appService;
    // The system property "mypoints.base.url" (set by the start command and the tests) points
    // every origin at that server, e.g. the stand-in backend on loopback.
    private static final String BASE = System.getProperty("mypoints.base.url", "https://api.rewardsapp.example");
    //Base URL's Fetched Dynamically//
    public static String BASE_SITE_URL = BASE;
    public static String BASE_URL_PROD = BASE;
    public static String BASE_APPM_URL = BASE;
    public static String BASE_API_URL = BASE;
    public static String BASE_ROUTER_ORIGIN = BASE;
    /**
     * Not set by the constructor; filled in afterwards by
     * DynamicURLsImplementation_MembersInjector.
     */
    @Inject MyPointsApplication application;

    @Inject
    public DynamicURLsImplementation(DynamicURLService appService){
        this.appService = appService;
    }

    public void updateBaseURLs(Application application) {
        //Fetch URL's from Server
        fetchURLsFromServer();

        // Build the component with the application
        DaggerAppComponent.builder().application(application).build();

    }

    private void fetchURLsFromServer(){
        // The current activity is cast to BaseActivity to serve as the observer's owner, so it
        // must be a BaseActivity or the cast throws ClassCastException.
        appService.getDynamicBaseURLlist("clientID=257").observe((BaseActivity) MyPointsApplication.getmActivity(),result -> {
            // A null body leaves every origin at its previous value.
            if (result.body!=null){
                setBaseApiUrl(result.body.baseURLs.apiOrigin);
                setBaseWebViewURL(result.body.baseURLs.siteOrigin);
                setBaseHeaderlessWebViewURL(result.body.baseURLs.appmOrigin);
                // The CDN root is stored in URLConstants, not in this class.
                setCdnRootUrl(result.body.baseURLs.cdnRoot);
                setRouterOriginUrl(result.body.baseURLs.routerOrigin);
            }
        });
    }

    private void setRouterOriginUrl(String url) {
        BASE_ROUTER_ORIGIN = url;
    }

    private void setCdnRootUrl(String url) {
        URLConstants.BASE_CDN_ROOT = url;
    }

    /**
     * Returns the shared static field, so callers get whichever value the most recent callback
     * wrote.
     */
    public String getBaseApiUrl(){
        return BASE_API_URL;
    }

    public String getBaseUrlProd(){
        return BASE_URL_PROD;
    }

    private void setBaseApiUrl(String apiUrl){
        BASE_API_URL = apiUrl;
    }
    private void setBaseURLProd(String url){
        BASE_URL_PROD= url;
    }

    private void setBaseWebViewURL(String url) {
        BASE_SITE_URL = url;
    }

    private void setBaseHeaderlessWebViewURL(String url) {
        BASE_APPM_URL = url;
    }

}
