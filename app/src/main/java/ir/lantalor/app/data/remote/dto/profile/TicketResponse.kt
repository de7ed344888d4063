/*
 * A ticket summary as Gson reads it; status and created_at are kept as raw server strings, not
 * parsed.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("category_title")
    val categoryTitle: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("has_unread_messages")
    val hasUnreadMessages: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
)
