/*
 * Gson-serialized request body holding one string under the key contact.
 */
package ir.lantalor.app.data.remote.dto.home

import com.google.gson.annotations.SerializedName

data class NotifyMeRequest(
    @SerializedName("contact")
    val contact: String
)
