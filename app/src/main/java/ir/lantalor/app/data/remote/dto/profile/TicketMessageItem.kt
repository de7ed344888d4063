/*
 * One ticket message as Gson reads it: the text may be null, attachments arrive as a nested list
 * of files, and is_staff_message separates staff replies from the user's own.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class TicketMessageItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("attachments")
    val attachments: List<TicketAttachmentResponse>,
    @SerializedName("is_staff_message")
    val isStaffMessage: Boolean,
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("created_at")
    val createdAt: String,
) {
    /**
     * fileSize is a Long, so values beyond Int range still parse.
     */
    data class TicketAttachmentResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("url")
        val url: String,
        @SerializedName("file_name")
        val fileName: String,
        @SerializedName("file_size")
        val fileSize: Long,
    )
}
