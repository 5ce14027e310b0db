/*
 * Promotion result that accumulates a reward total, qualifying product index lists and matched
 * products, and travels between Android components as a Parcelable. Error results are created with
 * a zero reward and a null currency; successful ones get errorCode 0 and a null message. Mutators
 * take a private lock so that concurrent updates to reward, qualifications and qualified products
 * do not interleave. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package com.microblink.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.core.internal.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Keep
public final class Promotion implements Parcelable {

    private final long id;
    private final String slug;
    /**
     * Not final because plusReward replaces it with a new BigDecimal sum; if it was constructed as
     * null it stays null, and plusReward then does nothing.
     */
    private BigDecimal reward;
    private String rewardCurrency;
    private final int errorCode;
    private final String errorMessage;
    private List<Integer> relatedProductIndexes;
    private List<List<Integer>> qualifications = new ArrayList<>();
    /**
     * Insertion-ordered set of every index seen across qualifications; it is not parcelled, so an
     * unparcelled Promotion starts with it empty.
     */
    private final Set<Integer> uniqueProductIndexes = new LinkedHashSet<>();
    private List<QualifiedProduct> qualifiedProducts;
    private final Object lock = new Object();

    public Promotion(long id, String slug, int errorCode, String errorMsg) {
        this(id, slug, BigDecimal.ZERO, null, errorCode, errorMsg);
    }

    public Promotion(long id, String slug, BigDecimal reward, String rewardCurrency) {
        this(id, slug, reward, rewardCurrency, 0, null);
    }

    public Promotion(long id, String slug, BigDecimal reward,
              String rewardCurrency, int errorCode, String errorMsg) {
        this.slug = slug;
        this.reward = reward;
        this.rewardCurrency = rewardCurrency;
        this.errorCode = errorCode;
        errorMessage = errorMsg;
        this.id = id;
    }

    /**
     * Field order must match writeToParcel exactly; a change on one side needs the same change on
     * the other, or values are read into the wrong fields.
     */
    public Promotion(Parcel in) {
        slug = in.readString();
        reward = (BigDecimal)in.readSerializable();
        rewardCurrency = in.readString();
        errorCode = in.readInt();
        errorMessage = in.readString();
        relatedProductIndexes = new ArrayList<>();
        in.readList(relatedProductIndexes, Integer.class.getClassLoader());
        id = in.readLong();
        qualifications = new ArrayList<>();
        in.readList(qualifications, Integer.class.getClassLoader());
        qualifiedProducts = new ArrayList<>();
        in.readList(qualifiedProducts, QualifiedProduct.class.getClassLoader());
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    public int errorCode() {
        return errorCode;
    }

    public String errorMessage() {
        return errorMessage;
    }

    public long id() {
        return id;
    }

    /**
     * Adds to the running total under the lock; BigDecimal is immutable, so the sum is a new
     * object that is assigned back.
     */
    public void plusReward(BigDecimal reward) {
        synchronized (lock) {
            if (this.reward != null) {
                this.reward = this.reward.add(reward);
            }
        }
    }

    /**
     * Ignores null or empty lists. Otherwise it appends the list and re-adds every stored list to
     * the set, which also refills the set after unparcelling, then snapshots the set: [2,1]
     * followed by [1,3] gives relatedProductIndexes [2,1,3].
     */
    public Promotion qualification(List<Integer> qualification) {
        synchronized (lock) {
            if (!CollectionUtils.isNullOrEmpty(qualification)) {
                if (qualifications == null) {
                    qualifications = new ArrayList<>();
                }
                qualifications.add(qualification);
                for (List<Integer> qualificationList : qualifications) {
                    uniqueProductIndexes.addAll(qualificationList);
                }
                relatedProductIndexes = new ArrayList<>(uniqueProductIndexes);
            }
        }
        return this;
    }

    public List<List<Integer>> qualifications() {
        return qualifications;
    }

    /**
     * Replaces rather than appends: the stored list is cleared first, so passing null or an empty
     * list leaves it empty, and the caller's elements are copied in rather than the list itself
     * being kept.
     */
    public void qualifiedProducts(List<QualifiedProduct> qualifiedProducts) {
        synchronized (lock) {
            if (this.qualifiedProducts == null) {
                this.qualifiedProducts = new ArrayList<>();
            }
            this.qualifiedProducts.clear();
            if (!CollectionUtils.isNullOrEmpty(qualifiedProducts)) {
                this.qualifiedProducts.addAll(qualifiedProducts);
            }
        }
    }

    public List<QualifiedProduct> qualifiedProducts() {
        return qualifiedProducts;
    }

    public List<Integer> relatedProductIndexes() {
        return relatedProductIndexes;
    }

    public BigDecimal reward() {
        return reward;
    }

    public String rewardCurrency() {
        return rewardCurrency;
    }

    public Promotion rewardCurrency(String rewardCurrency) {
        synchronized (lock) {
            this.rewardCurrency = rewardCurrency;
        }
        return this;
    }

    public String slug() {
        return slug;
    }

    @Override
    public String toString() {
        return "Promotion{" +
                "id=" + id +
                ", slug='" + slug + '\'' +
                ", reward=" + reward +
                ", rewardCurrency='" + rewardCurrency + '\'' +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", relatedProductIndexes=" + relatedProductIndexes +
                ", qualifications=" + qualifications +
                ", uniqueProductIndexes=" + uniqueProductIndexes +
                ", qualifiedProducts=" + qualifiedProducts +
                ", lock=" + lock +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; reward is written as a Serializable
     * because Parcel has no BigDecimal writer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeSerializable(reward);
        dest.writeString(rewardCurrency);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        dest.writeList(relatedProductIndexes);
        dest.writeLong(id);
        dest.writeList(qualifications);
        dest.writeList(qualifiedProducts);
    }
}
