package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
final public class Coupon implements Parcelable {
    /**
     * @see #type()
     */
    private final CouponType couponType;
    /**
     * @see #amount()
     */
    private final FloatType amount;
    /**
     * @see #sku()
     */
    private final StringType sku;
    /**
     * @see #description()
     */
    private final StringType description;
    /**
     * @see #relatedProductIndex()
     */
    private int relatedProductIndex;

    public Coupon(CouponType couponType,
                  FloatType amount,
                  StringType sku,
                  StringType description) {
        // -1 means the coupon has no related product.
        this(couponType, amount, sku, description, -1);
    }

    public Coupon(CouponType couponType,
                  FloatType amount,
                  StringType sku,
                  StringType description,
                  int relatedProductIndex) {
        this.amount = amount;
        this.couponType = couponType;
        this.sku = sku;
        this.description = description;
        this.relatedProductIndex = relatedProductIndex;
    }


    /**
     * The -1 default is overwritten by readInt(). Fields must be read in the order writeToParcel
     * writes them: type, amount, sku, description, index. Reordering either side corrupts every
     * later field.
     */
    public Coupon(Parcel in) {
        relatedProductIndex = -1;
        couponType = in.readParcelable(CouponType.class.getClassLoader());
        amount = in.readParcelable(FloatType.class.getClassLoader());
        sku = in.readParcelable(StringType.class.getClassLoader());
        description = in.readParcelable(StringType.class.getClassLoader());
        relatedProductIndex = in.readInt();
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    /**
     * Discounted amount.
     *
     * @return Discounted amount.
     */
    public FloatType amount() {
        return amount;
    }

    /**
     * @return description or null
     */
    public StringType description() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Coupon coupon = (Coupon) o;
        // Only coupon type and sku take part in equality and hashCode. Coupons that differ just in
        // amount, description or related index compare equal and collapse in sets.
        return couponType == coupon.couponType &&
                Objects.equals(sku, coupon.sku);
    }

    @Override
    public int hashCode() {
        return Objects.hash(couponType, sku);
    }

    /**
     * Related product Index in array or None
     *
     * @return Related product Index in array or None
     */
    public int relatedProductIndex() {
        return relatedProductIndex;
    }

    /**
     * sku field or null
     *
     * @return sku field or null
     */
    public StringType sku() {
        return sku;
    }

    @Override
    public String toString() {
        return "Coupon{" +
                "couponType=" + couponType +
                ", amount=" + amount +
                ", sku=" + sku +
                ", description=" + description +
                ", relatedProductIndex=" + relatedProductIndex +
                '}';
    }

    /**
     * What type of discount is the coupon
     *
     * @return What type of discount is the coupon
     */
    public CouponType type() {
        return couponType;
    }

    /**
     * Returns type()'s native value as a String.
     *
     * @return type()'s native value as a String or <code>null</code>.
     */
    public String typeToString() {
        // Null when no type was set. Otherwise it is the type's own toString().
        if (couponType != null) {
            return couponType.toString();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(couponType, i);
        parcel.writeParcelable(amount, i);
        parcel.writeParcelable(sku, i);
        parcel.writeParcelable(description, i);
        parcel.writeInt(relatedProductIndex);
    }
}
