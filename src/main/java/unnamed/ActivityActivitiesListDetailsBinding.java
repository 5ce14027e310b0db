package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding DataBinderMapperImpl builds for layout/activity_activities_list_details.
 */
public class ActivityActivitiesListDetailsBinding extends com.teltelin.mypointsmobile.databinding.ActivityActivitiesListDetailsBinding {

    public ActivityActivitiesListDetailsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }
}
