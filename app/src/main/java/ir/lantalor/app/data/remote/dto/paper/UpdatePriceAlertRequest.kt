/*
 * Request body that Gson serializes, carrying only the is_enabled flag for a price alert.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

data class UpdatePriceAlertRequest(
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
