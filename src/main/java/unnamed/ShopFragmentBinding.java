package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.teltelin.mypointsmobile.R;
import ru.noties.scrollable.ScrollableLayout;

/**
 * Binding for layout/fragment_shop (built by FragmentShopBinding).
 */
public abstract class ShopFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout topTabs;
    @NonNull
    public final TabLayout shopTabs;
    @NonNull
    public final RecyclerView featuredList;
    @NonNull
    public final RecyclerView favsFeaturedList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ScrollableLayout onlineScrollableLayout;
    @NonNull
    public final ScrollableLayout favsScrollableLayout;
    @NonNull
    public final View magicReceiptLayout;
    @NonNull
    public final View onboardingLayout;
    @NonNull
    public final View onboardingButton;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final ViewPager onlineViewPager;
    @NonNull
    public final ViewPager favsViewPager;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    protected ShopFragmentBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        topTabs = root.findViewById(R.id.topTabs);
        shopTabs = root.findViewById(R.id.shopTabs);
        featuredList = root.findViewById(R.id.featuredList);
        favsFeaturedList = root.findViewById(R.id.favsFeaturedList);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        onlineScrollableLayout = root.findViewById(R.id.onlineScrollableLayout);
        favsScrollableLayout = root.findViewById(R.id.favsScrollableLayout);
        magicReceiptLayout = root.findViewById(R.id.magicReceiptLayout);
        onboardingLayout = root.findViewById(R.id.onboardingLayout);
        onboardingButton = root.findViewById(R.id.onboardingButton);
        contentLayout = root.findViewById(R.id.contentLayout);
        onlineViewPager = root.findViewById(R.id.onlineViewPager);
        favsViewPager = root.findViewById(R.id.favsViewPager);
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shop, parent, attachToParent);
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirty;
            this.dirty = 0L;
        }
        // The layout has no expressions.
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
