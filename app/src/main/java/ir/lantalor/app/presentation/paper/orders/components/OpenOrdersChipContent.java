/*
 * Draws one chip of the open-orders filter row inside a lazy list item. The chip's enum ordinal
 * picks one of three branches. Each branch takes a cached click handler or builds a new one, then
 * passes a fixed title, the current label and that handler to FiltersKt.FilterChip. The type chip
 * and the side chip share activeFilter through FilterChipClickAction, with kind codes 4 and 5. The
 * market chip's MarketFilterClickAction works on the expanded and query states instead.
 * OpenOrdersFiltersBuilder makes one instance for each chip.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OpenOrdersChipContent implements Function3 {
    public final OpenOrdersFilterChip chip;
    public final String typeLabel;
    /**
     * Shared by the type chip and the side chip, which tell themselves apart only by the kind code
     * their handler carries.
     */
    public final MutableState activeFilter;
    public final String sideLabel;
    public final String marketLabel;
    public final MutableState marketExpanded;
    public final MutableState marketQuery;

    public OpenOrdersChipContent(OpenOrdersFilterChip chip, String typeLabel, MutableState activeFilter, String sideLabel, String marketLabel, MutableState marketExpanded, MutableState marketQuery) {
        this.chip = chip;
        this.typeLabel = typeLabel;
        this.activeFilter = activeFilter;
        this.sideLabel = sideLabel;
        this.marketLabel = marketLabel;
        this.marketExpanded = marketExpanded;
        this.marketQuery = marketQuery;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Calling getClass on the scope throws a NullPointerException if the scope is null, before
        // anything is drawn.
        scope.getClass();
        // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives false, and flags 17 or 0 gives true. The result picks between drawing the
        // chip and the else branch.
        if (composer.q(flags & 1, (flags & 0x11) != 16)) {
            int ordinal = this.chip.ordinal();
            MutableState activeFilter = this.activeFilter;
            // The ordinals follow the declaration order of OpenOrdersFilterChip. Reordering its
            // constants changes which title and handler each chip gets.
            switch (ordinal) {
                case 0:
                    {
                        composer.N(1213703583);
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        // Remembered click handler is rebuilt only when its state changed or nothing is cached yet
                        if (changed || cached == Composer.Companion.b) {
                            // The open-orders chips use kind codes 4 and 5, and the history chips
                            // use 0 to 3 on the same handler class.
                            cached = new FilterChipClickAction(activeFilter, 4);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        // Only the label text changes between calls. The title is a fixed literal.
                        FiltersKt.FilterChip("\u0646\u0648\u0639 \u0633\u0641\u0627\u0631\u0634", typeLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 1:
                    {
                        composer.N(1213711929);
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        if (changed || cached == Composer.Companion.b) {
                            cached = new FilterChipClickAction(activeFilter, 5);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0633\u0645\u062a", sideLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 2:
                    {
                        composer.N(1213720252);
                        MutableState marketExpanded = this.marketExpanded;
                        boolean changed = composer.M(marketExpanded);
                        MutableState marketQuery = this.marketQuery;
                        // The non-short-circuit | makes the second M call run even when the first
                        // returns true. With ||, that call would be skipped.
                        boolean anyChanged = changed | composer.M(marketQuery);
                        Object cached = composer.y();
                        if (anyChanged || cached == Composer.Companion.b) {
                            // This chip gives MarketFilterClickAction the kind code 3, and the
                            // history market chip gives it 2.
                            cached = new MarketFilterClickAction(marketExpanded, 3, marketQuery);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0628\u0627\u0632\u0627\u0631", marketLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                // An ordinal above 2 draws nothing and returns null instead of Unit.INSTANCE.
                default:
                    composer.N(1213702259);
                    composer.H();
                    com.google.gson.internal.c.u();
                    return null;
            }
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
