/*
 * A no-argument callback that sets the opened image of the captured TicketViewModel to null. It
 * does this whichever kind it holds.
 */
package ir.lantalor.app.presentation.profile.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketActionCallback implements Function0 {
    public final int kind;
    public final TicketViewModel $viewModel;

    /**
     * kind is stored from i, but both branches of invoke make the same call.
     */
    public TicketActionCallback(TicketViewModel model, int i) {
        kind = i;
        $viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.$viewModel.setOpenedImage(null);
                return Unit.INSTANCE;
            default:
                this.$viewModel.setOpenedImage(null);
                return Unit.INSTANCE;
        }
    }
}
