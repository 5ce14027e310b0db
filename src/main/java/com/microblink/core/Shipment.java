package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * One shipment of an online order: its delivery status and the products in it.
 */
@Keep
public final class Shipment implements Parcelable {

    private final String status;
    private final List<Product> products;

    public Shipment(@NonNull String status, @NonNull List<Product> products) {
        this.status = status;
        this.products = products;
    }

    private Shipment(Parcel in) {
        status = in.readString();
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Creator<Shipment> CREATOR = new Creator<Shipment>() {
        @Override
        public Shipment createFromParcel(Parcel in) {
            return new Shipment(in);
        }

        @Override
        public Shipment[] newArray(int size) {
            return new Shipment[size];
        }
    };

    @NonNull
    public String status() {
        return status;
    }

    @NonNull
    public List<Product> products() {
        return products != null ? products : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeTypedList(products);
    }
}
