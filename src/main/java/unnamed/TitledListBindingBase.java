package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_manual_review_error (offers that need a look), built by TitledListBinding.
 */
public abstract class TitledListBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView ledgerButton;
    @NonNull
    public final android.widget.TextView scanAnotherButton;
    @NonNull
    public final android.widget.ImageView warningImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offersRecyclerView;
    @NonNull
    public final android.widget.TextView scanCountText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView warningText;

    protected TitledListBindingBase(Object component, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.TextView ledgerButton, android.widget.TextView scanAnotherButton, android.widget.ImageView warningImage, androidx.recyclerview.widget.RecyclerView offersRecyclerView, android.widget.TextView scanCountText, android.widget.TextView titleText, android.widget.TextView warningText) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.ledgerButton = ledgerButton;
        this.scanAnotherButton = scanAnotherButton;
        this.warningImage = warningImage;
        this.offersRecyclerView = offersRecyclerView;
        this.scanCountText = scanCountText;
        this.titleText = titleText;
        this.warningText = warningText;
    }

    @NonNull
    public static TitledListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.teltelin.mypointsmobile.R.layout.fragment_manual_review_error, parent, attachToParent);
    }

    /** Nothing to bind from expressions in this layout. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /** Drops the pending work; the binding-generated subclasses extend it. */
    public void clearBindings() {
    }

    /** Detaches an included binding. */
    protected static void unbind(ViewDataBinding binding) {
        binding.unbind();
    }
}
