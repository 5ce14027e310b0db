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
 * Binding for layout/feature_list_item (built by FeatureListItemBinding).
 */
public abstract class ShopFeatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView colorLogo;
    @NonNull
    public final ImageView favIcon;
    @NonNull
    public final View shopLayout;

    @Nullable
    protected com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean mItem;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ShopFeatureBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        bgImage = root.findViewById(R.id.bgImage);
        colorLogo = root.findViewById(R.id.colorLogo);
        favIcon = root.findViewById(R.id.favIcon);
        shopLayout = root.findViewById(R.id.shopLayout);
    }

    @NonNull
    public static ShopFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.feature_list_item, parent, attachToParent);
    }

    @NonNull
    public static ShopFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopFeatureBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean item) {
        mItem = item;
        synchronized (this) {
            dirty |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Nullable
    public com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean getItem() {
        return mItem;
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
        final com.teltelin.mypointsmobile.pojo.ShopFeaturePojo.MerchantsBean item = mItem;
        if ((dirty & 0x2L) != 0 && item != null) ShopFeaturePojo.MerchantsBean.favLogoImage(favIcon, item.isIsFavorite());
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
