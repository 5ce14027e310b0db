/*
 * Injected singleton that stores app settings in two preference files, both opened through
 * EncryptedSharedPreferences under one shared keystore master key. Strings and longs go to the
 * file named MyPREFERENCES, while booleans, ints and string sets go to my_encrypted_preferences,
 * so each key must be read with the getter of its own type. Each typed getter and setter builds a
 * fresh store through getEncryptedSharedPreferences, and if creation fails, the file and master
 * key are deleted and plain preferences under the same name are used. migrateDataEncrypted must
 * run before migrateToEncryptedSP, because the second decides by the first one's flag whether to
 * decrypt old values.
 */
package com.teltelin.mypointsmobile.preferences;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.gson.Gson;
import com.teltelin.adsdk.repository.ncrave.NCraveAdResponse;
import com.teltelin.mypointsmobile.utils.AESAlgo;

import java.io.File;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Shared preferences handler
 */

@Singleton
public class MySharedPreference {

    private static final String TAG = "MySharedPreference";

    public static final String BRAZE_EXTERNAL_ID = "braze_external_id";
    public static final String HOME_PAGE = "home_page";

    public static final String Email = "Email";
    public static final String FirstName = "FirstName";
    public static final String LastName = "LastName";
    public static final String PASSWORD = "password";
    public static final String Name = "name";
    public static final String MEMBER_ID = "Id";
    public static final String PIC = "Pic";
    public static final String REQUIRE_REVERIFICATION = "REQUIRE_REVERIFICATION";
    public static final String OTP_VERIFIED = "OTP_VERIFIED";
    public static final String PHONE_NUMBER_LAST_FOUR = "PHONE_NUMBER_LAST_FOUR";
    public static final String TOKEN = "_TOKEN";
    public static final String RATE_APP = "RATE_APP";

    public static final String USER_DATA = "user_data";
    public static final String ADVERTISER_ID = "ADVERTISER_ID";
    public static final String MYPRE_ADVERTISER_ID = "MYPRE_ADVERTISER_ID";
    public static final String HASOFFERSID = "HasOffersId";
    public static final String IS_ANWER_FROM_UA = "IS_ANWER_FROM_UA";
    public static final String REQUESTED_WITH_ENABLED = "XRequestedWithENABLED";
    public static final String IVT_CHECK_KEY = "ivt_check";
    public static final String USER_SESSION = "user_session";
    public static final String USER_CURRENT_SESSION = "USER_CURRENT_SESSION";
    public static final String HIT_DAILY_LIMIT = "hitDailyLimit";
    public static final String TRAFFIC_URL = "traffic_url";
    public static final String TRAFFIC_S = "traffic_s";
    public static final String OnBorading_SCREEN = "onBoarding_view";
    public static final String Timer = "Timer";
    public static final String COOKIES = "cookies";
    public static final String SCORING_REQUIRED = "scoringRequired";
    public static final String NEED_TO_FILL_ADS = "needtofillAds";
    public static final String INACTIVITY_TIMER ="activityTimer" ;
    public static final String IS_SHEET_EXPANDED ="isSheepExpanded" ;
    public static final String SB = "sb";
    public static final String First_Time = "first_time";
    public static final String apm_74_limit = "apm_74_limit";
    public static final String apm_03_Limit = "apm_03_limit";
    public static final String LOCAL_CHECK = "local_check";
    public static final String PENDING_POINT_PERK_CODE = "pending_point_perk_code";
    public static final String COUNTRY_CODE = "country_code";
    public static final String SUPPORT_COUNTRY = "support_country";
    public static final String PREF_KEY_CELLULAR_DATA = "cellular_data";
    public static final String PREF_KEY_ADS_TITLE_TEXT = "ads_title_text";
    public static final String PREF_KEY_EXIT_TIMEOUT = "exit_timeout";
    /**
     * File name of the older store. It now also receives the encrypted string and long values, and
     * plain reads of it see the raw stored form.
     */
    private static final String MyPREFERENCES = "MyPREFERENCES";
    public static final String APP_INTRACT_TIME = "intractTimer";
    Context context;

