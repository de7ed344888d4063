/*
 * Response with a required status and an optional masked contact that may be null.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class CheckEntranceResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("masked_contact")
    val maskedContact: String?
)
