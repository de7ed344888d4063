/*
 * Emits one of three parts of an order confirmation header, chosen by the mode field. Mode 0 lays
 * out the market's coin icon beside its codes and names in a row, and mode 1 shows a title for the
 * selected order side and type. Any other mode draws the order content from uiState. Both mode and
 * uiState are fixed at construction and read on each invoke, which receives a composer and an int
 * of flags. The two-argument constructor always sets mode 2, while the three-argument one takes
 * the mode from its caller.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.paper.OrderSide;
import ir.lantalor.app.domain.model.paper.OrderType;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerifyOrderHeaderContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and every other value falls to
     * default.
     */
    public final int mode;
    public final OrderInfoViewModel.UiState uiState;

    /**
     * Mode is set to 2 whatever int is passed, so an instance made here always runs the default
     * branch.
     */
    public VerifyOrderHeaderContent(OrderInfoViewModel.UiState uiState, int changed) {
        mode = 2;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // fallback starts false and is never reassigned, so the ternary in case 0 reduces to
        // (intValue & 3) != 2.
        boolean fallback = false;
        OrderInfoViewModel.UiState uiState = this.uiState;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The second argument is false only when the low two flag bits equal exactly
                    // 2. For example, flags of 2 give false, while 0, 1 or 3 give true.
                    if (composer.q(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        Alignment.a_4.getClass();
                        BiasAlignment.Vertical vertical = Alignment.Companion.l;
                        Modifier.Companion companion = Modifier.n;
                        Arrangement.a_4.getClass();
                        Arrangement.Horizontal horizontal = Arrangement.b;
                        // The outer row and the inner row below use the same horizontal
                        // arrangement, the same vertical alignment and the same constant 48.
                        RowMeasurePolicy policy = RowKt.a(horizontal, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = ComposedModifierKt.c(composer, companion);
                        ComposeUiNode.s.getClass();
                        Function0 function0 = ComposeUiNode.Companion.b;
                        // In Java, throw null raises a NullPointerException, so setup continues
                        // only when composer.k() is non-null. The inner row repeats the same
                        // guard.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(function0);
                        } else {
                            composer.p();
                        }
                        // The setters are held in locals so that the inner row's setup can reuse
                        // them.
                        Function2 setPolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, policy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.e;
                        Updater.d(composer, map, setLocals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, integer, setKeyHash);
                        Function1 nodeBlock = ComposeUiNode.Companion.h;
                        Updater.c(composer, nodeBlock);
                        Function2 setModifier = ComposeUiNode.Companion.d_2;
                        Updater.d(composer, modifier, setModifier);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                        Dp.Companion dpCompanion = Dp.b;
                        // Only the inner row gets padding, with 8 in the third position; the outer
                        // row keeps the bare modifier.
                        Modifier paddedModifier = PaddingKt.m(companion, 0.0F, 0.0F, 8, 0.0F, 11);
                        RowMeasurePolicy innerPolicy = RowKt.a(horizontal, vertical, composer, 48);
                        int innerHashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap innerMap = composer.o();
                        Modifier innerModifier = ComposedModifierKt.c(composer, paddedModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(function0);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, innerPolicy, setPolicy);
                        Updater.d(composer, innerMap, setLocals);
                        // This call receives the inner hash, the key-hash setter and the node
                        // block. The outer row passes those same values to Updater.a and Updater.c
                        // in two separate calls.
                        com.google.android.datatransport.runtime.a_2.n(innerHashCode, composer, setKeyHash, composer, nodeBlock);
                        Updater.d(composer, innerModifier, setModifier);
                        UiMarket uiMarket = uiState.currentMarket;
                        // The icon gets the market's icon URL, the base coin code and a size of
                        // 32.
                        IconsKt.coinIcon(uiMarket.getIconUrl(), uiMarket.getBaseCoinCode(), 32, null, false, null, composer, 384, 56);
                        // This composer.s() pairs with the inner row's composer.D(), so only the
                        // icon sits inside the padded row. labeledTexts then follows as the next
                        // child of the outer row.
                        composer.s();
                        // The two codes come first, then the values from getBaseCoinNameFa and
                        // getQuoteCurrencyNameFa, with base before quote in each pair.
                        VerifyOrderBottomSheetKt.labeledTexts(uiMarket.getBaseCoinCode(), uiMarket.getQuoteCurrencyCode(), uiMarket.getBaseCoinNameFa(),
                                uiMarket.getQuoteCurrencyNameFa(), composer, 0);
                        // This call pairs with the outer row's composer.D() and ends the header
                        // row.
                        composer.s();
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // This is the same flag test as in case 0: flags whose low two bits are 2 skip
                    // to composer.F().
                    if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        OrderType selectedOrderType = uiState.selectedOrderType;
                        // isBuySelected set to true passes OrderSide.BUY and false passes
                        // OrderSide.SELL. The side goes along with selectedOrderType after the
                        // constant 0 and the composer.
                        VerifyOrderBottomSheetKt.orderSideTypeTitle(0, composer, uiState.isBuySelected ? OrderSide.BUY : OrderSide.SELL, selectedOrderType);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the other cases, this one has no flag check and no composer.F() path,
                    // so verifyOrderContent runs on every invoke. Its last argument comes from
                    // RecomposeScopeImplKt.a(1).
                    VerifyOrderBottomSheetKt.verifyOrderContent(uiState, composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The given mode is stored as is: 0 picks the icon row, 1 picks the side and type title, and
     * any other value picks the order content.
     */
    public VerifyOrderHeaderContent(OrderInfoViewModel.UiState uiState, int mode, byte marker) {
        this.mode = mode;
        this.uiState = uiState;
    }
}
