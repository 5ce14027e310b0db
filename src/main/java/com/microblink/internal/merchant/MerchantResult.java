package com.microblink.internal.merchant;

import androidx.annotation.Keep;

/**
 * A merchant found for a receipt, by the native engine (which fills these fields by name) or by
 * one of the lookups (CSV, logo, phone, Google, Yelp, tax id); source names which.
 */
@Keep
public class MerchantResult {
    public int bannerId;
    public String name;
    public String friendlyName;
    public String channel;
    public float channelConfidence;
    public float confidence;
    public String source;
    public String address;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String country;
    public String storeNumber;
    public String mallName;
    public int fuelBannerId;
    public int merchantMatchBannerIdIfFuel;
    public String merchantMatchNameIfFuel;
    public String googlePlaceId;
    public String googleFormattedAddress;
    public String googleVicinity;
    public String yelpId;

    public String address() {
        return address;
    }

    @Override
    public String toString() {
        return "MerchantResult{" + "bannerId=" + bannerId + ", name='" + name + '\'' + ", source='" + source + '\''
                + ", confidence=" + confidence + '}';
    }
}
