/*
 * Loads one merchant's details by id from ShopViewModel, binds them to the screen, and sends the
 * user to an external browser through a redirect URL when the shop button is tapped. initUI reads
 * the intent, builds the view model, wires the button and starts the load; onNewIntent rereads the
 * intent and reloads. Shopdetails observes the LiveData until a final success or error arrives.
 * UpdateUI stores the name, payout and click URL that the button needs, so the button does nothing
 * until a load has set mclickUrl.
 */
package com.teltelin.mypointsmobile.views.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.net.URLEncoder;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.LogHelper;
import unnamed.ShopDetailsBinding;

/**
 * Shows a merchant's details and opens its shopping link in the browser.
 */
public class ShopdetailsActivity extends BaseActivity {
    private static final String TAG = "ShopdetailsActivity";
    static final String ID_PASS_KEY = "Id";
    ShopDetailsBinding shopdetailsBinding;
    /**
     * merchantId comes from the intent; the other three are filled by UpdateUI, and mclickUrl is
     * cleared on each new intent.
     */
    String merchantId = null, mNameMerchant = null, mpayout = null, mclickUrl = null;
    /**
     * Holds the joined terms HTML; setDescription replaces it on every load.
     */
    StringBuffer mDesc = new StringBuffer();
    boolean isFeatured = false;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    CustomDialogs customDialogs;
    ShopViewModel shopViewModel;

    @Override
    public int getLayout() {
        return 2131492907;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        shopdetailsBinding = (ShopDetailsBinding) binding;
        setIntentData();
        setToolbarWithBack("");
        shopViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ShopViewModel.class);

