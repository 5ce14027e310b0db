package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.pojo.ShopFeaturePojo;

/**
 * Binding for layout/shoplistitem.
 */
public class ShopListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView favIcon;

    @Nullable
    protected com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean mShopItem;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public ShopListItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        bgImage = root.findViewById(R.id.bgImage);
        logoImage = root.findViewById(R.id.logoImage);
        favIcon = root.findViewById(R.id.favIcon);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.shoplistitem, parent, attachToParent);
    }

    @NonNull
    public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopListItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setShopItem(@Nullable com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean shopItem) {
        mShopItem = shopItem;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean getShopItem() {
        return mShopItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids are generated here: a variable is set through its own setter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }
        if ((dirty & 0x1L) != 0) dirty |= 0x2L;
        final com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean shopItem = mShopItem;
        if ((dirty & 0x2L) != 0 && shopItem != null) ShopFeaturePojo.MerchantsBean.favLogoImage(favIcon, shopItem.isIsFavorite());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
