/*
 * Request body with a contact, a password and a non-null referral code, all sent as strings.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class SetPasswordRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("referral_code")
    val referralCode: String
)
