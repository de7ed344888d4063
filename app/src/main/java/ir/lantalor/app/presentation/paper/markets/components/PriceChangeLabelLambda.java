/*
 * Function2 wrapper that calls MarketsComponentsKt.PriceChangeText again with the modifier, price,
 * status, text style and two int flags captured at construction. The composer comes from the first
 * argument; the second argument is read as a number but not otherwise used.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.domain.model.paper.PriceChangeStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceChangeLabelLambda implements Function2 {
    public final Modifier modifier;
    public final double price;
    public final PriceChangeStatus status;
    public final TextStyle textStyle;
    public final int changed;
    public final int defaults;

    public PriceChangeLabelLambda(Modifier modifier, double price, PriceChangeStatus status, TextStyle textStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.price = price;
        this.status = status;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed value has its lowest bit forced on before it goes through
        // RecomposeScopeImplKt.a, so 6 becomes 7 and 7 stays 7. The defaults value is passed
        // through unchanged.
        MarketsComponentsKt.PriceChangeText(this.modifier, this.price, this.status, this.textStyle, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
