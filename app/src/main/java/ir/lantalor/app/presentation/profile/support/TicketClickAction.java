/*
 * Acts as a no-argument click callback that hands one value to onSelect. Variant 0 passes the
 * stored object as a Ticket. Any other variant casts it to TicketMessage.Image and passes its data
 * field. The stored object must match the variant, or the cast throws ClassCastException.
 */
package ir.lantalor.app.presentation.profile.support;

import ir.lantalor.app.domain.model.profile.Ticket;
import ir.lantalor.app.domain.model.profile.TicketMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketClickAction implements Function0 {

    // Selects which value is passed to the callback
    public final int variant;
    public final Function1 onSelect;
    public final Object ticket;

    public TicketClickAction(Function1 onSelect, Object ticket, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke((Ticket) this.ticket);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(((TicketMessage.Image) this.ticket).data);
                return Unit.INSTANCE;
        }
    }
}
