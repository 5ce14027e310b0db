// Stand-in for ActivityResultContracts.PickMultipleVisualMedia (activity 1.7+, above the 1.3.1 aapt
// allows): picks images or videos through the system document picker; the result lists their Uris.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;

import java.util.ArrayList;
import java.util.List;

public class PickMultipleVisualMediaContract extends ActivityResultContract<PickVisualMediaRequest, List<Uri>> {

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        return PickVisualMediaContract.pickIntent(input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return uris;
        }
        if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        if (intent.getClipData() != null) {
            for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                Uri uri = intent.getClipData().getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }
}
