package com.teltelin.mypointsmobile.pojo;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.databinding.BaseObservable;

/**
 * Observable response model for a merchant list, with a message, a status and MerchantsBean
 * entries similar to those in ShopFeaturePojo. Here both image helpers load a URL with Picasso
 * into a center-cropped 360 by 360 pixel image, and favLogoImage swaps between two drawables by a
 * flag. The setters do not notify observers, so bound views update only when they are bound again.
 */
public class ShopMostPojo extends BaseObservable {
    public static class MerchantsBean extends BaseObservable {
        private String merchantName;
        private String bgImageUrl;
        private String payoutFormatted;
        private int merchantID;
        private String logoImageUrl;
        private String clickUrl;
        /**
         * Typed as Object, so its runtime type must be checked before use.
         */
        private Object saleFormatted;
        private boolean isFavorite;

        public static void loadImage(ImageView view, String url) {
            // A null or empty URL skips loading entirely, so the view keeps whatever image it
            // already had; nothing clears it.
            if (url != null && !url.isEmpty()) {
                Picasso.get()
                        .load((url))
                        .resize(360, 360)
                        .centerCrop()
                        .into(view);
            }
        }

        /**
         * Sets one of two drawable resources by isFav; it neither reads nor writes the bean's
         * isFavorite field.
         */
        public static void favLogoImage(ImageView view, boolean isFav) {
            if (isFav)
                view.setImageResource(2131689482);
            else
                view.setImageResource(2131689510);
        }


        /**
         * Makes the same request as loadImage, so any change to size or cropping has to be made in
         * both methods to keep logos and images matching.
         */
        public static void loadLogoImage(ImageView view, String url) {
            if (url != null && !url.isEmpty()) {
                Picasso.get()
                        .load((url))
                        .resize(360, 360)
                        .centerCrop()
                        .into(view);
            }
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(String bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public String getPayoutFormatted() {
            return payoutFormatted;
        }

        public void setPayoutFormatted(String payoutFormatted) {
            this.payoutFormatted = payoutFormatted;
        }

        public int getMerchantID() {
            return merchantID;
        }

        public void setMerchantID(int merchantID) {
            this.merchantID = merchantID;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(String logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public Object getSaleFormatted() {
            return saleFormatted;
        }

        public void setSaleFormatted(Object saleFormatted) {
            this.saleFormatted = saleFormatted;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }
    }

    private String message;
    private int status;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private ArrayList<MerchantsBean> merchants;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<MerchantsBean> getMerchants() {
        return merchants;
    }

    public void setMerchants(ArrayList<MerchantsBean> merchants) {
        this.merchants = merchants;
    }
}
