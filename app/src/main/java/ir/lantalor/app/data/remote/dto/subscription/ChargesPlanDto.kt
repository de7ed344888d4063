/*
 * A charge plan decoded by Gson, where usdt_amount is a Double and the cost key fills priceIRT.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class ChargesPlanDto(
    @SerializedName("id") val id: Int,
    @SerializedName("sku") val sku: String,
    @SerializedName("usdt_amount") val amountUSDT: Double,
    @SerializedName("cost") val priceIRT: Int,
)
