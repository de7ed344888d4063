/*
 * Holds a ticket's title, category, time, date, unread-message flag and status.
 */
package ir.lantalor.app.domain.model.profile

data class Ticket(
    val id: Int,
    val title: String,
    val category: String,
    val time: String,
    val date: String,
    val hasUnreadMessage: Boolean,
    val status: TicketStatus,
)
