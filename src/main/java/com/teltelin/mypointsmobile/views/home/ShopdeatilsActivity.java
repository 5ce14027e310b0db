/*
 * Shows one merchant's details and sends the user on to a web page to earn points there. initUI
 * reads the login token, the merchant id and the featured flag from the intent, builds the
 * ShopViewModel, wires the click button and then calls Shopdetails, which fetches the merchant
 * while a progress dialog shows. When the fetch returns status 200, UpdateUI binds the merchant,
 * sets the title, images and terms, and stores the name, payout and click URL that the button
 * later forwards to ShopEarnPointWebActivity. onNewIntent runs the same path again for a new
 * merchant.
 */
package com.teltelin.mypointsmobile.views.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.pojo.ShopdetailResponsePojo;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel;
import com.teltelin.mypointsmobile.views.login.LoginActivity;
import com.teltelin.mypointsmobile.vo.Resource;
import com.teltelin.mypointsmobile.vo.Status;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import javax.inject.Inject;

import unnamed.ActivityShopdeatilsBinding;

public class ShopdeatilsActivity extends BaseActivity {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public CustomDialogs customDialogs;
    @Inject
    public MySettings mySettings;
    @Inject
    public MySharedPreference mySharedPreference;
    /**
     * Created in initUI after setIntentData; Shopdetails needs it, so initUI must set it before
     * the first fetch.
     */
    public ShopViewModel shopViewModel;
    /**
     * Read from the intent's "Id" extra; it is both the fetch key and the id forwarded on click.
     */
    public String merchantId = null;
    public String mNameMerchant = null;
    public String mpayout = null;
    /**
     * Stays null until UpdateUI sets it, and the click button does nothing while it is null.
     */
    public String mclickUrl = null;
    /**
     * Rebuilt from scratch in setDescription for each merchant.
     */
    public StringBuffer mDesc = new StringBuffer();
    public ActivityShopdeatilsBinding shopdeatilsBinding;
    public boolean isFeatured = false;

    @Override
    public int getLayout() {
        return R.layout.activity_shopdeatils;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        shopdeatilsBinding = (ActivityShopdeatilsBinding) binding;
        // Runs before Shopdetails because the fetch uses merchantId and isFeatured.
        setIntentData();

        // The title starts empty and is replaced by the merchant name once the details arrive.
        setToolbarWithBack("");
        shopViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShopViewModel.class);

