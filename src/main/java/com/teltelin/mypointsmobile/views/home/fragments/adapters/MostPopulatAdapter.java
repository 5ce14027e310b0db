/*
 * Feeds a list-style view with merchant tiles. Each row is inflated through data binding from the
 * merchant at that position and gets its background and logo images loaded at a quarter of the
 * screen width. Taps on a row's favourite icon are forwarded to the listener. The list is set from
 * outside through setMostPopularList, and getCount treats a missing list as empty.
 */
package com.teltelin.mypointsmobile.views.home.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import unnamed.ShopListItemBinding;

public class MostPopulatAdapter extends BaseAdapter {
    private Context mcontext;
    public LayoutInflater mInflater;
    public ArrayList<ShopFeaturePojo.MerchantsBean> shopItem;
    public int width = 0;
    private FavIconlistner favIconlistner;

    public MostPopulatAdapter(Activity activity, FavIconlistner favIconlistner) {
        mcontext = activity;
        this.favIconlistner = favIconlistner;
        // Screen width in pixels, read once at construction; for a width of 1080 each image is
        // resized to 270 by 270.
        width = activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * Holds the binding of the row built most recently; every getView call replaces it.
     */
    public ShopListItemBinding itemBinding;

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        mInflater = LayoutInflater.from(mcontext);
        // The row is always inflated fresh, and pending bindings run at once so the bound values
        // are in the views before the row is returned.
        itemBinding = DataBindingUtil.inflate(mInflater, R.layout.shoplistitem, null, false);
        itemBinding.setShopItem(shopItem.get(position));
        itemBinding.executePendingBindings();
        String bgImageUrl = shopItem.get(position).getBgImageUrl();
        String logoImageUrl = shopItem.get(position).getLogoImageUrl();
        // Picasso rejects an empty path string but accepts null, so an empty URL is turned into
        // null and the target gets no image instead of an exception.
        Picasso.get().load("".equals(bgImageUrl) ? null : bgImageUrl).resize(width / 4, width / 4).into(itemBinding.bgImage);
        Picasso.get().load("".equals(logoImageUrl) ? null : logoImageUrl).resize(width / 4, width / 4).into(itemBinding.logoImage);
        itemBinding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and the list are read at tap time, so a list replaced after this
                // row was built is indexed with the old position; with a null listener the tap
                // does nothing.
                if (favIconlistner != null)
                    favIconlistner.onClickFavIcon(position, shopItem.get(position).getMerchantID(), shopItem.get(position).isIsFavorite());
            }
        });
        return itemBinding.getRoot();
    }

    @Override
    public int getCount() {
        return (shopItem != null) ? shopItem.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // No item object or ID is exposed, so callers look the merchant up in shopItem by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    /**
     * Stores the caller's list by reference and does not notify observers; the view shows the new
     * list after notifyDataSetChanged or its next layout.
     */
    public void setMostPopularList(ArrayList<ShopFeaturePojo.MerchantsBean> shopItem) {
        this.shopItem = shopItem;
    }
}
