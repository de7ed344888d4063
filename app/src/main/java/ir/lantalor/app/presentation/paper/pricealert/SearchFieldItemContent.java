/*
 * Draws the search input at the top of a lazy list, in one of two forms chosen by kind: the market
 * search field with horizontal padding, or the FAQ search bar. Both forms read the current text
 * from query. Both pass a change callback that is created once and kept in the composer's
 * remembered slot, so recompositions reuse it instead of building a new one. When the check on the
 * changed mask fails, the item ends its group without drawing.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.profile.faq.FaqModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchFieldItemContent implements Function3 {
    // 0: market search field, 1: FAQ search bar
    public final int kind;
    /**
     * Shared text state. Its value is cast to String, so it must hold a String.
     */
    public final androidx.compose.runtime.MutableState query;

    public SearchFieldItemContent(final androidx.compose.runtime.MutableState query, final int kind) {
        super();
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        final int kind = this.kind;
        final Composer.Companion companion = Composer.Companion;
        final MutableState query = this.query;
        final LazyItemScope lazyItemScope = (LazyItemScope)o;
        final Composer composer = (Composer)o2;
        // The third argument is the changed bit mask that Compose supplies.
        final int intValue = (int)o3;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                lazyItemScope.getClass();
                // The check uses the low bit and the 0x11 bits of the mask. For example, a mask of
                // 0x10 gives 0x10 & 0x11 == 0x10, which makes the second argument false.
                if (composer.q(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final OpaqueKey opaqueKey = ComposerKt.a_4;
                    final String s = (String)query.getValue();
                    Object remembered = composer.rememberedValue();
                    companion.getClass();
                    // The Empty sentinel means nothing has been remembered yet. The callback is
                    // therefore built on the first composition and stored, and later passes read
                    // it back.
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The remembered object captures query, so the same state the list owner
                        // holds is the one tied to the callback.
                        remembered = new androidx.compose.foundation.text.contextmenu.provider.c(query, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    final Function1 onQueryChange = (Function1)remembered;
                    final Modifier.Companion modifier = Modifier.Companion;
                    final Dp.Companion dpCompanion = Dp.Companion;
                    // horizontal padding of 24
                    PriceAlertMarketSelectorKt.MarketSearchField(s, onQueryChange, PaddingKt.k(modifier, 24, 0.0F, 2), composer, 432);
                } else {
                    // Skipping keeps the previously drawn field when nothing needs redrawing.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                lazyItemScope.getClass();
                if (composer.q(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final OpaqueKey opaqueKey = ComposerKt.a_4;
                    final String s = (String)query.getValue();
                    Object remembered = composer.rememberedValue();
                    companion.getClass();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Same pattern as the market branch, but with a different second argument,
                        // so each kind gets its own callback.
                        remembered = new androidx.compose.foundation.text.contextmenu.provider.c(query, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    // Unlike the market field, no modifier is passed here.
                    FaqModalKt.SearchBar(s, (Function1)remembered, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
