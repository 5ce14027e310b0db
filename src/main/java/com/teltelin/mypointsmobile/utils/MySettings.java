/*
 * Gathers app-wide helpers behind one injected singleton: snackbars, package and network checks,
 * an MD5 hex helper, a logout confirmation dialog, flags and values kept in MySharedPreference,
 * small text files in the app's files directory, a supported-country check and random hex strings.
 * The instance methods that use mySharedPreference need field injection done first, as
 * MySettings_Factory does right after construction. The static helpers need no instance.
 */
package com.teltelin.mypointsmobile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.snackbar.Snackbar;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.LogoutOnClickCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MySettings {


    Dialog locationDialog = null;

    @Inject
    MySharedPreference mySharedPreference;
    /**
     * Filled later by the background thread started in updateDeviceDetails; it is null until then,
     * or for good if the lookup fails.
     */
    String ADVERTISER_ID = null;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    public MySettings() {

    }


    /**
     * The text color is changed after show(); R.id.snackbar_text is the message view inside a
     * Material Snackbar.
     */
    public static void ShowSnakeBar(View view, String Sms) {
        Snackbar snackbar = Snackbar.make(view, Sms, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();
        TextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(Color.WHITE);
    }

    /**
     * Returns true when the package manager knows the name, and false when it throws
     * NameNotFoundException.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Returns the 32-character lowercase hex digest of the string's bytes in the platform default
     * charset, or an empty string on any exception, including a null argument.
     */
    public static String MD5String(String raw) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(raw.getBytes());
            byte[] digest = md.digest();
            StringBuffer hexStr = new StringBuffer();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into its unsigned value, so byte -1
                // prints as "ff" rather than as a sign-extended number.
                hexStr.append(String.format("%02x", b & 0xff));
            }
            return hexStr.toString();

        } catch (Exception e) {
            return "";
        }
    }


    public void updateDeviceDetails(final Context appcontext) {
       try{

        // The outer try only covers creating and starting the thread; failures inside the lookup
        // are caught in run and leave ADVERTISER_ID unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info info = null;
                try {
                    // The getAdvertisingIdInfo(Context) method is synchronous and should not be called on the main thread.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(appcontext);
                } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                }
                if (info != null) {
                    ADVERTISER_ID = info.getId();
                }
            }
        }).start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * Both buttons dismiss the dialog before calling back, and listener may be null.
     */
    public void LogoutAlert(final Activity activity, LogoutOnClickCallback listener) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        builder1.setMessage(activity.getString(R.string.logout_msg));
        builder1.setTitle(activity.getString(R.string.logout));
        builder1.setPositiveButton(activity.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (listener != null) {
                            listener.OnClickYes();
                        }
                    }
                });
        builder1.setNegativeButton(
                activity.getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (listener != null) {
                            listener.OnClickNo();
                        }
                    }
                });

        builder1.show();
        builder1.create();
    }


    public boolean isNetworkAvailable(Context context) {
        boolean status;
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no active network; any exception,
            // such as a missing service, also counts as offline.
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            status = netInfo != null && netInfo.isConnected();
        } catch (Exception e) {

            status = false;
        }
        return status;

    }

    /**
     * Shows no dialog; it returns the same result as isNetworkAvailable.
     */
    public boolean NetworkstatusDialogs(final Activity context) {
        boolean isAvailable = false;
        try {
            if (isNetworkAvailable(context)) {
                isAvailable = true;
            }
        } catch (Exception e) {
        }
        return isAvailable;
    }


    public boolean checkGPSAndLocationServices(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Location counts as on when either the GPS provider or the network provider is
            // enabled.
            return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        } catch (Exception ex) {
            return false;
        }

    }

    public void setOnboardingShown() {
        mySharedPreference.setBooleankeyandValue("onboarding_shown", true);

    }

    public boolean isOnboardingShown() {

        // Reads the flag stored under the same key that setOnboardingShown writes.
        return mySharedPreference.getBooleanValue("onboarding_shown");
    }

    public boolean isFirstTimeAppLogin() {

        return mySharedPreference.getBooleanValue("first_logged_in");
    }

    public void setFirstTimeAppLogin() {
        mySharedPreference.setBooleankeyandValue("first_logged_in", true);

    }


    public String getToken() {


        return mySharedPreference.getStringValue("_TOKEN");
    }

    public String getMemberId() {
        // Concatenation turns the stored int into text, so 42 becomes "42".
        return mySharedPreference.getIntValue("Id") + "";

    }

    /**
     * Does nothing for a null context; otherwise it replaces the file, so each call keeps only the
     * latest data.
     */
    public void setDataTempFile(Context context, String data, String path) {

        if (context == null) {
            return;
        }

        File file = context.getFilesDir();
        // The path is appended to the directory string as it is, so "/cache.json" gives
        // <filesDir>/cache.json.
        File myfile = new File(file.getPath() + path);
        if (myfile.exists()) {
            myfile.delete();
        }
        Writer myOutWriter = null;
        try {
            myOutWriter = new FileWriter(myfile);

            myOutWriter.write(data);

            myOutWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or cannot be read.
     */
    public String getDataTempFile(Context context, String path) {

        try {
            File file = context.getFilesDir();
            File myfile = new File(file.getPath() + path);
            FileReader fReader = new FileReader(myfile);
            StringBuffer thetext = new StringBuffer();
            BufferedReader br = null;
            String line;
            br = new BufferedReader(fReader);
            while ((line = br.readLine()) != null) {
                // readLine strips line breaks and none are added back, so a file holding "a\nb" is
                // returned as "ab".
                thetext.append(line);
            }
            br.close();

            return thetext.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    public void RemoveTempFile(Context context, String name) {
        if (context == null) {
            return;
        }

        File file = context.getFilesDir();
        File myfile = new File(file.getPath() + name);
        if (myfile.exists()) {
            myfile.delete();
        }
    }

    /**
     * support_country holds a pipe-separated list, and the pipe is escaped because split takes a
     * regex. With "US|UK", both "uk" and "UK" match.
     */
    private boolean CountryCode(String ccode) {
        String temp = mySharedPreference.getStringValue("support_country");
        String[] data = temp.split("\\|");
        for (int i = 0; i < data.length; i++) {

            if (data[i].equalsIgnoreCase(ccode)) {
                return true;
            }
        }
        return false;
    }

    public boolean getSupportCountry(String ccode, Context context) {

        // When local_check is "1", both the device locale's country and ccode must be in the list;
        // otherwise only ccode is checked.
        if (mySharedPreference.getStringValue("local_check").equalsIgnoreCase("1")) {

            Configuration c = context.getResources().getConfiguration();
            String ccc = c.locale.getCountry();
            Log.e("Locale", ccc);

            // The locale reports Great Britain as "GB"; it is renamed "UK" before the lookup, so
            // the list must name it UK.
            if (ccc.equalsIgnoreCase("GB"))
                ccc = "UK";


            boolean localeFlag = CountryCode(ccc);
            boolean apiFlag = CountryCode(ccode);
            // Example: with locale GB, list "US|UK" and ccode "US", UK and US both match, so the
            // result is true.
            return localeFlag && apiFlag;

        } else {
            return CountryCode(ccode);
        }
    }


    public String getRandomandomUUID(int digit) {
        SecureRandom random = new SecureRandom();
        // BigInteger(digit * 4, random) is uniform over 0 to 16^digit − 1, so the hex string has
        // at most digit characters, and fewer when leading digits are zero. For example, digit 8
        // gives up to 8 uppercase hex digits; a negative digit throws.
        return new BigInteger(digit * 4, random).toString(16).toUpperCase(new Locale("en"));
    }

}
