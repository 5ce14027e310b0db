// Stand-in for the Braze SDK: opens the deep links of Braze messages.
package com.braze;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public interface IBrazeDeeplinkHandler {
    void gotoUri(Context context, Uri uri, Bundle extras);
}
