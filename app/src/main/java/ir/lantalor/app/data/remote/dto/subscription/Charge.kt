/*
 * A charge decoded by Gson, whose USDT amount arrives as a string and whose cost arrives as an
 * integer.
 */
package ir.lantalor.app.data.remote.dto.subscription

import com.google.gson.annotations.SerializedName

data class Charge(
    @SerializedName("usdt_amount") val amountInUSDT: String,
    @SerializedName("cost") val cost: Int,
)
