/*
 * Adapts MarketModalKt.MarketInfoRow to a two-argument composable function. The title, modifier
 * and content lambda captured at construction are forwarded on every call, with the composer taken
 * from the first argument.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketModalContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public MarketModalContent(String title, Modifier modifier, ComposableLambdaImpl content, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // p2 is unboxed but not forwarded; RecomposeScopeImplKt.a(391) supplies the integer
        // argument instead.
        MarketModalKt.MarketInfoRow(RecomposeScopeImplKt.a(391), composer, this.content, this.modifier, this.title);
        return Unit.INSTANCE;
    }
}
