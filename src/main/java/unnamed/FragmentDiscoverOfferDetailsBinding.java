package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.teltelin.mypointsmobile.R;

/**
 * Binding for layout/fragment_discover_offer_details.
 */
public class FragmentDiscoverOfferDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final View btnGetNow;
    @NonNull
    public final ImageView ivOfferImage;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDisclaimerHeader;
    @NonNull
    public final TextView tvDisclaimerValue;
    @NonNull
    public final TextView tvThingsToKnowHeader;
    @NonNull
    public final TextView tvThingsToKnowValues;

    /** 0x1: everything; 0x2: a variable changed. */
    private long dirty = -1L;

    public FragmentDiscoverOfferDetailsBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        btnBack = root.findViewById(R.id.btnBack);
        btnGetNow = root.findViewById(R.id.btnGetNow);
        ivOfferImage = root.findViewById(R.id.ivOfferImage);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvHeader = root.findViewById(R.id.tvHeader);
        tvDescription = root.findViewById(R.id.tvDescription);
        tvDisclaimerHeader = root.findViewById(R.id.tvDisclaimerHeader);
        tvDisclaimerValue = root.findViewById(R.id.tvDisclaimerValue);
        tvThingsToKnowHeader = root.findViewById(R.id.tvThingsToKnowHeader);
        tvThingsToKnowValues = root.findViewById(R.id.tvThingsToKnowValues);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentDiscoverOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_discover_offer_details, parent, attachToParent);
    }

    @NonNull
    public static FragmentDiscoverOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDiscoverOfferDetailsBinding bind(@NonNull View view) {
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
