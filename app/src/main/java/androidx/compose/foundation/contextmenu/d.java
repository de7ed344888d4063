/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. The constructor used sets the variant field a to 0 or 1. invoke casts the Object
 * fields g, h and i back to the types that constructor stored. Variant 0 holds a ContextMenuState,
 * Modifier and content lambda for ContextMenuAreaKt.b, and variant 1 a CurrencyLayer, List and
 * String for CurrencyLayerInfoModal.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.subscription.components.CurrencyLayerInfoModalKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d implements Function2 {
    /**
     * Selects the branch of invoke. The first constructor sets 0, and the second sets 1, which the
     * default branch handles.
     */
    public final int a;
    public final Object g;
    public final Function0 c;
    public final Function1 d;
    public final Object h;
    public final boolean b;
    public final Function0 e;
    public final Object i;
    public final int f;

    public d(ContextMenuState state, Function0 action, Function1 builder, Modifier modifier, boolean enabled, Function0 extraAction, ComposableLambdaImpl content, int changed) {
        a = 0;
        this.g = state;
        this.c = action;
        d = builder;
        this.h = modifier;
        this.b = enabled;
        this.e = extraAction;
        this.i = content;
        this.f = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                {
                    ContextMenuState state = (ContextMenuState) this.g;
                    Modifier modifier = (Modifier) this.h;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.i;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only type-checked on the line above, and a null or non-Integer
                    // value throws. The flags passed on are the stored f with its lowest bit set,
                    // so 6 becomes 7, handed through RecomposeScopeImplKt.a.
                    int updated = RecomposeScopeImplKt.a(f | 1);
                    ContextMenuAreaKt.b(state, this.c, d, modifier, b, e, content, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CurrencyLayer layer = (CurrencyLayer) this.g;
                    List items = (List) this.h;
                    String text = (String) this.i;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(f | 1);
                    // The boolean b and the function fields take different positions here than in
                    // the first branch. Here b is third, right after the list.
                    CurrencyLayerInfoModalKt.CurrencyLayerInfoModal(layer, items, b, text, this.c, d, e, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }

    public d(CurrencyLayer layer, List items, boolean flag, String text, Function0 action, Function1 handler, Function0 extraAction, int changed) {
        a = 1;
        this.g = layer;
        this.h = items;
        this.b = flag;
        this.i = text;
        this.c = action;
        d = handler;
        this.e = extraAction;
        this.f = changed;
    }
}
