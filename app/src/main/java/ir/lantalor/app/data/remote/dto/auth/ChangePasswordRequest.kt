/*
 * Request body that pairs the old and new password under snake_case JSON keys.
 */
package ir.lantalor.app.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String
)
