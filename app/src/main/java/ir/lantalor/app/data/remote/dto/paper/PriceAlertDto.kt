/*
 * Maps one price alert from JSON via Gson, and links it to an exchange and a market by integer ids
 * plus the market code.
 */
package ir.lantalor.app.data.remote.dto.paper

import com.google.gson.annotations.SerializedName

/**
 * targetPrice stays a string, triggeredAt is the only nullable field, and all timestamps remain
 * unparsed strings.
 */
data class PriceAlertDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("exchange")
    val exchange: Int,

    @SerializedName("market")
    val market: Int,

    @SerializedName("market_code")
    val marketCode: String,

    @SerializedName("target_price")
    val targetPrice: String,

    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("triggered_at")
    val triggeredAt: String?,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("updated_at")
    val updatedAt: String
)
