/*
 * Gson-parsed currency record: id, two names, symbol, two decimal counts, optional icon_url.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys stay null, since Gson skips this constructor and its defaults.
 */
data class CurrencyResponse(
    @SerializedName("id") val id: Long,

    @SerializedName("name") val name: String,

    @SerializedName("name_fa") val nameFa: String,

    @SerializedName("symbol") val symbol: String,

    @SerializedName("amount_decimal") val amountDecimal: Int,

    @SerializedName("price_decimal") val priceDecimal: Int,

    @SerializedName("icon_url") val iconUrl: String? = null
)