    private static final String MY_ENCRYPTED_PREFERENCES = "my_encrypted_preferences";
    /**
     * Flags kept in my_encrypted_preferences that record whether each migration step has already
     * run.
     */
    private static final String IS_MIGRATED = "is_migrated";
    private static final String IS_MIGRATED_TO_ENCRYPTED_SP = "is_migrated_to_encrypted_sp";

    public static final String NEED_TO_CALL_FAKE_API = "ivt_check_value";

    public static final String PREF_KEY_LIKE_TIMER = "likeDislikeTimer";
    public static final String Cookie="Cookie";
    private String ADS_DATA_NEW = "ADS_DATA_NEW";
    public static final String login_Status = "LOGIN_STATUS";
    public static final String IS_WINNER = "is_winner";

    public static final String PREF_KEY_PREROLLS_GOAL = "prerolls_goal";
    public static String VIEWS_PER_REWARD = "ads_view_per_reward";
    public static final String NCRAVE_MODEL = "ncrave_model";
    public static final String PREF_KEY_NEW_USER = "new_user";
    public static final String PREF_KEY_MAX_AD_REQUESTS = "max_ad_requests";
    public static final String PREF_NEW_FIRST_TIME_LOGIN = "first_logged_in";
    public static final String PREF_LAST_SETTINGS_TIMESTAMP = "user_status_limit";
    public static final String PREF_LAST_USER_STATUS_TIMESTAMP = "user_status_timestamp";
    public static final String PREF_ASKED_LOCATION_PERMISSIONS = "pref_asked_location_permissions";
    public static final String PREF_NEXT_SURVEY_DONT_SHOW_KEY = "next_survey_dont_show";
    public static final String PREF_ONBOARDING_SHOWN = "onboarding_shown";
    public static final String PREF_KEY_USER_AGENT = "pref_key_user_agent";
    public static final String USER_SESSION_UPDATE_TIMESTAMP = "user_session_timestamp";

    public static final String AD_DATA =  "adsData" ;
    public static final String USER_AGENT ="user_agent";

    public static final String TAPJOY_ENABLED="tapjoy_enabled";