        shopdetailsBinding.shopNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null mclickUrl means no load has succeeded yet, so the tap is ignored.
                if (mclickUrl != null) {
                    // The stored token is appended to the redirect base, and the merchant URL
                    // follows URL-encoded. For example, a/b?q=1 becomes a%2Fb%3Fq%3D1, so its own
                    // query cannot mix with the redirect's parameters.
                    final String url = URLConstants.RE_DIRECT_BROWSER_URL + mySharedPreference.getStringValue("_TOKEN");
                    if (mySettings.isNetworkAvailable(getApplicationContext())) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url + "&url=" + URLEncoder.encode(mclickUrl)));
                        startActivity(intent);
                    } else {
                        // When offline, the tap only shows an OK dialog with no callback.
                        customDialogs.ShowOkDialog(ShopdetailsActivity.this, getString(2131952023), null);
                    }
                }
            }
        });

        shopdetailsBinding.toolbarLayout.toolbarAction.setVisibility(View.GONE);

        // Runs after the view model is created and merchantId is read, because Shopdetails needs
        // both.
        Shopdetails();
        LinearLayout linearLayout = shopdetailsBinding.mainLayout;
        HeaderHandler headerHandler = new HeaderHandler();
        headerHandler.handleLinearLayoutCutout(linearLayout);
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Replaces the stored intent so setIntentData reads the new extras; the details are then
        // reloaded for the new merchant.
        setIntent(intent);
        setIntentData();
        mclickUrl = null;
        Shopdetails();
    }

    private void setIntentData() {

        // An empty token starts LoginActivity as the root of a new, cleared task and finishes this
        // activity.
        if (mySharedPreference.getStringValue("_TOKEN").isEmpty()) {
            //We're not logged in; redirect to the login screen
            Intent login = new Intent(this, LoginActivity.class);
            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(login);
            finish();

        }
        // getStringExtra gives null when the key is absent, but the extras bundle itself must
        // exist for the containsKey check below.
        merchantId = getIntent().getStringExtra(ID_PASS_KEY);
        // Only the presence of the key matters, not its value; isFeatured is reset on each read,
        // so a later intent without the key clears it.
        isFeatured = false;
        if (getIntent().getExtras().containsKey("isFeatured")) {
            isFeatured = true;
        }
    }


    @Override
    public void onResume() {
        // Logs the screen view on every resume, so coming back from the browser logs it again.
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        Analytics.Companion.logScreenView(FirebaseAnalytics.getInstance(this), "ShopPage");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void Shopdetails() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog stays up until a SUCCESS with data or an ERROR arrives; any
            // other emission leaves the observer attached and the dialog showing.
            CustomDialogs.ProgressDialogs();
            final LiveData<Resource<ShopdetailResponsePojo>> liveData = shopViewModel.getShopDetilsData(merchantId);
            liveData.observe(ShopdetailsActivity.this, new Observer<Resource<ShopdetailResponsePojo>>() {
                @Override
                public void onChanged(Resource<ShopdetailResponsePojo> shopdetailResponsePojoResource) {

                    if (shopdetailResponsePojoResource.data != null &&
                            shopdetailResponsePojoResource.status == Status.SUCCESS) {
                        // The observer is removed once a successful response arrives, so later
                        // emissions of this LiveData do not update the screen again.
                        liveData.removeObserver(this);
                        CustomDialogs.DismissDialog();
                        // Only status 200 updates the UI; 400 shows the server's message, and any
                        // other code just closes the spinner.
                        if (shopdetailResponsePojoResource.data.getStatus() == 200) {
                            ShopdetailResponsePojo.MerchantBean merchant = shopdetailResponsePojoResource.data.getMerchant();

                            UpdateUI(merchant);
                        } else if (shopdetailResponsePojoResource.data.getStatus() == 400) {
                            liveData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            ShopdetailsActivity.this.customDialogs.ShowOkDialog(ShopdetailsActivity.this, shopdetailResponsePojoResource.data.getMessage(), null);

                        }
                    } else if (shopdetailResponsePojoResource.status == Status.ERROR) {
                        // The error path runs only when the injected dialog helper exists;
                        // otherwise the observer stays attached and the spinner remains.
                        if (ShopdetailsActivity.this.customDialogs != null) {
                            liveData.removeObserver(this);
                            CustomDialogs.DismissDialog();
                            LogHelper.tag(TAG).error("Shopdetails: shopdetailResponsePojoResource has returned error.");
                            ShopdetailsActivity.this.customDialogs.ShowOkDialog(ShopdetailsActivity.this, getString(2131952157), null);

                        }
                    }

                }
            });

        } else {
            // When offline, the load is not attempted, and confirming the dialog closes the
            // activity.
            customDialogs.ShowOkDialog(ShopdetailsActivity.this, getString(2131952023), new BaseInterface.OKClickEventInterface() {
                @Override
                public void OnClickOkButton() {
                    finish();
                }
            });
        }
    }

    private void UpdateUI(ShopdetailResponsePojo.MerchantBean merchant) {
        // Hands the merchant to the binding, then updates the title, images and terms directly.
        shopdetailsBinding.setMerchant(merchant);
        mNameMerchant = merchant.getMerchantName();
        setShopName(mNameMerchant);
        setShopImages(merchant.getBgImageUrl(), merchant.getColorLogoImageUrl());
        setDescription(merchant);
        mpayout = merchant.getPayoutFormatted();
        if (isFeatured) {
            // For featured merchants, every "page=260" in the click URL is replaced by "page=263",
            // so x?page=260&id=5 becomes x?page=263&id=5. replaceAll takes a regex, but this
            // pattern has no special characters.
            mclickUrl = merchant.getClickUrl().replaceAll("page=260", "page=263");
        } else {
            mclickUrl = merchant.getClickUrl();
        }


    }

    private void setDescription(ShopdetailResponsePojo.MerchantBean merchant) {
        // Clears the previous merchant's terms before rebuilding them.
        shopdetailsBinding.termsText.setText("");
        if (merchant.getTerms().size() == 0) {
            shopdetailsBinding.termsLayout.setVisibility(View.GONE);
        } else {
            shopdetailsBinding.termsLayout.setVisibility(View.VISIBLE);
        }
        mDesc = new StringBuffer();
        // Terms are joined with a double line break between items and none after the last, so
        // three terms a, b and c give a<BR><BR>b<BR><BR>c.
        for (int i = 0; i < merchant.getTerms().size(); i++) {

            mDesc.append(merchant.getTerms().get(i));
            if (i != merchant.getTerms().size() - 1) {
                mDesc.append("<BR><BR>");
            }

        }

        // API 24 added the flags overload of Html.fromHtml; older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            shopdetailsBinding.termsText.setText(Html.fromHtml(mDesc.toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            shopdetailsBinding.termsText.setText(Html.fromHtml(mDesc.toString()));
        }

        // Visibility is checked again on the built text, so a list whose items are all empty
        // strings also hides the section.
        if (mDesc.length() == 0) {
            shopdetailsBinding.termsLayout.setVisibility(View.GONE);
        } else {
            shopdetailsBinding.termsLayout.setVisibility(View.VISIBLE);

        }
    }

    private void setShopName(String mNameMerchant) {

        // A null name leaves the existing title untouched.
        if (mNameMerchant != null) {
            UpdateTitle(mNameMerchant);

        }
    }

    private void setShopImages(String bgImageUrl, String colorLogoImageUrl) {
        // Bitmaps are cleared first so that a reload from onNewIntent does not show the previous
        // merchant's images while the new ones download.
        shopdetailsBinding.bgImage.setImageBitmap(null);
        shopdetailsBinding.logoImage.setImageBitmap(null);
        LoadImage(shopdetailsBinding.bgImage, bgImageUrl);
        LoadImage(shopdetailsBinding.logoImage, colorLogoImageUrl);

    }

    private void LoadImage(final ImageView imageView, String mUrl) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        // Images are kept in memory only, decoded as RGB_565 and scaled exactly; nothing is
        // written to disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();
        // loadImage delivers the bitmap to the listener, which sets it on the target view; a
        // failed load leaves the view cleared.
        imageLoader.loadImage(mUrl, options, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                imageView.setImageBitmap(loadedImage);

            }
        });
    }
}
