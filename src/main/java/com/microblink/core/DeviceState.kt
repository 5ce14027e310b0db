/*
 * Device foreground and background states, serialized by Gson as their lowercase raw values.
 */
package com.microblink.core

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class DeviceState(val rawValue: String) {
  @SerializedName("foreground")
  Foreground("foreground"),

  @SerializedName("background")
  Background("background")
}
