package com.teltelin.adsdk.ad.hyprmediate;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltelin.adsdk.ad.AdSource;
import com.teltelin.adsdk.ad.BaseAd;

/**
 * Ad for the HyprMediate source. The source is fixed at construction, and the token and member id
 * are carried through a Parcel.
 */
public class MyHyprMX extends BaseAd implements Parcelable {

    public static final String TAG = MyHyprMX.class.getName();

    private String token;
    private String memberId;

    public MyHyprMX(String token, String memberId) {
        setSource(AdSource.HyprMediate);
        this.token = token;
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that the Parcel constructor can read them back in the same
        // order.
        super.writeToParcel(dest, flags);

        dest.writeString(token);
        dest.writeString(memberId);
    }


    public static final Creator<MyHyprMX> CREATOR = new Creator<MyHyprMX>() {
        @Override
        public MyHyprMX createFromParcel(Parcel in) {
            return new MyHyprMX(in);
        }

        @Override
        public MyHyprMX[] newArray(int size) {
            return new MyHyprMX[size];
        }
    };

    /**
     * Reads base fields first and then the token and memberId, mirroring writeToParcel.
     */
    public MyHyprMX(Parcel in) {
        super(in);

        token = in.readString();
        memberId = in.readString();
    }
}
