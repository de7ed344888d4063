/*
 * One notification as Gson reads it; notification_type is the only nullable field, and created_at
 * stays the server's raw string.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("notification_type")
    val notificationType: String?,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
)
