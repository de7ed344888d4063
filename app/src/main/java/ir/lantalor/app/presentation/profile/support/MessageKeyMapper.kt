/*
 * Applies mapper to the message at a list index, so index-based callers can use a per-message
 * function.
 */
package ir.lantalor.app.presentation.profile.support

import ir.lantalor.app.domain.model.profile.TicketMessage

class MessageKeyMapper(
    val mapper: (TicketMessage) -> Any?,
    val items: List<TicketMessage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
