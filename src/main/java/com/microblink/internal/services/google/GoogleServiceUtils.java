/*
 * Static helpers that turn locations, radii and address parts into the text forms used in Google
 * request parameters.
 */
package com.microblink.internal.services.google;

import android.text.TextUtils;

import com.microblink.internal.Location;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class GoogleServiceUtils {
    private static final String PLUS = "+";

    public static Map<String, String> createQueryMap(Location location, int radius) {
        Map<String, String> queryParams = new HashMap<>();

        if (location != null) {
            queryParams.put("location", flattenLocationResultCoordinates(location));
        }

        if (radius > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale; e.g. 50 becomes "50",
            // while a radius of 0 or less is left out.
            queryParams.put("radius", String.format(Locale.US, "%d", radius));
        }

        return queryParams;
    }

    public static String flattenLocationResultCoordinates(Location location) {
        if (location != null) {
            // Latitude then longitude, joined by a comma with no space; e.g. 45.5 and -73.6 give
            // "45.5,-73.6".
            return Double.toString(location.latitude()) + "," + Double.toString(location.longitude());
        }

        // A null location yields the literal "0, 0", which has a space, unlike the form above.
        return "0, 0";
    }

    public static String concatAddress(final String address1, final String address2, final String address3) {
        // Joins the three parts with "+"; e.g. "1 Main St", "Apt 2" and "Springfield" give "1 Main
        // St+Apt 2+Springfield".
        return TextUtils.concat(address1, PLUS, address2, PLUS, address3).toString();
    }
}
