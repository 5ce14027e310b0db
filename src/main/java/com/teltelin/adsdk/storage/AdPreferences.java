package com.teltelin.adsdk.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over one private SharedPreferences file. Missing keys read as an empty string, false
 * or 0, so an absent value looks the same as a stored default.
 */
public class AdPreferences {
    public static final String ADS_DATA = "ads_data";
    private static final String SHARED_PREF = "teltelin-ad-shared-pref";
    public static final String USER_MEMBER_ID = "memberId";
    public static final String NCRAVE_TOKEN = "ncrave_token";
    public static final String NCRAVE_ADS_COUNT = "ncrave_ads_count";
    public static final String IS_UPDATED = "isUpdated";

    private static AdPreferences sInstance;
    private final Context mContext;

    /**
     * Only the first Application passed is kept. Later calls return that same instance whatever
     * they pass.
     */
    public static AdPreferences create(Application application) {
        if (sInstance == null) {
            sInstance = new AdPreferences(application);
        }
        return sInstance;
    }

    private AdPreferences(Context context) {
        mContext = context;
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return getPreferences().getString(key, "");
    }

    public Boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    /**
     * apply() writes to disk asynchronously, but a get right after it already sees the new value
     * in memory.
     */
    public void save(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void save(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void save(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
