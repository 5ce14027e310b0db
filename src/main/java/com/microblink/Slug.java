/*
 * Parcelable wrapper around a single slug string, carried in the promotion slug list of
 * ScanOptions. It has no setter, so the value is fixed once constructed or unparceled.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class Slug implements Parcelable {

    public static final Creator<Slug> CREATOR = new Creator<Slug>() {
        @NonNull
        @Override
        public Slug createFromParcel(Parcel in) {
            return new Slug(in);
        }

        @NonNull
        @Override
        public Slug[] newArray(int size) {
            return new Slug[size];
        }
    };

    private String slug;

    @Keep
    public Slug(String slug) {
        this.slug = slug;
    }

    public Slug(Parcel in) {
        // Reads the one string writeToParcel writes; a null slug round-trips as null.
        slug = in.readString();
    }

    public String slug() {
        return slug;
    }

    @Override
    public String toString() {
        return "Slug{" +
                "slug='" + slug + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(slug);
    }
}
