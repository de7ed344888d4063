/*
 * Draws the header row of the open-orders list, or restarts the whole open-orders layout,
 * depending on which constructor built it. The two-argument constructor sets variant 0. Its invoke
 * lays out a row node directly through the composer, writes the row measure policy and modifier
 * into the node, and places the cancel-all row inside only when the state holds at least one
 * order, passing it the onCancelAll callback. The three-argument constructor sets variant 1. Its
 * invoke calls OpenOrdersLayout again with the same state and callback, and with changed flags
 * from updateChangedFlags(1).
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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

import ir.lantalor.app.presentation.paper.orders.components.CancelAllOrdersRowKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OpenOrdersHeader implements Function2 {
    public final Function0 onCancelAll;
    /**
     * 0 selects the header row and 1 the full layout call; the constructors set no other value.
     */
    public final int variant;
    public final OpenOrdersViewModel.UiState uiState;

    public OpenOrdersHeader(OpenOrdersViewModel.UiState uiState, Function0 onCancelAll) {
        this.variant = 0;
        this.uiState = uiState;
        this.onCancelAll = onCancelAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 function0 = this.onCancelAll;
        OpenOrdersViewModel.UiState uiState = this.uiState;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // The composer gets the lowest flag bit and whether the two low bits differ from
                // 2; when q returns false, the else branch calls F and nothing is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier modifier = SizeKt.d(Modifier.Companion, 1.0f);
                    Dp.Companion companion = Dp.Companion;
                    Modifier modifier2 = PaddingKt.k(modifier, 16, 0.0f, 2);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.Absolute.INSTANCE.getClass();
                    RowMeasurePolicy policy = RowKt.a(Arrangement.Absolute.b, vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier modifier3 = ComposedModifierKt.c(composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(factory);
                    } else {
                        composer.p();
                    }
                    // The node receives, in this order, the measure policy, the composition-local
                    // map, the compound hash taken from composer.m(), and the resolved modifier.
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, modifier3, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // An empty orders list still opens and closes a group, under a different key,
                    // so the two branches keep separate groups and the row node itself is emitted
                    // either way.
                    if (!((Collection) uiState.orders).isEmpty()) {
                        composer.N(315527044);
                        CancelAllOrdersRowKt.CancelAllOpenOrdersRow(function0, composer, 6);
                        composer.H();
                    } else {
                        composer.N(315751918);
                        composer.H();
                    }
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 ignores the incoming flags and always passes updateChangedFlags(1).
                OpenOrdersTabKt.OpenOrdersLayout(uiState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public OpenOrdersHeader(OpenOrdersViewModel.UiState uiState, Function0 onCancelAll, int changed) {
        this.variant = 1;
        this.uiState = uiState;
        this.onCancelAll = onCancelAll;
    }
}
