/*
 * Turns a most-popular merchant list into adapter view rows. setMostPopularList supplies the list,
 * and getView fills a data-bound shop_item row from the merchant at that position. getView also
 * loads its background and logo with Picasso. A tap on a row's favorite icon goes to the listener
 * given at construction with the position, merchant ID and favorite flag.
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
import unnamed.ShopItemBinding;

public class MostPopularAdapter extends BaseAdapter {
    private Context mcontext;
    LayoutInflater mInflater;
    ArrayList<ShopFeaturePojo.MerchantsBean> shopItem;
    ShopItemBinding itemBinding;
    private FavIconlistner favIconlistner;
    int width = 0;

    public MostPopularAdapter(Activity context, FavIconlistner favIconlistner) {
        mcontext = context;
        this.favIconlistner = favIconlistner;
        width = context.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for rows before setMostPopularList.
        return shopItem != null ? shopItem.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mInflater = LayoutInflater.from(mcontext);
        // A new unattached row is inflated on every call, and the field keeps only the most recent
        // one.
        itemBinding = DataBindingUtil.inflate(mInflater, R.layout.shop_item, null, false);
        itemBinding.setItem(shopItem.get(position));
        // Applies the bound merchant to the views before the row is returned.
        itemBinding.executePendingBindings();
        // Each image loads only for a non-empty URL, at its own size with no resize. Otherwise the
        // view keeps its layout image.
        if (shopItem.get(position).getBgImageUrl() != null && !shopItem.get(position).getBgImageUrl().isEmpty()) {
            Picasso.get().
                    load(shopItem.get(position).getBgImageUrl()).into(itemBinding.bgImage);
        }

        if (shopItem.get(position).getColorLogoImageUrl() != null && !shopItem.get(position).getColorLogoImageUrl().isEmpty()) {
            Picasso.get().
                    load(shopItem.get(position).getColorLogoImageUrl()).into(itemBinding.colorLogo);
        }

        itemBinding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favIconlistner != null) {
                    // The merchant is read from the list set when the tap happens, at the position
                    // captured in getView.
                    favIconlistner.onClickFavIcon(position, shopItem.get(position).getMerchantID(), shopItem.get(position).isIsFavorite());
                }
            }
        });


        return itemBinding.getRoot();
    }

    public static FavIconlistner getFavIconlistner(MostPopularAdapter adapter) {
        return adapter.favIconlistner;
    }


    /**
     * Stores the given list reference without notifying the list view.
     */
    public void setMostPopularList(ArrayList<ShopFeaturePojo.MerchantsBean> mostPopularList) {
        this.shopItem = mostPopularList;
    }
}
