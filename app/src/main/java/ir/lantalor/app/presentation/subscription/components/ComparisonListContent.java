/*
 * Holds five small composable bodies behind one three-argument callback, picked by the kind given
 * to the constructor. Kinds 0 to 2 take a LazyItemScope and use the plan comparison list's
 * singleton holder: 0 builds a full-width column holding the section title text, while 1 and 2
 * each call SpacerKt. Kind 3 takes an AnimatedVisibilityScope and calls DividerKt, and every other
 * kind calls SpacerKt with window-insets modifiers; these two use the wallet screen's holder. The
 * second argument is always the Composer and the third a flag int.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.ComposableSingletons$WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComparisonListContent implements Function3 {
    /**
     * Read once per invoke to choose a branch; every value above 3 shares the default branch.
     */
    public final int kind;

    public ComparisonListContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionPlansComparisonKt composableSingletons$SubscriptionPlansComparisonKt = ComposableSingletons$SubscriptionPlansComparisonKt.INSTANCE;
                lazyItemScope.getClass();
                // The second argument is true unless bit 16 is set with bit 1 clear: a flag of 16
                // gives 16 & 17 = 16 and so false, while 0, 1 or 17 give true. When the call
                // returns false, the branch only calls composer.F() and builds no column.
                if (composer.q(intValue & 1, (intValue & 17) != 16)) {
                    OpaqueKey composerKt = ComposerKt.a_4;
                    Modifier modifier = SizeKt.d(Modifier.Companion, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as high word XOR low word,
                    // so a value of 0x1_0000_0002 yields 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // When composer.k() returns null, ComposablesKt.b() runs, and the throw null
                    // after it ends the call with a NullPointerException if b ever returns, so
                    // nothing below runs.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.g() decides between handing the ComposeUiNode constructor to E and
                    // calling p; either way the same Updater calls follow.
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    // These five Updater calls pass the column measure policy, the local map, the
                    // key hash and the materialized modifier, each paired with its own
                    // ComposeUiNode.Companion member; they must stay between D() and s().
                    Updater.d(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    // Style and colour come from the app typography's sectionTitle and the theme's
                    // textPrimary, looked up again each time this branch runs.
                    TextStyle style = TypeKt.typography.sectionTitle;
                    long textColor = AppTheme.getColors(composer).textPrimary;
                    Modifier titleModifier = PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 0.0f, 20, 1);
                    TextKt.b("\u0645\u0642\u0627\u06cc\u0633\u0647 \u0648\u06cc\u0698\u06af\u06cc\u200c\u0647\u0627\u06cc \u0637\u0631\u062d\u200c\u0647\u0627",
                            titleModifier, textColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, style,
                            composer, 54, 12582912, 130040);
                    // Paired with composer.D() above; the TextKt call is the only call between
                    // them.
                    composer.s();
                } else {
                    composer.F();
                }
                return unit;
            // Kinds 1 and 2 are identical: each runs the same flag test as kind 0, then passes a
            // Modifier built by SizeKt with the value 1 to SpacerKt.
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionPlansComparisonKt composableSingletons$SubscriptionPlansComparisonKt2 = ComposableSingletons$SubscriptionPlansComparisonKt.INSTANCE;
                lazyItemScope2.getClass();
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OpaqueKey composerKt2 = ComposerKt.a_4;
                    SpacerKt.a(composer2, SizeKt.e(Modifier.Companion, 1));
                } else {
                    composer2.F();
                }
                return unit;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionPlansComparisonKt composableSingletons$SubscriptionPlansComparisonKt3 = ComposableSingletons$SubscriptionPlansComparisonKt.INSTANCE;
                lazyItemScope3.getClass();
                if (composer3.q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    OpaqueKey composerKt3 = ComposerKt.a_4;
                    SpacerKt.a(composer3, SizeKt.e(Modifier.Companion, 1));
                } else {
                    composer3.F();
                }
                return unit;
            // Unlike the other branches, kind 3 reads no flag bits and always calls DividerKt,
            // passing the theme's outline colour and a modifier clipped with
            // RoundedCornerShapeKt.a.
            case 3:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposableSingletons$WalletScreenKt composableSingletons$WalletScreenKt = ComposableSingletons$WalletScreenKt.INSTANCE;
                animatedVisibilityScope.getClass();
                OpaqueKey composerKt4 = ComposerKt.a_4;
                DividerKt.a(2, 48, 0, AppTheme.getColors(composer4).outline, composer4,
                        ClipKt.a(Modifier.Companion, RoundedCornerShapeKt.a));
                return unit;
            // Used for every kind above 3; the modifier handed to SpacerKt is built by the two
            // WindowInsetsPadding_androidKt calls, inner one first.
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                ComposableSingletons$WalletScreenKt composableSingletons$WalletScreenKt2 = ComposableSingletons$WalletScreenKt.INSTANCE;
                lazyItemScope4.getClass();
                if (composer5.q(intValue4 & 1, (intValue4 & 17) != 16)) {
                    OpaqueKey composerKt5 = ComposerKt.a_4;
                    SpacerKt.a(composer5, WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.a(Modifier.Companion)));
                } else {
                    composer5.F();
                }
                return unit;
        }
    }
}
