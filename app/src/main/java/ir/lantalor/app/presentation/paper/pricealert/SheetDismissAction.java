/*
 * Runs sheet dismissal through one of two paths picked by variant. Variant 0 passes scope,
 * together with a PriceAlertMarketSelectorKt block holding sheetState and onDismiss, to
 * BuildersKt.c. Every other value calls PriceAlertBottomSheetKt.dismissSheet with sheetState,
 * onDismiss and scope. Each invoke returns Unit.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    /**
     * The variant only picks the branch; scope, sheetState and onDismiss are shared by both paths.
     */
    public SheetDismissAction(final CoroutineScope scope, final SheetState sheetState, final Function0 onDismiss, final int variant) {
        this.variant = variant;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        switch (variant) {
            case 0: {
                // Only variant 0 differs here. Variants 1 to 4 and any other number, including
                // negatives, all share the same dismissSheet call.
                BuildersKt.c(this.scope, null, null, new PriceAlertMarketSelectorKt$PriceAlertMarketSelectorModal$1$1$1$1$1$1(this.sheetState, this.onDismiss, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                PriceAlertBottomSheetKt.dismissSheet(this.sheetState, this.onDismiss, this.scope);
                return Unit.INSTANCE;
            }
            case 2: {
                PriceAlertBottomSheetKt.dismissSheet(this.sheetState, this.onDismiss, this.scope);
                return Unit.INSTANCE;
            }
            case 3: {
                PriceAlertBottomSheetKt.dismissSheet(this.sheetState, this.onDismiss, this.scope);
                return Unit.INSTANCE;
            }
            case 4: {
                PriceAlertBottomSheetKt.dismissSheet(this.sheetState, this.onDismiss, this.scope);
                return Unit.INSTANCE;
            }
            default: {
                PriceAlertBottomSheetKt.dismissSheet(this.sheetState, this.onDismiss, this.scope);
                return Unit.INSTANCE;
            }
        }
    }
}
