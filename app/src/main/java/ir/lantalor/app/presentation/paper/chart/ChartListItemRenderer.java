/*
 * Renders one lazy-list item body from a single captured value whose type depends on kind: a
 * MarketsViewModel.UiState for kind 0, a String otherwise. invoke ignores its first argument,
 * reads the Composer from its second and the change flags from its third. It draws only when
 * composer.q returns true, and otherwise calls composer.F.
 */
package ir.lantalor.app.presentation.paper.chart;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.markets.components.Last24hMarketDataKt;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChartListItemRenderer implements Function3 {
    public final int kind;
    /**
     * Must match kind, since invoke casts it without a check: a String with kind 0, or a UiState
     * with any other kind, fails with ClassCastException.
     */
    public final Object value;

    public ChartListItemRenderer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // kind 0: 24h market data of a markets state, otherwise: a text label
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                MarketsViewModel.UiState state = (MarketsViewModel.UiState) this.value;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Only the state's last24hData is used; nothing else in the UiState is read
                    // here.
                    Last24hMarketDataKt.Last24hMarketData(state.last24hData, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.value;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.typography.c, composer,
                            0, 12582912, 131070);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
