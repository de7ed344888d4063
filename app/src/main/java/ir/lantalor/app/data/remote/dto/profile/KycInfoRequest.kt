/*
 * Sends birth date, card number and national id as strings under snake_case JSON keys through
 * Gson.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class KycInfoRequest(
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("national_id")
    val nationalId: String,
)