    @Inject
    public MySharedPreference(Application context) {
        // Only the application context is kept, so this long-lived singleton holds no reference to
        // a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public void clearLegacySharedPreferences() {
        // Opens MyPREFERENCES as a plain file, so clear() removes every entry in it, including the
        // encrypted strings and longs and the keysets that EncryptedSharedPreferences keeps there.
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Clears local user state: it saves the values to keep, clears both files, blanks login
     * status, cookie and token, sets First_Time to "true", resets the onboarding flag and writes
     * the saved values back.
     */
    public void deleteAllSharedPreferences() {
        SharedPreferences sharedPreferences = getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES);

        // fetch shared preferences values you want to keep
        boolean mIsWelcomeShowed = getBooleanValue(PREF_NEW_FIRST_TIME_LOGIN);

        // Every kept value must be read before the clears below erase it. Strings come from
        // MyPREFERENCES and ints and booleans from my_encrypted_preferences, matching where the
        // setters write them back.
        int activityTimer = getIntValue(MySharedPreference.INACTIVITY_TIMER);
        int likeDisLikeTimer = getIntValue(MySharedPreference.PREF_KEY_LIKE_TIMER);
        String sheetExpandState = getStringValue(MySharedPreference.NEED_TO_FILL_ADS);
        String adveriser_id = getStringValue(MySharedPreference.ADVERTISER_ID);
        String hassOfferID = getStringValue(MySharedPreference.HASOFFERSID);
        String country = getStringValue(MySharedPreference.SUPPORT_COUNTRY);
        String local = getStringValue(MySharedPreference.LOCAL_CHECK);
        String titleTExt = getStringValue(MySharedPreference.PREF_KEY_ADS_TITLE_TEXT);
        String timeOut = getStringValue(MySharedPreference.PREF_KEY_EXIT_TIMEOUT);
        int xRequistedWith = getIntValue(MySharedPreference.REQUESTED_WITH_ENABLED);
        boolean neverShowKey = getBooleanValue(MySharedPreference.PREF_NEXT_SURVEY_DONT_SHOW_KEY);
        boolean prefAskedLocation = getBooleanValue(MySharedPreference.PREF_ASKED_LOCATION_PERMISSIONS);
        String userAgent = getStringValue(MySharedPreference.PREF_KEY_USER_AGENT);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The two migration flags are not written back, so a later migrateDataEncrypted call runs
        // both migrations again over whatever MyPREFERENCES then holds.
        editor.clear();
        editor.apply();

        // Clears MyPREFERENCES, where the string and long values live; the clear above only covers
        // my_encrypted_preferences.
        clearLegacySharedPreferences();

        // Blank strings are stored rather than removed, and getStringValue returns "" for a
        // missing key too, so readers see the same value either way.
        setStringKeyandValue(MySharedPreference.login_Status, "");
        setStringKeyandValue(MySharedPreference.Cookie, "");
        setStringKeyandValue(MySharedPreference.TOKEN, "");
        setStringKeyandValue(MySharedPreference.First_Time, "true");

        setBooleankeyandValue(MySharedPreference.PREF_NEW_FIRST_TIME_LOGIN, mIsWelcomeShowed);
        setBooleankeyandValue(MySharedPreference.PREF_ONBOARDING_SHOWN, false); // reset value to show onboarding screen on next login

        // restore shared preferences values
        setIntKeyandValue(MySharedPreference.INACTIVITY_TIMER, activityTimer);
        setIntKeyandValue(MySharedPreference.PREF_KEY_LIKE_TIMER, likeDisLikeTimer);
        setStringKeyandValue(MySharedPreference.NEED_TO_FILL_ADS, sheetExpandState);
        setStringKeyandValue(MySharedPreference.ADVERTISER_ID, adveriser_id);
        setStringKeyandValue(MySharedPreference.HASOFFERSID, hassOfferID);
        setStringKeyandValue(MySharedPreference.SUPPORT_COUNTRY, country);
        setStringKeyandValue(MySharedPreference.LOCAL_CHECK, local);
        setStringKeyandValue(MySharedPreference.PREF_KEY_ADS_TITLE_TEXT, titleTExt);
        setStringKeyandValue(MySharedPreference.PREF_KEY_EXIT_TIMEOUT, timeOut);
        setIntKeyandValue(MySharedPreference.REQUESTED_WITH_ENABLED, xRequistedWith);
        setBooleankeyandValue(MySharedPreference.PREF_NEXT_SURVEY_DONT_SHOW_KEY, neverShowKey);
        setBooleankeyandValue(MySharedPreference.PREF_ASKED_LOCATION_PERMISSIONS, prefAskedLocation );
        setStringKeyandValue(MySharedPreference.PREF_KEY_USER_AGENT,userAgent);
    }

    private String getString(String key) {
        // Reads from the MyPREFERENCES store; a missing key yields "", never null.
        return getEncryptedSharedPreferences(MyPREFERENCES).getString(key, "");
    }

