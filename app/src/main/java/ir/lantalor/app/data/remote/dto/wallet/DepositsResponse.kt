/*
 * Gson model carrying a single deposit total from key total_usdt.
 */
package ir.lantalor.app.data.remote.dto.wallet

import com.google.gson.annotations.SerializedName

data class DepositsResponse(
    @SerializedName("total_usdt")
    val totalUSDT: Double
)
