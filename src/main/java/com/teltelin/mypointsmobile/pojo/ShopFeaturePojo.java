package com.teltelin.mypointsmobile.pojo;

import android.widget.ImageView;

import java.util.ArrayList;

import androidx.databinding.BaseObservable;

/**
 * Observable response model for a merchant list: a message, a status code and a list of
 * MerchantsBean entries, each with display strings, an ID, a click URL and a favorite flag.
 * Extending BaseObservable alone does not refresh any view here, because none of the setters calls
 * notifyChange or notifyPropertyChanged; bound views see new values only when they are bound
 * again.
 */
public class ShopFeaturePojo extends BaseObservable {
    public static class MerchantsBean extends BaseObservable {
        private String merchantName;
        private String bgImageUrl;
        private String payoutFormatted;
        private int merchantID;
        private String clickUrl;
        /**
         * Typed as Object, so readers must check its runtime type before treating it as text or a
         * number.
         */
        private Object saleFormatted;
        private String colorLogoImageUrl;
        private String logoImageUrl;
        /**
         * Read by isIsFavorite and written by setIsFavorite; favLogoImage takes its flag as a
         * separate argument and does not read this field.
         */
        private boolean isFavorite;

        public static void loadLogoImage(ImageView view, String url) {
        }

        public static void loadImage(ImageView view, String url) {
        }
        /**
         * Picks one of two drawable resources by isFav and replaces whatever image the view showed
         * before; it changes no state of the bean.
         */
        public static void favLogoImage(ImageView view, boolean isFav) {
            if (isFav)
                view.setImageResource(2131689482);
            else
                view.setImageResource(2131689510);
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

        public String getColorLogoImageUrl() {
            return colorLogoImageUrl;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setColorLogoImageUrl(String colorLogoImageUrl) {
            this.colorLogoImageUrl = colorLogoImageUrl;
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
     * Null until set; getMerchants hands back the stored list itself, so edits made through it
     * change this object.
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
