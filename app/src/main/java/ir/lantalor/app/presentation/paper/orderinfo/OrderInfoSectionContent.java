/*
 * Calls one of nine order-form composables again, chosen by branch, and each takes the same
 * UiState and OrderInfoViewModel. Branches 0 to 3 call the header, amount, summary and order-type
 * sections. Branches 4 to 7 call the price, amount, total and trigger-price fields, and any other
 * value calls verifyOrderBottomSheet. Every branch sets the lowest bit of changedFlags before
 * updateChangedFlags, and the int argument of invoke is only unboxed.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeBasedFieldsKt;
import ir.lantalor.app.presentation.paper.orderinfo.components.VerifyOrderBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderInfoSectionContent implements Function2 {
    public final int changedFlags;
    public final int branch;
    public final OrderInfoViewModel.UiState state;
    public final OrderInfoViewModel viewModel;

    /**
     * The third parameter is the changed flags and the fourth is branch, so swapping them selects
     * a different composable.
     */
    public OrderInfoSectionContent(OrderInfoViewModel.UiState uiState, OrderInfoViewModel orderInfoViewModel, int i, int i2) {
        this.branch = i2;
        this.state = uiState;
        this.viewModel = orderInfoViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // branch is not range-checked: 8, 42 and -1 all fall into the default case and show the
        // verify sheet.
        switch (i) {
            case 0:
                // For changedFlags 2 the value passed on is 3, and a value of 3 stays 3.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderInfoSectionKt.OrderInfoHeader(this.state, this.viewModel, composer, a);
                return Unit.INSTANCE;
            case 1:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderInfoSectionKt.OrderAmountSection(this.state, this.viewModel, composer, a2);
                return Unit.INSTANCE;
            case 2:
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderInfoSectionKt.OrderSummarySection(this.state, this.viewModel, composer, a3);
                return Unit.INSTANCE;
            case 3:
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderInfoSectionKt.OrderTypeSection(this.state, this.viewModel, composer, a4);
                return Unit.INSTANCE;
            case 4:
                int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderTypeBasedFieldsKt.PriceField(this.state, this.viewModel, composer, a5);
                return Unit.INSTANCE;
            case 5:
                int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderTypeBasedFieldsKt.AmountField(this.state, this.viewModel, composer, a6);
                return Unit.INSTANCE;
            case 6:
                int a7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderTypeBasedFieldsKt.TotalField(this.state, this.viewModel, composer, a7);
                return Unit.INSTANCE;
            case 7:
                int a8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderTypeBasedFieldsKt.TriggerPriceField(this.state, this.viewModel, composer, a8);
                return Unit.INSTANCE;
            default:
                int a9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The default target lives in VerifyOrderBottomSheetKt, not in OrderInfoSectionKt
                // or OrderTypeBasedFieldsKt like the other branches.
                VerifyOrderBottomSheetKt.verifyOrderBottomSheet(this.state, this.viewModel, composer, a9);
                return Unit.INSTANCE;
        }
    }
}
