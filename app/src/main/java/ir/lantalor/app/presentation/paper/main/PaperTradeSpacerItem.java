/*
 * A lazy-list item lambda with no captured state. When the composer allows it, it adds one
 * SpacerKt element whose modifier comes from SizeKt.e with Modifier.n and 12 as a Dp.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaperTradeSpacerItem implements Function3 {
    @Override
    public final Object invoke(Object o, Object obj, Object obj2) {
        // The item scope must be non-null because of getClass, but it is otherwise unused.
        LazyItemScope item = (LazyItemScope) o;
        int i = 1;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$PaperTradeContentKt composableSingletons$PaperTradeContentKt = ComposableSingletons$PaperTradeContentKt.INSTANCE;
        item.getClass();
        // The mask and comparison differ from the two-argument lambdas: intValue & 17 is compared
        // with 16. So 16 gives (0, false), 17 gives (1, true), and 1 gives (1, true). When q
        // returns false, composer.F() runs and no spacer is added.
        if (!composer.q(intValue & i, (intValue & 17) != 16)) {
            composer.F();
        } else {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion n = Modifier.n;
            Dp.Companion companion = Dp.b;
            SpacerKt.a(composer, SizeKt.e(n, 12));
        }
        return Unit.INSTANCE;
    }
}
