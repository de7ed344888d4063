/*
 * Renders either MarkdownText or MarketRow, picked by which constructor set mode. The content,
 * style and modifier fields are typed Object so one class can hold both argument sets: mode 1
 * stores the UiMarket in content, the click action in style and the select callback in modifier.
 * invoke casts them back to match and passes updateChangedFlags a constant, 385 or 1, instead of
 * the constructor's changed argument.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.markets.components.MarketListComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextOrMarketComposableContent implements Function2 {
    public final int mode;
    /**
     * Used in both modes: passed as color to MarkdownText and as the first argument of MarketRow.
     */
    public final long color;
    public final Object content;
    public final Object style;
    public final Object modifier;

    public TextOrMarketComposableContent(String content, long color, TextStyle style, Modifier modifier, int changed) {
        this.mode = 0;
        this.content = content;
        this.color = color;
        this.style = style;
        this.modifier = modifier;
    }

    public TextOrMarketComposableContent(long color, UiMarket market, Function0 onClick, Function1 onSelect, int changed) {
        this.mode = 1;
        this.color = color;
        this.content = market;
        this.style = onClick;
        this.modifier = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MarkdownTextKt.MarkdownText((String) this.content, this.color, (TextStyle) this.style, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            // Any mode other than 0 treats the fields as the market set; an object of the wrong
            // type fails with ClassCastException.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MarketListComponentsKt.MarketRow(this.color, (UiMarket) this.content, (Function0) this.style, (Function1) this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
