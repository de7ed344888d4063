/*
 * Describes one wallet from a JSON response: a nested CurrencyResponse plus string balances and
 * values that Gson fills by their @SerializedName keys.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Only balance has a default, "0", which applies when the object is built in Kotlin code. The
 * other amount fields are nullable.
 */
data class WalletResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("currency")
    val currency: CurrencyResponse,
    @SerializedName("balance")
    val balance: String = "0",
    @SerializedName("frozen")
    val frozen: String?,
    @SerializedName("balance_value")
    val balanceValue: String?,
    @SerializedName("frozen_value")
    val frozenValue: String?,
    @SerializedName("asset")
    val asset: String?,
    @SerializedName("asset_value")
    val assetValue: String?,
)
