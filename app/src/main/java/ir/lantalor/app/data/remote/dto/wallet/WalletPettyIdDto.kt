/*
 * Gson model wrapping one integer id read from JSON key id.
 */
package ir.lantalor.app.data.remote.dto.wallet

import com.google.gson.annotations.SerializedName

data class WalletPettyIdDto(
    @SerializedName("id")
    val id: Int,
)
