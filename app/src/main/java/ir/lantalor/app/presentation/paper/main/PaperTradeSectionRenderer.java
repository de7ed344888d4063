/*
 * A two-argument composable lambda whose kind decides how the captured target and integer are
 * rendered. Kind 0 casts the target to OpenOrdersViewModel and calls
 * PaperTradeContentKt.openOrderDialogs. Kind 1 casts it to MarketsViewModel and calls
 * MarketSelectionBottomSheet. Any other kind casts it to Double and calls
 * WalletModalKt.UsdtAmount. The cast happens only inside invoke, so a target that does not match
 * its kind fails with a ClassCastException when invoked, not when constructed.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.markets.MarketSelectionBottomSheetKt;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.orders.OpenOrdersViewModel;
import ir.lantalor.app.presentation.wallet.components.WalletModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaperTradeSectionRenderer implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * The meaning of intParam depends on kind. Kinds 0 and 1 pass it on as flags, and the default
     * passes it to UsdtAmount as its second argument.
     */
    public final int intParam;

    public PaperTradeSectionRenderer(Object target, int intParam, int kind) {
        this.kind = kind;
        this.target = target;
        this.intParam = intParam;
    }

    @Override
    public final Object invoke(Object p1, Object arg1) {
        int kind = this.kind;
        Object target = this.target;
        int intParam = this.intParam;
        switch (kind) {
            case 0: {
                OpenOrdersViewModel openOrders = (OpenOrdersViewModel) target;
                Composer composer = (Composer) p1;
                ((Integer) arg1).getClass();
                // The caller's integer is only null-checked here. intParam has its lowest bit
                // forced on before going through RecomposeScopeImplKt.a, so 4 becomes 5 and 5
                // stays 5.
                PaperTradeContentKt.openOrderDialogs(openOrders, composer, RecomposeScopeImplKt.a(intParam | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MarketsViewModel marketsViewModel = (MarketsViewModel) target;
                Composer composer2 = (Composer) p1;
                ((Integer) arg1).getClass();
                MarketSelectionBottomSheetKt.MarketSelectionBottomSheet(marketsViewModel, composer2, RecomposeScopeImplKt.a(intParam | 1));
                return Unit.INSTANCE;
            }
            default: {
                Double amount = (Double) target;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) arg1).intValue();
                // Only the default kind tests the incoming bits. It uses the same & 1 and
                // low-two-bits-not-2 tests as the row lambda, and calls composer.F() instead of
                // rendering when q returns false.
                if (!composer.q(intValue & 1, (intValue & 3) != 2)) {
                    composer.F();
                } else {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The amount may be null, since it is passed as a boxed Double and is never
                    // unboxed or null-checked here.
                    WalletModalKt.UsdtAmount(amount, intParam, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
