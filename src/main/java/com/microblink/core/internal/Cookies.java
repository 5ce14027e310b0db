/*
 * Removes every WebView cookie and then flushes the cookie store to persistent storage. The
 * callback, which may be null, receives whether any cookies were removed. Any throwable is logged
 * instead of rethrown.
 */
package com.microblink.core.internal;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.core.Timberland;

@Keep
public final class Cookies {

    private Cookies() {
        throw new InstantiationError("cookies can't be created");
    }

    public static void clear(final @Nullable ValueCallback<Boolean> valueCallback) {
        try {
            CookieManager.getInstance().removeAllCookies(valueCallback);
            CookieManager.getInstance().flush();
        } catch (Throwable tr) {
            Timberland.e(tr);
        }
    }

}
