/*
 * Turns a per-message mapper into an index lookup; an index outside items throws.
 */
package ir.lantalor.app.presentation.profile.support

import ir.lantalor.app.domain.model.profile.TicketMessage

class MessageContentMapper(
    val mapper: (TicketMessage) -> Any?,
    val items: List<TicketMessage>
) : (Int) -> Any? {
    override fun invoke(index: Int) = mapper(items[index])
}
