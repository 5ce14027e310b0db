package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A featured-merchant card of the shop tab, holding its binding. */
public class ShopFeatureViewHolder extends RecyclerView.ViewHolder {
    public final ShopFeatureBinding binding;

    public ShopFeatureViewHolder(ShopFeatureBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
