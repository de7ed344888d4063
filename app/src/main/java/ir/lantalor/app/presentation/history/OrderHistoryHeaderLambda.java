/*
 * Renders the header item at the top of the order-history lazy list. It reads only the Composer
 * and the change mask from its four arguments, and builds a background modifier from the theme
 * colour. It then emits a column node by hand through the composer and the Updater calls, and
 * places OrderHistoryHeader inside it. The header receives the captured UI state, three actions
 * and three one-argument handlers. The node setup calls come before the header call and the final
 * composer call comes after it, so these steps must keep this order.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OrderHistoryHeaderLambda implements Function4 {
    public final OrderHistoryViewModel.UiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;

    public OrderHistoryHeaderLambda(OrderHistoryViewModel.UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13) {
        this.uiState = uiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemScope item = (LazyItemScope) p0;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // Mask 129 tests bits 0 and 7, and only exactly 128 makes the second value false. For
        // example, 129 or 0 give true. The composer check then chooses between emitting the header
        // and the else branch.
        if (composer.q(intValue & 1, (intValue & 129) != 128)) {
            OpaqueKey key = ComposerKt.a_4;
            Modifier d = SizeKt.d(Modifier.Companion, 1.0f);
            // The background colour is looked up from AppTheme through this composer, so it is
            // read during this composition.
            Modifier background = BackgroundKt.b(d, AppTheme.colors(composer).background, RectangleShapeKt.a);
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            // The composer's long key is folded to an int with Long.hashCode. This is the value
            // later handed to Updater.a.
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, background);
            Function0 function0 = ComposeUiNode.Companion.b;
            // If composer.k() returns null, ComposablesKt.b() runs and then null is thrown. In
            // Java that raises NullPointerException, so no node is emitted on that path.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // Inlined Column: emit the layout node, then the header inside it
            composer.D();
            // composer.g() picks between two ways of starting the node. One passes the Function0
            // taken from ComposeUiNode.Companion.b, and the other takes no argument.
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            // The measure policy, composition-local map, key hash and modifier are written through
            // Updater in this fixed sequence, each paired with its own ComposeUiNode.Companion
            // member. Between them, the Updater.c call passes only a member and no value.
            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, map, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // OrderHistoryHeader receives the callbacks in the order the constructor received
            // them, with flags 0.
            OrderHistoryContentKt.OrderHistoryHeader(this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.firstHandler, this.secondHandler, this.thirdHandler, composer, 0);
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
