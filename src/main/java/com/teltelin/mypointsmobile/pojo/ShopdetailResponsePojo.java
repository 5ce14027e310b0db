/*
 * Holds a shop-detail response: a merchant record plus a message and an integer status, with the
 * merchant carried in the nested MerchantBean. Alongside the data it has three static helpers that
 * fill an ImageView, either with one of two heart drawables picked by a flag or with a bitmap
 * downloaded from a URL. The two URL loaders share one flow: skip null or empty URLs, initialize
 * the shared Universal Image Loader singleton from the view's context, build caching and decoding
 * options, then load asynchronously and set the bitmap from the completion callback.
 */
package com.teltelin.mypointsmobile.pojo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.teltelin.mypointsmobile.R;

import java.util.List;

import androidx.databinding.BaseObservable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ShopdetailResponsePojo {

    /**
     * Nested merchant payload; stays null until a setter or a deserializer fills it.
     */
    private MerchantBean merchant;
    private String message;
    private int status;

    /**
     * Picks the filled red heart when fav is true and the outline heart otherwise, so the icon
     * tracks a boolean such as MerchantBean's isFavorite flag.
     */
    public static void favLogoImage(final ImageView imageView, boolean fav) {
        if (fav) {
            imageView.setImageResource(R.drawable.ic_heart_red);
        } else {
            imageView.setImageResource(R.drawable.ic_shopping_heart);
        }
    }

    /**
     * Loads the image at url in the background and puts it into imageView when done; a null or
     * empty url returns at once and leaves the view as it is.
     */
    public static void loadImage(final ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {

                // No target size is given, so the loader falls back to its configured maximum image size.
                ImageSize mImageSize = null;
                // One loader instance is shared across the app, so init runs on each call and must
                // come before loadImage, which needs a configured loader.
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.init(ImageLoaderConfiguration.createDefault(imageView.getContext()));

                // Results are cached in memory and on disk, so repeat requests for the same URL
                // can skip the network; RGB_565 uses 2 bytes per pixel instead of 4, which halves
                // bitmap memory at the cost of the alpha channel; the fade lasts 300 ms.
                DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                        .resetViewBeforeLoading(true).considerExifParams(true)
                        .displayer(new FadeInBitmapDisplayer(300))
                        .build();


                // Only completion is overridden, so a failed or cancelled load triggers the
                // listener's empty default handlers and the view keeps what it showed before.
                imageLoader.loadImage(url, mImageSize, defaultOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        imageView.setImageBitmap(loadedImage);
                    }
                });
        }
    }

    /**
     * Same flow as loadImage, differing only in its 500 ms fade instead of 300 ms.
     */
    public static void loadLogoImage(final ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {

                // With a null size the loader uses its configured maximum size for decoding.
                ImageSize mImageSize = null;
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.init(ImageLoaderConfiguration.createDefault(imageView.getContext()));

                DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                        .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                        .resetViewBeforeLoading(true).considerExifParams(true)
                        .displayer(new FadeInBitmapDisplayer(500))
                        .build();


                imageLoader.loadImage(url, mImageSize, defaultOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Runs in the loader's completion callback and hands the decoded bitmap
                        // straight to the captured view.
                        imageView.setImageBitmap(loadedImage);
                    }
                });
        }
    }


    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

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

    /**
     * Merchant record that extends BaseObservable for data binding; none of the setters shown
     * raise change notifications, so bound views do not refresh on their own when a field changes.
     */
    public static class MerchantBean extends BaseObservable {

        private int merchantID;
        private String merchantName;
        private String clickUrl;
        private String payoutFormatted;
        private String colorLogoImageUrl;
        private String logoImageUrl;
        /**
         * Typed as Object, so it holds whatever the deserializer produces for this key; callers
         * must check its runtime type before using it.
         */
        private Object saleFormatted;
        /**
         * URL of a background image; it can be fed to loadImage like the logo URLs.
         */
        private String bgImageUrl;
        /**
         * Favorite flag exposed through isIsFavorite and setIsFavorite, the accessor pair a bean
         * tool derives from a boolean field with this name.
         */
        private boolean isFavorite;
        /**
         * Terms lines as a list of strings; null when the response has none.
         */
        private List<String> terms;

        public int getMerchantID() {
            return merchantID;
        }

        public void setMerchantID(int merchantID) {
            this.merchantID = merchantID;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public String getPayoutFormatted() {
            return payoutFormatted;
        }

        public void setPayoutFormatted(String payoutFormatted) {
            this.payoutFormatted = payoutFormatted;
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

        public Object getSaleFormatted() {
            return saleFormatted;
        }

        public void setSaleFormatted(Object saleFormatted) {
            this.saleFormatted = saleFormatted;
        }

        public String getBgImageUrl() {
            return bgImageUrl;
        }

        public void setBgImageUrl(String bgImageUrl) {
            this.bgImageUrl = bgImageUrl;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public List<String> getTerms() {
            return terms;
        }

        public void setTerms(List<String> terms) {
            this.terms = terms;
        }
    }
}
