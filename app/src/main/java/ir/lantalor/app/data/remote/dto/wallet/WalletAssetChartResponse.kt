/*
 * One chart point: a balance and its reported_for date as text.
 */
package ir.lantalor.app.data.remote.dto.wallet

import com.google.gson.annotations.SerializedName

data class WalletAssetChartResponse(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("reported_for")
    val date: String,
)
