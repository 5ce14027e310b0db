package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/fragment_verify_your_account_main.
 */
public class FragmentVerifyYourAccountMainBinding extends com.teltelin.mypointsmobile.databinding.FragmentVerifyYourAccountMainBinding {

    public FragmentVerifyYourAccountMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
