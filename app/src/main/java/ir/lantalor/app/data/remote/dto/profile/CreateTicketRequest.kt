/*
 * Builds the JSON body for creating a ticket. Gson writes category as category_title and
 * attachments as attachment_ids, a list of integer ids.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class CreateTicketRequest(
    @SerializedName("category_title")
    val category: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("attachment_ids")
    val attachments: List<Int>,
)
