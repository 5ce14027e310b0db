// Stand-in for ActivityResultContracts.PickVisualMedia (activity 1.7+, above the 1.3.1 aapt allows):
// picks one image or video through the system document picker; the result is its Uri or null.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;

public class PickVisualMediaContract extends ActivityResultContract<PickVisualMediaRequest, Uri> {

    public interface MediaType {}

    public static final class ImageOnly implements MediaType {
        public static final ImageOnly INSTANCE = new ImageOnly();
    }

    public static final class VideoOnly implements MediaType {
        public static final VideoOnly INSTANCE = new VideoOnly();
    }

    public static final class ImageAndVideo implements MediaType {
        public static final ImageAndVideo INSTANCE = new ImageAndVideo();
    }

    static Intent pickIntent(PickVisualMediaRequest input) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE);
        MediaType type = input.getMediaType();
        if (type instanceof ImageOnly) {
            intent.setType("image/*");
        } else if (type instanceof VideoOnly) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent;
    }

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        return pickIntent(input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        if (intent.getData() != null) {
            return intent.getData();
        }
        return intent.getClipData() != null && intent.getClipData().getItemCount() > 0
                ? intent.getClipData().getItemAt(0).getUri() : null;
    }
}
