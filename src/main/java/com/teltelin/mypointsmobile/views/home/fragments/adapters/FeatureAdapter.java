/*
 * Feeds merchant cards to a RecyclerView. onCreateViewHolder inflates a data-bound
 * feature_list_item, and onBindViewHolder fills it from the merchant at that position. Binding
 * also loads the card images with Glide at a quarter of the screen width. A tap on the card
 * reports the merchant ID to the handler set through setOnClickHandler. A tap on its favorite icon
 * adds the position and current favorite flag.
 */
package com.teltelin.mypointsmobile.views.home.fragments.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import unnamed.ShopFeatureBinding;
import unnamed.ShopFeatureViewHolder;

public class FeatureAdapter extends RecyclerView.Adapter {


    /**
     * shopItem, mactivity and width are set together by setShopList. Until then getItemCount stays
     * 0, so no card is bound before LoadImage has its activity and width.
     */
    ArrayList<ShopFeaturePojo.MerchantsBean> shopItem;
    LayoutInflater layoutInflater;
    Activity mactivity;
    int width = 0;
    FavIconlistner iconlistner;

    /**
     * Loads url with Glide tied to mactivity and scales it to a width / 4 square; a 1080-pixel
     * screen gives 270 x 270.
     */
    private void LoadImage(ImageView view, String url) {
        RequestBuilder<Drawable> request = Glide.with(mactivity)
                .load(url);
        request.apply(new RequestOptions().override(width / 4, width / 4)).into(view);
    }


    @Override
    public ShopFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the first parent and is reused for every later card.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        ShopFeatureBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.feature_list_item, parent, false);
        return new ShopFeatureViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return shopItem != null ? shopItem.size() : 0;
    }


    /**
     * A recycled holder is bound again here. Each setOnClickListener call replaces the listener
     * left from the holder's earlier position.
     */
    public void onBindViewHolder(ShopFeatureViewHolder holder, int position) {
        final ShopFeaturePojo.MerchantsBean bean = shopItem.get(position);
        LoadImage(holder.binding.bgImage, bean.getBgImageUrl());
        LoadImage(holder.binding.colorLogo, bean.getColorLogoImageUrl());
        holder.binding.colorLogo.setContentDescription(bean.getMerchantName());
        if (bean.getColorLogoImageUrl() != null && !bean.getColorLogoImageUrl().isEmpty()) {
            Picasso.get().
                    load(bean.getColorLogoImageUrl()).into(holder.binding.colorLogo);
        }
        holder.binding.setItem(bean);
        holder.binding.executePendingBindings();
        holder.binding.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconlistner != null) {
                    // position is the one captured at bind time, while the merchant is read from
                    // the list set at tap time.
                    iconlistner.onClickShopItem(shopItem.get(position).getMerchantID());

                }

            }
        });
        holder.binding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconlistner != null) {
                    iconlistner.onClickFavIcon(position, shopItem.get(position).getMerchantID(), shopItem.get(position).isIsFavorite());
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this raw-typed override. The cast holds because onCreateViewHolder
        // only creates ShopFeatureViewHolder instances.
        onBindViewHolder((ShopFeatureViewHolder) holder, position);

    }

    public void setOnClickHandler(FavIconlistner listener) {
        iconlistner = listener;
    }

    /**
     * Stores the list reference and reads the display width from the activity. No change
     * notification is sent, so the caller refreshes the RecyclerView.
     */
    public void setShopList(Activity activity, ArrayList<ShopFeaturePojo.MerchantsBean> shopFavList) {
        this.shopItem = shopFavList;
        this.mactivity = activity;
        width = activity.getWindowManager().getDefaultDisplay().getWidth();

    }
}