        shopdeatilsBinding.clickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mclickUrl != null) {
                    // Connectivity is checked again at click time, since it may have changed after
                    // the details loaded.
                    if (mySettings.isNetworkAvailable(getApplicationContext())) {
                        Intent simpleWebIntent = new Intent(ShopdeatilsActivity.this, ShopEarnPointWebActivity.class);
                        // The concatenation always sends a String; a null id is sent as the text
                        // "null".
                        simpleWebIntent.putExtra("Id", "" + merchantId);
                        simpleWebIntent.putExtra("name", mNameMerchant);
                        simpleWebIntent.putExtra("payout", mpayout);
                        simpleWebIntent.putExtra("url", mclickUrl);
                        startActivity(simpleWebIntent);
                    } else {
                        customDialogs.ShowOkDialog(ShopdeatilsActivity.this, getString(R.string.no_network_error), null);
                    }
                }
            }
        });
        shopdeatilsBinding.errorLayout.errorView.setVisibility(View.GONE);

        Shopdetails();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so setIntentData reads the new extras. The click URL is cleared
        // so the button stays idle until the new merchant's details arrive.
        setIntent(intent);
        setIntentData();
        mclickUrl = null;
        Shopdetails();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void Shopdetails() {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {

            // The progress dialog stays up until the observer reaches a success with data or an
            // error.
            CustomDialogs.ProgressDialogs();

            LiveData<Resource<ShopdetailResponsePojo>> shopDetailsData = shopViewModel.getShopDetilsData(merchantId);
            shopDetailsData.observe(this, new Observer<Resource<ShopdetailResponsePojo>>() {
                @Override
                public void onChanged(Resource<ShopdetailResponsePojo> resource) {
                    // Any other emission, such as one with no data yet, leaves the dialog showing
                    // and the observer attached.
                    if ((resource.data != null) && (resource.status == Status.SUCCESS)) {
                        // Detaching makes this a one-shot request, so later emissions from the
                        // same LiveData do not redraw the screen.
                        shopDetailsData.removeObserver(this);

                        CustomDialogs.DismissDialog();
                        // This is the status code inside the response body. 200 fills the screen
                        // and 400 shows the server's message; any other code only closes the
                        // dialog.
                        if (resource.data.getStatus() == 200) {
                            ShopdetailResponsePojo.MerchantBean merchant = resource.data.getMerchant();
                            UpdateUI(merchant);
                        } else if (resource.data.getStatus() == 400) {
                            shopDetailsData.removeObserver(this);

                            CustomDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(ShopdeatilsActivity.this, resource.data.getMessage(), null);
                        }
                    } else if (resource.status == Status.ERROR) {
                        if (customDialogs != null) {
                            shopDetailsData.removeObserver(this);

                            CustomDialogs.DismissDialog();
                            customDialogs.ShowOkDialog(ShopdeatilsActivity.this, getString(R.string.some_error_occur_txt), null);
                        }
                    }

                }
            });
        } else {
            // Without a network there is nothing to show, so pressing OK closes the screen.
            customDialogs.ShowOkDialog(this, getString(R.string.no_network_error), new BaseInterface.OKClickEventInterface() {
                @Override
                public void OnClickOkButton() {
                    finish();
                }
            });
        }
    }

    private void UpdateUI(ShopdetailResponsePojo.MerchantBean merchant) {
        shopdeatilsBinding.setMerchant(merchant);

        mNameMerchant = merchant.getMerchantName();
        setShopName(mNameMerchant);

        setShopImages(merchant.getBgImageUrl(), merchant.getLogoImageUrl());

        setDescription(merchant);

        // The payout and name are kept so the click handler can forward them.
        mpayout = merchant.getPayoutFormatted();
        // featured merchants switch the page parameter of the click URL from 260 to 263
        if(isFeatured){
            // replaceAll treats its first argument as a regex and replaces every match; for
            // example "x?page=260&y=1" becomes "x?page=263&y=1".
            mclickUrl = merchant.getClickUrl().replaceAll("page=260","page=263");
        }else{
            mclickUrl = merchant.getClickUrl();
        }


    }

    private void setDescription(ShopdetailResponsePojo.MerchantBean merchant) {
        // Clearing first keeps a previous merchant's terms from staying on screen during a reload.
        shopdeatilsBinding.descriptionText.setText("");
        if (merchant.getTerms().size() == 0) {
            shopdeatilsBinding.descriptionContainer.setVisibility(View.GONE);
        } else {
            shopdeatilsBinding.descriptionContainer.setVisibility(View.VISIBLE);
        }
        mDesc = new StringBuffer();

        // The terms are joined with a blank line between them, for example ["A","B","C"] becomes
        // "A<BR><BR>B<BR><BR>C", with no separator after the last one.
        for (int i = 0; i < merchant.getTerms().size(); i++) {
            mDesc.append(merchant.getTerms().get(i));
            if (i != merchant.getTerms().size() - 1) {
                mDesc.append("<BR><BR>");
            }
        }
        // API 24 and later take a mode flag; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shopdeatilsBinding.descriptionText.setText(Html.fromHtml(mDesc.toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            shopdeatilsBinding.descriptionText.setText(Html.fromHtml(mDesc.toString()));
        }
        // This check on the built text decides the final visibility: a terms list of [""] passed
        // the size check above but gives length 0, so the container is hidden.
        if (mDesc.length() == 0) {
            shopdeatilsBinding.descriptionContainer.setVisibility(View.GONE);
        } else {
            shopdeatilsBinding.descriptionContainer.setVisibility(View.VISIBLE);

        }
    }

    private void setIntentData() {
        // An empty token clears the task and opens login in a new task instead of this screen.
        String value = mySharedPreference.getStringValue("_TOKEN");
        if (value.isEmpty()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        // Expects the starting intent to carry extras with an "Id" string.
        merchantId = getIntent().getExtras().getString("Id");

        // Only the key's presence counts, not its value. isFeatured is reset on each read, so a
        // later intent without the key clears it.
        isFeatured = false;
        if(getIntent().getExtras().containsKey("isFeatured")){
            isFeatured = true;
        }
    }

    private void setShopImages(String bgImageUrl, String logoImageUrl) {
        // Both bitmaps are cleared so the old merchant's images are not shown while the new ones
        // load.
        shopdeatilsBinding.bgImage.setImageBitmap(null);
        shopdeatilsBinding.logoImage.setImageBitmap(null);

        LoadImage(shopdeatilsBinding.bgImage, bgImageUrl);
        LoadImage(shopdeatilsBinding.logoImage, logoImageUrl);
    }

    private void setShopName(String merchantName) {
        // A null name leaves the empty title from initUI in place.
        if (merchantName != null)
            UpdateTitle(merchantName);
    }

    private void LoadImage(final ImageView img, String imagePath) {
        ImageLoader imageloader = ImageLoader.getInstance();
        imageloader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Images are cached in memory and on disk, scaled exactly to the target size, and decoded
        // as RGB_565, which uses 2 bytes per pixel instead of 4.
        builder.cacheInMemory(true);
        builder.imageScaleType(ImageScaleType.EXACTLY);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.considerExifParams(true);
        builder.cacheOnDisk(true);
        builder.resetViewBeforeLoading(false);
        builder.displayer(new RoundedBitmapDisplayer(100));
        final DisplayImageOptions options = builder.build();

        SimpleImageLoadingListener loadListener = new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The bitmap is set only when loading completes; a failed load leaves the view
                // cleared by setShopImages.
                img.setImageBitmap(loadedImage);
            }
        };
        imageloader.loadImage(imagePath, options, loadListener);
    }

}
