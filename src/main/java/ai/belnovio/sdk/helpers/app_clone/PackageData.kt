/*
 * Describes one installed package, as held in the installedPackages list of AppCloningData.
 */
package ai.belnovio.sdk.helpers.app_clone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both times are Long values, written by Gson as JSON numbers.
 */
@Keep
data class PackageData(
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("firstInstallTime")
    val firstInstallTime: Long,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: Long
)
