/*
 * Holds the publisher id, API key and connection options for the TeltelinAd source and carries
 * them across a Parcel. The constructor fixes the source through the base class, and the enable
 * and set methods change the options afterwards. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, after the base fields.
 */
package com.teltelin.adsdk.ad.ncrave;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;

/**
 * Ad for the TeltelinAd source. SSL and live URL default to true, the user agent to an empty
 * string, and the test URL to null until it is set.
 */
public class TeltelinAd extends BaseAd implements Parcelable {


    private String apiKey;
    private String publisherId;
    private String userAgent = "";
    private boolean isSslEnabled = true;
    private boolean isLiveUrl = true;
    private String testUrl;

    /**
     * The arguments come as publisher id then API key, while the parcel writes the API key first.
     */
    public TeltelinAd(String publisherId, String apiKey) {
        setSource(AdSource.TeltelinAd);
        this.apiKey = apiKey;
        this.publisherId = publisherId;
    }


    public void enableLiveUrl(boolean enableLiveUrl) {
        isLiveUrl = enableLiveUrl;
    }

    public void enableSSL(boolean enableSSL) {
        isSslEnabled = enableSSL;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isLiveUrl() {
        return isLiveUrl;
    }

    public boolean isSSLEnabled() {
        return isSslEnabled;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.apiKey);
        dest.writeString(this.publisherId);
        dest.writeString(this.userAgent);
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(this.isSslEnabled ? 1 : 0);
        dest.writeInt(this.isLiveUrl ? 1 : 0);
        dest.writeString(this.testUrl);
    }

    /**
     * Reads the base fields first, then the fields in the order writeToParcel wrote them. A
     * userAgent that was set to null stays null here, not the empty default.
     */
    public TeltelinAd(Parcel in) {
        super(in);
        this.apiKey = in.readString();
        this.publisherId = in.readString();
        this.userAgent = in.readString();
        this.isSslEnabled = in.readInt() != 0;
        this.isLiveUrl = in.readInt() != 0;
        this.testUrl = in.readString();
    }

    public static final Parcelable.Creator<TeltelinAd> CREATOR = new Parcelable.Creator<TeltelinAd>() {
        @Override
        public TeltelinAd createFromParcel(Parcel source) {
            return new TeltelinAd(source);
        }

        @Override
        public TeltelinAd[] newArray(int size) {
            return new TeltelinAd[size];
        }
    };
}
