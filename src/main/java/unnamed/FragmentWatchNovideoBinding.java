package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/fragment_watch_novideo.
 */
public class FragmentWatchNovideoBinding extends com.teltelin.mypointsmobile.databinding.FragmentWatchNovideoBinding {

    public FragmentWatchNovideoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
