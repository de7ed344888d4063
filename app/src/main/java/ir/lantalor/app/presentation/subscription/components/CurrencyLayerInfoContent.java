/*
 * Adapts the currency-layer info modal's composables to lazy-list callbacks. Kind 0 calls the
 * header once as a list item, and kind 1 calls the item function for the CurrencyLayer passed as
 * the first argument. Both use the same captured expanded flag, title, dismiss callback and layer
 * list, with null as the modifier.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CurrencyLayerInfoContent implements Function3 {
    public final int kind;

    public final boolean expanded;
    public final List layers;
    public final Function0 onDismiss;
    public final String title;

    /**
     * This parameter order sets kind 0, the header; the other constructor, with the list first,
     * sets kind 1, so argument order alone picks the branch.
     */
    public CurrencyLayerInfoContent(boolean z, String str, Function0 function0, List list) {
        this.kind = 0;
        this.expanded = z;
        this.title = str;
        this.onDismiss = function0;
        this.layers = list;
    }

    public CurrencyLayerInfoContent(List list, boolean z, String str, Function0 function0) {
        this.kind = 1;
        this.layers = list;
        this.expanded = z;
        this.title = str;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                lazyItemScope.getClass();
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey composerKt = ComposerKt.a_4;
                    CurrencyLayerInfoModalKt.CurrencyLayerInfoHeader(this.expanded, this.title, this.onDismiss, this.layers, null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                CurrencyLayer layer = (CurrencyLayer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                layer.getClass();
                // Bits 2 and 4 are filled in only when the caller left both clear: from 0 the flag
                // becomes 4 when composer.d returns true for the layer's ordinal, otherwise 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.d(layer.ordinal()) ? 4 : 2;
                }
                // With a flag of 2 this gives 2 & 19 = 2, which is not 18, so the argument is
                // true; only a masked value of exactly 18 gives false.
                if (composer2.q(intValue2 & 1, (intValue2 & 19) != 18)) {
                    OpaqueKey composerKt2 = ComposerKt.a_4;
                    // intValue2 & 14 keeps only bits 2, 4 and 8, so a flag of 4 set above reaches
                    // the item as 4.
                    CurrencyLayerInfoModalKt.CurrencyLayerInfoItem(layer, this.layers, this.expanded, this.title, this.onDismiss, null, composer2, intValue2 & 14);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
