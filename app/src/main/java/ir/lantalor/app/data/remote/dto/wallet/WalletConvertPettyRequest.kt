/*
 * Gson request body carrying an all flag plus an integer wallets list.
 */
package ir.lantalor.app.data.remote.dto.wallet

import com.google.gson.annotations.SerializedName

data class WalletConvertPettyRequest(
    @SerializedName("all")
    val all: Boolean,
    @SerializedName("wallets")
    val wallets: List<Int>,
)
