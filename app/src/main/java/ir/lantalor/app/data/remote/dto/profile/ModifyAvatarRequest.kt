/*
 * Request body that carries the avatar string under the JSON key avatar.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class ModifyAvatarRequest(
    @SerializedName("avatar")
    val avatar: String,
)
