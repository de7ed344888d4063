/*
 * Captures the arguments of one of eight composable calls and replays that call when invoked with
 * a composer. Each constructor sets the variant a to a distinct value from 0 to 7 and spreads its
 * arguments over shared fields. In every variant d holds the single boolean and e the changed
 * flags, while b, c, f, g and h hold objects whose types depend on the variant. invoke switches on
 * a, casts those fields back and makes the matching call with e plus its lowest bit. The targets
 * are context menu, icon button, tooltip, orders list, ticket, currency layer and wallet
 * composables.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.window.PopupPositionProvider;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.model.OrdersError;
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersListKt;
import ir.lantalor.app.presentation.profile.support.TicketScreenKt;
import ir.lantalor.app.presentation.subscription.components.CurrencyLayerInfoModalKt;
import ir.lantalor.app.presentation.wallet.WalletScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class l implements Function2 {
    /**
     * invoke's casts are valid only for the fields written by the constructor that set this value.
     * Adding a shape therefore takes a new value plus a matching case in invoke.
     */
    public final int a;
    /**
     * Holds the modifier in every variant except 3, where it holds the CoroutineScope.
     */
    public final Object b;
    /**
     * Holds a callback or content lambda in most variants, but an Integer count in variant 7.
     */
    public final Object c;
    public final boolean d;
    public final Object f;
    public final Object g;
    public final Object h;
    /**
     * Changed flags given at construction. Every branch passes e with bit 1 set through
     * RecomposeScopeImplKt.a, not the value invoke receives.
     */
    public final int e;

    /**
     * Variant 1 holds arguments for IconButtonKt.b, read back in the order they arrive here.
     */
    public l(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, Function2 content, int changed) {
        a = 1;
        this.b = modifier;
        this.c = onClick;
        this.d = enabled;
        this.f = shape;
        this.g = colors;
        this.h = content;
        this.e = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                {
                    String label = (String) this.f;
                    ContextMenuColors colors = (ContextMenuColors) this.g;
                    Modifier modifier = (Modifier) this.b;
                    Function3 leadingIcon = (Function3) this.h;
                    Function0 onClick = (Function0) this.c;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above only type-checks the incoming changed value. The stored e
                    // gets bit 1 set, so an e of 6 is passed on as 7.
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // The boolean d goes second here, between label and colors.
                    ContextMenuUiKt.c(label, d, colors, modifier, leadingIcon, onClick, composer, updated);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.b;
                    Function0 onClick = (Function0) this.c;
                    Shape shape = (Shape) this.f;
                    IconButtonColors colors = (IconButtonColors) this.g;
                    Function2 content = (Function2) this.h;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    IconButtonKt.b(modifier, onClick, d, shape, colors, content, composer, updated);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) this.f;
                    ComposableLambdaImpl tooltip = (ComposableLambdaImpl) this.g;
                    TooltipState state = (TooltipState) this.h;
                    Modifier modifier = (Modifier) this.b;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.c;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // The boolean is fifth here, after the modifier, and c carries the content
                    // lambda.
                    TooltipKt.b(positionProvider, tooltip, state, modifier, d, content, composer, updated);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) this.f;
                    TooltipState state = (TooltipState) this.g;
                    // In this branch b is the CoroutineScope rather than a modifier, and h is the
                    // MutableState.
                    CoroutineScope scope = (CoroutineScope) this.b;
                    MutableState mutableState = (MutableState) this.h;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.c;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // BasicTooltipKt.b gets the boolean fourth, right after the scope.
                    BasicTooltipKt.b(positionProvider, state, scope, d, mutableState, content, composer, updated);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String message = (String) this.f;
                    OrdersError error = (OrdersError) this.g;
                    Function0 firstAction = (Function0) this.c;
                    Function0 secondAction = (Function0) this.h;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // The boolean comes first, and c and h carry the two actions in that order.
                    PaginatedOrdersListKt.OrdersLoadStateItem(d, message, error, firstAction, secondAction, modifier, composer, updated);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TextFieldValue value = (TextFieldValue) this.f;
                    Function1 onValueChange = (Function1) this.g;
                    Function0 onSend = (Function0) this.c;
                    Function2 content = (Function2) this.h;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // Variant 5 keeps the text value in f and the send action in c, and it passes
                    // the boolean third.
                    TicketScreenKt.TicketMessageInput(value, onValueChange, d, onSend, content, modifier, composer, updated);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CurrencyLayer layer = (CurrencyLayer) this.g;
                    List items = (List) this.h;
                    String text = (String) this.f;
                    Function0 action = (Function0) this.c;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    // g, h and f are read back as layer, items and text, matching how the variant
                    // 6 constructor wrote them.
                    CurrencyLayerInfoModalKt.CurrencyLayerInfoContent(layer, items, d, text, action, modifier, composer, updated);
                    return Unit.INSTANCE;
                }
            // Reached by variant 7, the only value set by a constructor that no case above names.
            default:
                {
                    String title = (String) this.f;
                    Double firstAmount = (Double) this.g;
                    Double secondAmount = (Double) this.h;
                    // In this branch c holds a boxed Integer count, not a callback, and g and h
                    // hold boxed Doubles.
                    Integer count = (Integer) this.c;
                    Modifier modifier = (Modifier) this.b;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = RecomposeScopeImplKt.a(e | 1);
                    WalletScreenKt.WalletInfoRow(d, title, firstAmount, secondAmount, count, modifier, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 5 puts the value in f, onValueChange in g, onSend in c and the content lambda in h.
     */
    public l(TextFieldValue value, Function1 onValueChange, boolean enabled, Function0 onSend, Function2 content, Modifier modifier, int changed) {
        a = 5;
        this.f = value;
        this.g = onValueChange;
        this.d = enabled;
        this.c = onSend;
        this.h = content;
        this.b = modifier;
        this.e = changed;
    }

    /**
     * Variant 3 puts the scope in b and the content in c, slots the other variants use for a
     * modifier and a callback.
     */
    public l(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope, boolean flag, MutableState mutableState, ComposableLambdaImpl content, int changed) {
        a = 3;
        this.f = positionProvider;
        this.g = state;
        this.b = scope;
        this.d = flag;
        this.h = mutableState;
        this.c = content;
        this.e = changed;
    }

    /**
     * Variant 2 puts the tooltip lambda in g, the state in h and the content lambda in c.
     */
    public l(PopupPositionProvider positionProvider, ComposableLambdaImpl tooltip, TooltipState state, Modifier modifier, boolean flag, ComposableLambdaImpl content, int changed) {
        a = 2;
        this.f = positionProvider;
        this.g = tooltip;
        this.h = state;
        this.b = modifier;
        this.d = flag;
        this.c = content;
        this.e = changed;
    }

    /**
     * Variant 6 puts layer and items in g and h, text in f and the action in c.
     */
    public l(CurrencyLayer layer, List items, boolean flag, String text, Function0 action, Modifier modifier, int changed) {
        a = 6;
        this.g = layer;
        this.h = items;
        this.d = flag;
        this.f = text;
        this.c = action;
        this.b = modifier;
        this.e = changed;
    }

    /**
     * Variant 0 puts label in f, colors in g, the leading icon in h and onClick in c.
     */
    public l(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 leadingIcon, Function0 onClick, int changed) {
        a = 0;
        this.f = label;
        this.d = enabled;
        this.g = colors;
        this.b = modifier;
        this.h = leadingIcon;
        this.c = onClick;
        this.e = changed;
    }

    /**
     * Variant 4 splits the two actions over c and h and puts the error in g.
     */
    public l(boolean flag, String message, OrdersError error, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
        a = 4;
        this.d = flag;
        this.f = message;
        this.g = error;
        this.c = firstAction;
        this.h = secondAction;
        this.b = modifier;
        this.e = changed;
    }

    /**
     * Variant 7 puts the two Double amounts in g and h and the Integer count in c.
     */
    public l(boolean flag, String title, Double firstAmount, Double secondAmount, Integer count, Modifier modifier, int changed) {
        a = 7;
        this.d = flag;
        this.f = title;
        this.g = firstAmount;
        this.h = secondAmount;
        this.c = count;
        this.b = modifier;
        this.e = changed;
    }
}
