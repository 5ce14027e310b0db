/*
 * Immutable merchant entry with a numeric banner id, friendly name, channel, and a fuel banner id
 * kept as text, which can be parsed to an int on request.
 */
package com.microblink;

import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

public final class CsvMerchant {
    private final int bannerId;
    private final String friendlyName;
    private final String channel;
    private final String fuelBannerId;

    public CsvMerchant(int bannerId, String friendlyName, String channel, String fuelBannerId) {
        this.bannerId = bannerId;
        this.friendlyName = friendlyName;
        this.channel = channel;
        this.fuelBannerId = fuelBannerId;
    }

    public int bannerId() {
        return bannerId;
    }

    public String channel() {
        return channel;
    }

    public String friendlyName() {
        return friendlyName;
    }

    public String fuelBannerId() {
        return fuelBannerId;
    }

    public int fuelBannerIdAsInt() {
        try {
            // Returns -1 for null or empty text or a parse failure: "123" gives 123, while "12a"
            // throws NumberFormatException, which is logged before -1 is returned.
            return !StringUtils.isNullOrEmpty(fuelBannerId) ? Integer.parseInt(fuelBannerId) : -1;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return -1;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes so empty and null values can be told apart in
        // logs.
        return "CsvMerchant{" + "bannerId=" + bannerId + ", friendlyName='" + friendlyName + '\'' + ", channel='" + channel + '\'' + ", fuelBannerId='" + fuelBannerId + '\'' + '}';
    }
}
