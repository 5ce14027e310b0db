/*
 * Static, non-instantiable helper that passes a force-dark mode straight to
 * WebSettings.setForceDark.
 */
package unnamed;

import android.webkit.WebSettings;

public class WebSettingsForceDark {

    private WebSettingsForceDark() {}

    public static void setForceDarkMode(WebSettings settings, int darkMode) {
        settings.setForceDark(darkMode);
    }
}
