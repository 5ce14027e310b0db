/*
 * Callbacks for toggling a merchant's favorite flag and opening a listed shop.
 */
package com.teltelin.mypointsmobile.views.home.fragments.interfaces;

public interface FavIconlistner {
    void onClickFavIcon(int position, int merchantId, boolean favorite);

    void onClickShopItem(int position);
}
