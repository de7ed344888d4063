/*
 * Decodes the reply to a config change, which carries show_paper_order_confirm as a boolean.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyProfileConfigResponse(
    @SerializedName("show_paper_order_confirm")
    val showPaperOrderConfirm: Boolean,
)
