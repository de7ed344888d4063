/*
 * Gson body setting one read flag on many notifications; the Set drops duplicate ids.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class NotificationReadBatchRequest(
    @SerializedName("ids")
    val ids: Set<Int>,
    @SerializedName("is_read")
    val isRead: Boolean,
)
