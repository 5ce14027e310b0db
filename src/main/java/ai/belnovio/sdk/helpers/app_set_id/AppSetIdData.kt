/*
 * Pairs an integer scope with an identifier string for Gson serialization.
 */
package ai.belnovio.sdk.helpers.app_set_id

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppSetIdData(
    @SerializedName("scope")
    val scope: Int,
    @SerializedName("id")
    val id: String,
)
