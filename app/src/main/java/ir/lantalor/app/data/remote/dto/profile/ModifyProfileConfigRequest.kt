/*
 * Request body that sets show_paper_order_confirm, using the same key as ConfigResponse.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyProfileConfigRequest(
    @SerializedName("show_paper_order_confirm")
    val showPaperOrderConfirm: Boolean,
)
