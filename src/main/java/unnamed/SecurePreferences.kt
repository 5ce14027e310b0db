package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The receipt sdk's private preferences for device values (the device id).
 */
fun Context.securePreferences(): SharedPreferences =
    applicationContext.getSharedPreferences("com.microblink.device", Context.MODE_PRIVATE)
