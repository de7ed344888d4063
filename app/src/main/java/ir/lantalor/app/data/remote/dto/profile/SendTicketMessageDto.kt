package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * A null message or attachment list is left out of the JSON body.
 */
data class SendTicketMessageDto(
    @SerializedName("message")
    val message: String?,
    @SerializedName("attachment_ids")
    val attachments: List<Int>?,
)
