/*
 * A composable lambda that places the order book and the order info section next to each other in
 * one row. The first constructor builds kind 0, which emits the row itself: it takes a measure
 * policy from RowKt, creates or reuses the node, applies the policy, composition locals, key hash
 * and modifier through Updater, then composes SingleColumnOrderBook followed by OrderInfoSection.
 * The second constructor builds kind 1, which instead hands both view models to
 * PaperTradeContentKt.orderBookPanel. Both kinds use the same two captured view models.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBookKt;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoSectionKt;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderBookAndInfoRow implements Function2 {
    /**
     * Only the constructors set kind: 0 for inline row emission and 1 for delegation to
     * orderBookPanel. Any other value would also take the delegating default branch.
     */
    public final int kind;
    public final OrderBookViewModel orderBookViewModel;
    public final OrderInfoViewModel orderInfoViewModel;

    public OrderBookAndInfoRow(OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel) {
        this.kind = 0;
        this.orderBookViewModel = orderBookViewModel;
        this.orderInfoViewModel = orderInfoViewModel;
    }

    // The int argument only selects this variant; its value is not used.
    public OrderBookAndInfoRow(OrderBookViewModel orderBookViewModel, OrderInfoViewModel orderInfoViewModel, int marker) {
        this.kind = 1;
        this.orderBookViewModel = orderBookViewModel;
        this.orderInfoViewModel = orderInfoViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object arg1) {
        int kind = this.kind;
        OrderInfoViewModel orderInfoViewModel = this.orderInfoViewModel;
        OrderBookViewModel orderBookViewModel = this.orderBookViewModel;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) arg1;
        switch (kind) {
            case 0:
                int intValue = integer;
                // Two bit tests on the incoming integer go to composer.q: intValue & 1, and
                // whether the low two bits differ from 2. For example, 2 gives (0, false) and 3
                // gives (1, true). When q returns false, the row is skipped and composer.F() runs
                // instead.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier fillModifier = SizeKt.d(Modifier.n, 1.0f);
                    Arrangement.a_4.getClass();
                    Alignment.a_4.getClass();
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                    ComposeUiNode.s.getClass();
                    Function0 createNode = ComposeUiNode.Companion.b;
                    // A null composer.k() ends in ComposablesKt.b() followed by throw null, so no
                    // node setup happens without it.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.g() selects between passing the node factory to composer.E and
                    // calling composer.p. The five Updater calls that follow run in either case,
                    // before any child is composed.
                    if (composer.g()) {
                        composer.E(createNode);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // The two children receive 0.45f and 0.55f, which sum to 1, and both are
                    // wrapped with the same Color.g and RectangleShapeKt.a. Change both fractions
                    // together.
                    Modifier orderBookModifier = rowScopeInstance.a(Modifier.n, 0.45f, true);
                    Color.b.getClass();
                    SingleColumnOrderBookKt.SingleColumnOrderBook(BackgroundKt.b(orderBookModifier, Color.g, RectangleShapeKt.a), orderBookViewModel, composer, 0);
                    OrderInfoSectionKt.OrderInfoSection(BackgroundKt.b(rowScopeInstance.a(Modifier.n, 0.55f, true), Color.g, RectangleShapeKt.a), orderInfoViewModel, composer, 0);
                    // composer.s() closes the node opened above and must come after both children.
                    composer.s();
                    return Unit.INSTANCE;
                }
                composer.F();
                return Unit.INSTANCE;
            default:
                integer.getClass();
                // In kind 1 the caller's integer is only null-checked; a fixed 1 is passed through
                // RecomposeScopeImplKt.a to orderBookPanel instead.
                PaperTradeContentKt.orderBookPanel(orderBookViewModel, orderInfoViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
