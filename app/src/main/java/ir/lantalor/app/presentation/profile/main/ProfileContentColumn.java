/*
 * Lays out the profile screen's content as one vertical column inside a box. It emits the column
 * node and then, in order, places a subscription section and a second fixed section, a 12 dp
 * spacer, one section per entry of items, and a closing 12 dp spacer. Every section goes through
 * ProfileScreenKt.AnimatedProfileSection, and its visibility flag comes from uiState.isLoggedIn.
 * The three click callbacks are only handed to the subscription section's lambda.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileContentColumn implements Function3 {
    public final ProfileViewModel.UiState uiState;
    /**
     * Iterated in invoke as ProfileItemInfo entries, so any other element type fails with a
     * ClassCastException during composition; list order is the on-screen order of the item
     * sections.
     */
    public final List items;
    public final Function0 onSubscriptionClick;
    public final Function0 onCancelClick;
    public final Function0 onRetryClick;

    public ProfileContentColumn(ProfileViewModel.UiState uiState, List list, Function0 function0, Function0 function02, Function0 function03) {
        this.uiState = uiState;
        this.items = list;
        this.onSubscriptionClick = function0;
        this.onCancelClick = function02;
        this.onRetryClick = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer it = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxScope.getClass();
        // The flags int picks the branch from two tests: its low bit, and whether intValue & 17
        // differs from 16. For example 16 gives 0 and false, while 17 gives 1 and true.
        if (!it.q(intValue & 1, (intValue & 17) != 16)) {
            it.F();
        } else {
            OpaqueKey invocationKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            Arrangement.a_4.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.a_4.getClass();
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(vertical, Alignment.Companion.n, it, 0);
            int iM = Long.hashCode(it.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO = it.o();
            Modifier modifierC = ComposedModifierKt.c(it, companion);
            ComposeUiNode.s.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // A null result leads to ComposablesKt.b() and then a throw, so the column node below
            // is only set up when it.k() is non-null.
            if (it.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            it.D();
            if (it.g()) {
                it.E(function0);
            } else {
                it.p();
            }
            // The measure policy, the local map, the hash from it.m() and the composed modifier
            // are each passed with its matching ComposeUiNode.Companion setter before any child is
            // emitted.
            Updater.d(it, columnMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.d(it, persistentCompositionLocalMapO, ComposeUiNode.Companion.e);
            Function2 function2 = ComposeUiNode.Companion.g;
            Updater.a(it, Integer.valueOf(iM), function2);
            Updater.c(it, ComposeUiNode.Companion.h);
            Updater.d(it, modifierC, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Read once, so the subscription section, the fixed section and every item use the
            // same login flag for this composition.
            boolean z = this.uiState.isLoggedIn;
            // The lambda gets its callbacks in the order onSubscriptionClick, onRetryClick,
            // onCancelClick, which differs from the field order; keep this order when changing the
            // constructor.
            ProfileScreenKt.AnimatedProfileSection(z, ComposableLambdaKt.c(1655375771, new androidx.compose.foundation.text.contextmenu.provider.b(7, this.uiState, this.onSubscriptionClick, this.onRetryClick, this.onCancelClick), it), it, 48);
            // Uses the shared static lambda, so this second section has no per-state inputs and
            // shows under the same login flag.
            ProfileScreenKt.AnimatedProfileSection(z, ComposableSingletons$ProfileScreenKt.profileScreenLambda1, it, 48);
            Dp.Companion dpCompanion = Dp.b;
            SpacerKt.a(it, SizeKt.e(companion, (float) 12));
            it.N(-1354253128);
            for (ProfileItemInfo profileItemInfo : (List<ProfileItemInfo>) this.items) {
                // Shown when logged in, or when the item does not need login. Logged out with
                // requiresLogin false gives true (visible); logged out with requiresLogin true
                // gives false.
                ProfileScreenKt.AnimatedProfileSection(z || !profileItemInfo.requiresLogin, ComposableLambdaKt.c(-1185654226, new ProfileItemLambda(profileItemInfo, 0), it), it, 48);
            }
            it.H();
            SpacerKt.a(it, SizeKt.e(Modifier.n, (float) 12));
            it.s();
            OpaqueKey invocationKeyEnd = ComposerKt.a_4;
        }
        return Unit.INSTANCE;
    }
}
