/*
 * Carries installed-package records and file-directory details, serialized through Gson under the
 * fixed JSON keys shown.
 */
package ai.belnovio.sdk.helpers.app_clone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * installedPackages may be null, and errorMessage defaults to null when the constructor omits it.
 */
@Keep
data class AppCloningData(
    @SerializedName("installedPackages")
    val installedPackages: List<PackageData>?,
    @SerializedName("fileDirectory")
    val fileDirectory: String,
    @SerializedName("dotCountInFileDir")
    val dotCountInFileDir: Int,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
