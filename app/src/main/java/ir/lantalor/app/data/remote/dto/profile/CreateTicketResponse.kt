/*
 * Decodes a ticket reply: a detail message plus a nested TicketResponse under key ticket.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class CreateTicketResponse(
    @SerializedName("detail")
    val detail: String,
    @SerializedName("ticket")
    val ticket: TicketResponse,
)
