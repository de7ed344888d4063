/*
 * Request body that sends a single contact value under the contact key.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class CheckEntranceRequest(
    @SerializedName("contact")
    val contact: String
)
