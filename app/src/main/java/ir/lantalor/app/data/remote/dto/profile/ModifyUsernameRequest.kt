/*
 * Gson body sending the new display name under display_name.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyUsernameRequest(
    @SerializedName("display_name")
    val displayName: String,
)