    public boolean getBooleanValue(String key) {
        return getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES).getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES).getBoolean(key, defValue);
    }

    /**
     * Builds a new store object on each call. Key names are encrypted with AES256-SIV, which gives
     * the same ciphertext for the same name so lookups by name work, and values are encrypted with
     * AES256-GCM under the keystore master key.
     */
    public SharedPreferences getEncryptedSharedPreferences(String preferencesKey) {
        SharedPreferences encryptedSharedPreferences;
        try {
            encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    preferencesKey,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // On any failure, the file and key are discarded and plain preferences under the same
            // name are returned. Values stored before are lost, and values written from then on
            // are stored unencrypted until a later call creates the encrypted store again.
            Log.e(TAG, "getEncryptedSharedPreferences: ", e);
            Log.e(TAG, "getEncryptedSharedPreferences: Using non-encrypted SharedPreferences.");
            deleteSharedPreferences(preferencesKey);
            encryptedSharedPreferences = context.getSharedPreferences(preferencesKey, Context.MODE_PRIVATE);
        }
        return encryptedSharedPreferences;
    }

    // Removes the broken preferences file and its keystore entry
    private void deleteSharedPreferences(String preferencesKey) {
        try {
            // The path is the app data directory plus shared_prefs/<name>.xml, the file
            // SharedPreferences uses for that name.
            File sharedPreferencesFile = new File(context.getFilesDir().getParent() + "/shared_prefs/" + preferencesKey + ".xml");
            if (sharedPreferencesFile.exists()) {
                sharedPreferencesFile.delete();
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Both files use this one master key alias, so deleting it here affects the other file
            // as well. Exceptions are swallowed, so the caller falls back to plain preferences
            // either way.
            keyStore.deleteEntry(MasterKeys.AES256_GCM_SPEC.getKeystoreAlias());
        } catch (Exception e) {
        }
    }

    public int getIntValue(String key) {
        // Missing key yields 0.
        return getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES).getInt(key, 0);
    }

    /**
     * Same lookup as getStringValue. deleteAllSharedPreferences stores First_Time as the string
     * "true", so callers compare against that text.
     */
    public String getIsFirstTime(String key) {
        return getString(key);
    }

    public long getLongValue(String key) {
        // Longs live in MyPREFERENCES, where setLongValue writes them; a missing key yields 0.
        return getEncryptedSharedPreferences(MyPREFERENCES).getLong(key, 0);
    }

    public String getStringFromSharedPreferences(String key) {
        // Bypasses encryption and reads the raw MyPREFERENCES file, so it only finds entries whose
        // key names were stored unencrypted.
        return context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    public Set<String> getStringSet(String key) {
        // A missing key returns a new empty HashSet, never null.
        return getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES).getStringSet(key, new HashSet<>());
    }

    public String getStringValue(String key) {
        return getString(key);
    }

    /**
     * First step: it copies each plain-named string entry except TOKEN from getString into
     * saveEncrypted, then marks IS_MIGRATED; the token is left for migrateToEncryptedSP. It always
     * goes on to migrateToEncryptedSP, whose own flag prevents a repeat.
     */
    public void migrateDataEncrypted() {
        if (!getBooleanValue(IS_MIGRATED)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            Set<String> keys = sharedPreferences.getAll().keySet();

            for (String key: keys) {
                if (!key.equalsIgnoreCase(MySharedPreference.TOKEN)) {
                    // Entries with this prefix are the keysets EncryptedSharedPreferences keeps in
                    // the same file, and they must not be copied as data. Only String values are
                    // handled in this step.
                    if (!key.startsWith("__androidx_security_crypto_encrypted_prefs_") && sharedPreferences.getAll().get(key) instanceof String) {
                        saveEncrypted(key, getString(key));
                    }
                }
            }
            setBooleankeyandValue(IS_MIGRATED, true);
        }
        migrateToEncryptedSP();
    }

    /**
     * Copies each plain entry of MyPREFERENCES through the typed setters: strings into
     * MyPREFERENCES through saveEncrypted, booleans and ints into my_encrypted_preferences, and
     * longs back into MyPREFERENCES. Other types, such as string sets, are skipped.
     */
    public void migrateToEncryptedSP() {
        if (!getBooleanValue(IS_MIGRATED_TO_ENCRYPTED_SP)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            Set<String> keys = sharedPreferences.getAll().keySet();

            for (String key: keys) {
                if (!key.startsWith("__androidx_security_crypto_encrypted_prefs_")) {
                    String value;
                    Map<String, ?> allEntries = sharedPreferences.getAll();
                    if (allEntries.get(key) instanceof String) {
                        // Once the first step has run, string values are passed through
                        // AESAlgo.decrypt with the raw "_TOKEN" entry, the TOKEN key, as its
                        // second argument; before that, they are copied as stored.
                        if (getBooleanValue(IS_MIGRATED)) {
                            value = AESAlgo.decrypt((String) allEntries.get(key), getStringFromSharedPreferences("_TOKEN"));
                        } else {
                            value = (String) allEntries.get(key);
                        }
                        // The TOKEN entry itself is taken raw, replacing whatever value the branch
                        // above produced.
                        if (key.equals(TOKEN)) {
                            value = getStringFromSharedPreferences("_TOKEN");
                        }
                        saveEncrypted(key, value);
                    } else if (sharedPreferences.getAll().get(key) instanceof Boolean) {
                        setBooleankeyandValue(key, (Boolean) allEntries.get(key));
                    } else if (sharedPreferences.getAll().get(key) instanceof Integer) {
                        setIntKeyandValue(key, (Integer) allEntries.get(key));
                    } else if (sharedPreferences.getAll().get(key) instanceof Long) {
                        setLongValue(key, (Long) allEntries.get(key));
                    }
                }
            }
            // Set only after the loop, so an exception partway leaves the flag false and the whole
            // copy runs again on the next call.
            setBooleankeyandValue(IS_MIGRATED_TO_ENCRYPTED_SP, true);
        }
    }

    public void saveAppIntractTime(long time) {
        setLongValue(APP_INTRACT_TIME, time);
    }

    /**
     * Every string setter ends here, writing to MyPREFERENCES through the encrypted store. apply()
     * updates memory at once and writes the file in the background.
     */
    public void saveEncrypted(final String key, final String value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences sharedPref = getEncryptedSharedPreferences(MyPREFERENCES);
        SharedPreferences.Editor mEditor = sharedPref.edit();
        mEditor.putString(key, value);
        mEditor.apply();
    }

    /**
     * Booleans go to my_encrypted_preferences, unlike strings and longs.
     */
    public void setBooleankeyandValue(final String key, final boolean value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences sharedPref = getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES);
        SharedPreferences.Editor mEditor = sharedPref.edit();

        mEditor.putBoolean(key, value);
        mEditor.apply();
    }

    public void setIntKeyandValue(final String key, final int value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences sharedPref = getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES);
        SharedPreferences.Editor mEditor = sharedPref.edit();
        mEditor.putInt(key, value);
        mEditor.apply();
    }

    public void setLongValue(final String key, final long value) {
        @SuppressLint("CommitPrefEdits") SharedPreferences sharedPref = getEncryptedSharedPreferences(MyPREFERENCES);
        SharedPreferences.Editor mEditor = sharedPref.edit();
        mEditor.putLong(key, value);
        mEditor.apply();
    }

    public void setStringKeyandValue(final String Key, final String value) {
        saveEncrypted(Key, value);
    }

    /**
     * Writes with apply, then returns the set now stored under key, read back from the same store
     * with values as the fallback.
     */
    public Set<String> setStringSet(String key, Set<String> values) {
        SharedPreferences sharePref = getEncryptedSharedPreferences(MY_ENCRYPTED_PREFERENCES);
        sharePref.edit().putStringSet(key, values).apply();
        getStringSet(key);
        return sharePref.getStringSet(key , values);
    }

    /**
     * The last ad answer of the video flow, stored by NcravePlaybackActivity for its step screens;
     * an empty answer when none is stored.
     */
    public NCraveAdResponse getNCraveModel(MySharedPreference prefs) {
        // Reads through the passed prefs rather than this. A missing key gives "", for which Gson
        // returns null, so the empty-answer branch below covers both a missing entry and a blank
        // one.
        NCraveAdResponse model = new Gson().fromJson(prefs.getStringValue(NCRAVE_MODEL), NCraveAdResponse.class);
        return model != null ? model : new NCraveAdResponse();
    }

    public void setNCraveModel(NCraveAdResponse model) {
        // Stored as Gson JSON text under NCRAVE_MODEL in the MyPREFERENCES string store;
        // getNCraveModel parses it back.
        setStringKeyandValue(NCRAVE_MODEL, new Gson().toJson(model));
    }
}
