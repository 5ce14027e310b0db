package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/fragment_account_verified.
 */
public class FragmentAccountVerifiedBinding extends com.teltelin.mypointsmobile.databinding.FragmentAccountVerifiedBinding {

    public FragmentAccountVerifiedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
