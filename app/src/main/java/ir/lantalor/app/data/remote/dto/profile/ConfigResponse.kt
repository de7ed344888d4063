/*
 * Reads the show_paper_order_confirm boolean from a profile configuration JSON response.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("show_paper_order_confirm")
    val showPaperOrderConfirm: Boolean,
)
