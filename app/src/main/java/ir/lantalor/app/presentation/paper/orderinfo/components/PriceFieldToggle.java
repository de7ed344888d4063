/*
 * Reports a focus change on one price input to OrderInfoViewModel.setFocusedPriceField, with the
 * int given at construction choosing which PriceField is named and the Boolean argument passed
 * through unchanged as the focus flag.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceFieldToggle implements Function1 {
    /**
     * Selects the field: 0 is TAKE_PROFIT, 1 and 3 are STOP, and 2, 4 and any other value are
     * LIMIT.
     */
    public final int kind;
    public final OrderInfoViewModel viewModel;

    /**
     * The view model comes first and the kind second, the reverse of the field order.
     */
    public PriceFieldToggle(OrderInfoViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        OrderInfoViewModel orderInfoViewModel = this.viewModel;
        // The argument must be a non-null Boolean, or the cast or unboxing throws before the view
        // model is touched.
        boolean focused = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.TAKE_PROFIT, focused);
                return Unit.INSTANCE;
            }
            case 1: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.STOP, focused);
                return Unit.INSTANCE;
            }
            case 2: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.LIMIT, focused);
                return Unit.INSTANCE;
            }
            case 3: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.STOP, focused);
                return Unit.INSTANCE;
            }
            case 4: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.LIMIT, focused);
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 4, such as -1 or 7, land here and report LIMIT, the same as 2 and
            // 4.
            default: {
                float spacing = OrderTypeBasedFieldsKt.spacing;
                orderInfoViewModel.setFocusedPriceField(OrderInfoViewModel.PriceField.LIMIT, focused);
                return Unit.INSTANCE;
            }
        }
    }
}
