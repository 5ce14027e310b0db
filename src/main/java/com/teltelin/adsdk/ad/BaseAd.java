/*
 * Abstract ad entry that holds a priority used to order the ad queue, a source, a test-mode flag
 * and a status listener, and writes part of that state to a Parcel.
 */
package com.teltelin.adsdk.ad;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseAd implements Parcelable {

    public BaseAd.AdUpdateListener listener;
    private boolean isTestMode = false;
    private int priority;
    /**
     * The source of this ad. Set at runtime
     */
    private AdSource source;

    public int getPriority() {
        return priority;
    }

    public AdSource getSource() {
        return source;
    }

    public boolean isTestMode() {
        return isTestMode;
    }

    public void setListener(BaseAd.AdUpdateListener listener) {
        this.listener=listener;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSource(AdSource source) {
        this.source = source;
    }

    public void setTestMode(boolean testModeEnabled) {
        isTestMode = testModeEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor below: first the priority as an int,
        // then the source as a serializable.
        dest.writeInt(this.priority);
        dest.writeSerializable(source);
    }

    public BaseAd(Parcel in) {
        this.priority = in.readInt();
        this.source = (AdSource) in.readSerializable();
    }

    public BaseAd() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Receives an ad source and an integer state code for that source.
     */
    public interface AdUpdateListener {
        void notifyStatus(AdSource adSource, int state);
    }
}
