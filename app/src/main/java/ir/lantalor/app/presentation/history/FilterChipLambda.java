/*
 * Supplies the content of a lazy-list item that draws one order-history filter chip. It holds a
 * title, a value and a click action. When invoked with the item scope, a Composer and a change
 * mask, it builds the chip label from the title and value and passes that label, with the click
 * action, to FilterChip. The variant picks a branch in invoke, and both branches run the same
 * steps.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.presentation.designsystem.FilterChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FilterChipLambda implements Function3 {
    public final int variant;
    public final Function0 onClick;
    public final String title;
    public final String value;

    public FilterChipLambda(String str, String str2, Function0 function0, int i) {
        this.variant = i;
        this.title = str;
        this.value = str2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The mask test is false only when bits 0 and 4 of the third argument equal
                // exactly 16. For example, 16 gives false, while 17 or 0 give true. This result
                // and the low bit go to the composer check, which decides between drawing the chip
                // and the else branch.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // The label is computed through filterChipLabel with the current composer just
                    // before FilterChip is called, so it is read in this same composition.
                    FilterChipKt.FilterChip(OrderHistoryContentKt.filterChipLabel(this.title, this.value, composer), this.onClick, null, false, null, null, true, composer, 1572864);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope item2 = (LazyItemScope) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    FilterChipKt.FilterChip(OrderHistoryContentKt.filterChipLabel(this.title, this.value, composer2), this.onClick, null, false, null, null, true, composer2, 1572864);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
