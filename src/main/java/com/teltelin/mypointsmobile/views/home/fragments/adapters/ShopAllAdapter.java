/*
 * Builds a text row for every merchant in an adapter view. The row is an image layout or a plain
 * layout, depending on the length of the merchant name. Each row shows the merchant name, and the
 * payout and a favorite icon when its layout has those views. setArrayList supplies the merchants.
 * A tap on the icon goes to the listener from the constructor with the position, merchant ID and
 * current favorite flag.
 */
package com.teltelin.mypointsmobile.views.home.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;
import com.teltelin.mypointsmobile.views.home.fragments.interfaces.FavIconlistner;

import java.util.ArrayList;

public class ShopAllAdapter extends BaseAdapter {

    private ArrayList<ShopFeaturePojo.MerchantsBean> arrayList;
    private Context mcontext;
    private FavIconlistner favIconlistner;

    public ShopAllAdapter(Activity activity, FavIconlistner favIconlistner) {
        this.mcontext = activity;
        this.favIconlistner = favIconlistner;
    }

    @Override
    public int getCount() {
        // A null list means no rows, so getView runs only after setArrayList.
        return arrayList != null ? arrayList.size() : 0;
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
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The inflater comes from the context's system service each call, and the incoming view is
        // not reused.
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // single-character names keep the image row, all others use the plain row
        View row = inflater.inflate(R.layout.shop_all_row_image, null);
        // A one-character name such as "X" keeps the image row. A name like "Books" (length 5)
        // inflates shop_all_row instead, and the first row is dropped.
        if (arrayList.get(position).getMerchantName().length() != 1) {
            row = inflater.inflate(R.layout.shop_all_row, null);
        }
        ImageView favIcon = row.findViewById(R.id.favIcon);

        // The chosen layout may lack a favorite icon, in which case the row has no tap handling.
        if (favIcon != null) {
            // The icon reflects the flag held in the list at bind time.
            if (arrayList.get(position).isIsFavorite()) {
                favIcon.setImageResource(R.mipmap.fav_icon_select);
            } else {
                favIcon.setImageResource(R.mipmap.fav_icon_unselect);
            }
            favIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favIconlistner != null) {
                        favIconlistner.onClickFavIcon(position, arrayList.get(position).getMerchantID(),
                                arrayList.get(position).isIsFavorite());
                    }
                }
            });
        }
        TextView payOut = row.findViewById(R.id.payOut);
        // payOut is also optional per layout, so it is filled only when found.
        if (payOut != null)
            payOut.setText(arrayList.get(position).getPayoutFormatted());
        TextView store = row.findViewById(R.id.store);
        store.setText(arrayList.get(position).getMerchantName());

        return row;
    }

    /**
     * Returns the adapter's own list reference, not a copy, so changes through it show up in later
     * rows.
     */
    public static ArrayList getArrayList(ShopAllAdapter shopAllAdapter) {
        return shopAllAdapter.arrayList;
    }

    public static FavIconlistner getFavIconlistner(ShopAllAdapter shopAllAdapter) {
        return shopAllAdapter.favIconlistner;
    }

    /**
     * Replaces the list reference without notifying the view; callers must trigger the redraw.
     */
    public void setArrayList(ArrayList<ShopFeaturePojo.MerchantsBean> merchantsBeans) {
        this.arrayList = merchantsBeans;
    }
}
