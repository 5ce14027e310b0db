package unnamed;

import android.content.Context;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.vo.Resource;

/** The text to show for a failed request: its string resource, else its message, else a generic one. */
public class ErrorHelper {
    public static String getErrorMessage(Resource<?> resource, Context context) {
        if (resource.messageResId != null) {
            return context.getString(resource.messageResId);
        }
        if (resource.message != null && !resource.message.isEmpty()) {
            return resource.message;
        }
        return context.getString(R.string.some_error_occur_txt);
    }
}
