/*
 * Draws one chip of the paper history filter row inside a lazy list item. The chip's enum ordinal
 * picks one of five branches: order type, side, time, status and market. Each branch takes a
 * cached click handler or builds a new one, then passes a fixed title, the current label and that
 * handler to FiltersKt.FilterChip. The first four chips share activeFilter through
 * FilterChipClickAction, with kind codes 0 to 3 in ordinal order. The market chip's
 * MarketFilterClickAction, with code 2, works on the expanded and query states instead.
 * PaperHistoryFiltersBuilder makes one instance for each chip.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaperHistoryChipContent implements Function3 {
    public final PaperHistoryFilterChip chip;
    public final String typeLabel;
    /**
     * Shared by four chips. Each one is told apart only by the kind code of the handler it builds,
     * which equals its ordinal.
     */
    public final MutableState activeFilter;
    public final String sideLabel;
    public final String timeLabel;
    public final String statusLabel;
    public final String marketLabel;
    /**
     * Only the market branch reads this field and marketQuery. The other four branches never touch
     * them.
     */
    public final MutableState marketExpanded;
    public final MutableState marketQuery;

    public PaperHistoryChipContent(PaperHistoryFilterChip chip, String typeLabel, MutableState activeFilter, String sideLabel, String timeLabel, String statusLabel, String marketLabel,
            MutableState marketExpanded, MutableState marketQuery) {
        this.chip = chip;
        this.typeLabel = typeLabel;
        this.activeFilter = activeFilter;
        this.sideLabel = sideLabel;
        this.timeLabel = timeLabel;
        this.statusLabel = statusLabel;
        this.marketLabel = marketLabel;
        this.marketExpanded = marketExpanded;
        this.marketQuery = marketQuery;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // getClass throws a NullPointerException on a null scope before any drawing starts.
        scope.getClass();
        // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives false and flags 1 gives true.
        if (composer.q(flags & 1, (flags & 0x11) != 16)) {
            int ordinal = this.chip.ordinal();
            MutableState activeFilter = this.activeFilter;
            // The branches depend on the declaration order of PaperHistoryFilterChip. Reordering
            // its constants swaps titles, labels and handler codes between chips.
            switch (ordinal) {
                case 0:
                    {
                        composer.N(-1511051333);
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        // Remembered click handler is rebuilt only when its state changed or nothing is cached yet
                        if (changed || cached == Composer.Companion.b) {
                            // For branches 0 to 3 the handler's kind code matches the branch
                            // ordinal. Changing one code would point that chip at another chip's
                            // behaviour in FilterChipClickAction.
                            cached = new FilterChipClickAction(activeFilter, 0);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0646\u0648\u0639 \u0633\u0641\u0627\u0631\u0634", typeLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 1:
                    {
                        composer.N(-1511042859);
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        if (changed || cached == Composer.Companion.b) {
                            cached = new FilterChipClickAction(activeFilter, 1);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0633\u0645\u062a", sideLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 2:
                    {
                        composer.N(-1511034400);
                        // The time chip is rebuilt only when activeFilter is involved, even though
                        // it shows timeLabel. The label is read fresh on every call.
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        if (changed || cached == Composer.Companion.b) {
                            cached = new FilterChipClickAction(activeFilter, 2);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0632\u0645\u0627\u0646", timeLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 3:
                    {
                        composer.N(-1511025701);
                        boolean changed = composer.M(activeFilter);
                        Object cached = composer.y();
                        if (changed || cached == Composer.Companion.b) {
                            cached = new FilterChipClickAction(activeFilter, 3);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        // The status chip shows statusLabel, which is held as a plain string and
                        // fixed for the life of this instance.
                        FiltersKt.FilterChip("\u0648\u0636\u0639\u06cc\u062a", statusLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                case 4:
                    {
                        composer.N(-1511017066);
                        MutableState marketExpanded = this.marketExpanded;
                        boolean changed = composer.M(marketExpanded);
                        MutableState marketQuery = this.marketQuery;
                        // The non-short-circuit | makes both M calls run on every pass. With ||,
                        // the second one would be skipped when the first returns true.
                        boolean anyChanged = changed | composer.M(marketQuery);
                        Object cached = composer.y();
                        if (anyChanged || cached == Composer.Companion.b) {
                            // The history market chip passes code 2, while the open-orders market
                            // chip passes 3 to the same class.
                            cached = new MarketFilterClickAction(marketExpanded, 2, marketQuery);
                            composer.r(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        FiltersKt.FilterChip("\u0628\u0627\u0632\u0627\u0631", marketLabel, onClick, composer, 6);
                        composer.H();
                        break;
                    }
                // An ordinal above 4 draws no chip and returns null instead of Unit.INSTANCE.
                default:
                    composer.N(-1511052171);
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
