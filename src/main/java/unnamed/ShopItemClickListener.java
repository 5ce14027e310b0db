package unnamed;

/** Told which merchant row of a shop list was tapped. */
public interface ShopItemClickListener {
    void onClickShopItem(int position);
}
