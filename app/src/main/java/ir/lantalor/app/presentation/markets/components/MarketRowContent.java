/*
 * Renders a title string in one of five layouts chosen by switching_field. Variant 0 builds an
 * empty-result message inside a lazy list item. Variants 1 and 3 draw the title as plain text in
 * different typography styles. Variant 2 emits a row holding an icon, a spacer and the title. Any
 * other value draws the title as aligned text followed by a spacer inside a lazy item. Each branch
 * guards its body with composer.q on the changed flags and calls composer.F() when that test is
 * false.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import app.util.ValueUtils;

import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MarketRowContent implements Function3 {

    /**
     * Every variant uses this title. In variant 0 it is embedded between two fixed strings rather
     * than shown alone.
     */
    public final String $title;
    public final int switching_field;

    public MarketRowContent(String title, int variant) {
        this.switching_field = variant;
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                lazyItemScope.getClass();
                // When neither bit of 6 is set, the scope's own change state is folded in: 4 when
                // composer.M(lazyItemScope) is true and 2 when it is false. For example, changed =
                // 0 with M false becomes 2.
                if ((changed & 6) == 0) {
                    changed |= !composer.M(lazyItemScope) ? 2 : 4;
                }
                // The second test compares mask 19 against 18. For example, changed = 2 gives 2 &
                // 19 = 2, which is not 18, so the body runs, while changed = 18 makes it false.
                if (composer.q(1 & changed, (changed & 19) != 18)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The title is always the middle argument of ValueUtils.joinThreeStrings,
                    // between the two fixed string literals.
                    String message = ValueUtils.joinThreeStrings("\u0647\u06cc\u0686 \u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u00ab",
                            this.$title, "\u00bb \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                    PagesKt.EmptyList(0, 0, composer, lazyItemScope.d(LazyItemScope.c(lazyItemScope, Modifier.Companion)), message);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                // Variants 1 to 4 share the mask 17 against 16. For example, changed = 16 sends
                // control to the else branch, while changed = 17 gives 1 and the body runs.
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextStyle style = TypeKt.Typography.f;
                    TextOverflow.Companion.getClass();
                    int overflow = TextOverflow.d;
                    // This differs from variant 3 in three ways: it passes TextOverflow.d, it
                    // passes 1 in the twelfth argument where variant 3 passes 0, and it uses style
                    // Typography.f instead of Typography.c.
                    TextKt.b(this.$title, null, 0L, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 0,
                            12607872, 110590);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Arrangement.INSTANCE.getClass();
                    Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.f;
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Modifier.Companion companion = Modifier.Companion;
                    // The measure policy, key hash, local map and materialized modifier are all
                    // obtained before composer.D() and are written by the Updater calls that
                    // follow.
                    RowMeasurePolicy measurePolicy = RowKt.a(horizontalOrVertical, vertical, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // With composer.k() null, ComposablesKt.b() runs and throw null then raises a
                    // NullPointerException, so the row is never built in that case.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.E(nodeFactory) runs when composer.g() is true and composer.p() runs
                    // otherwise. The Updater calls come after both paths.
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The icon and spacer sizes come from SizeKt.n with 20 and SizeKt.s with 4,
                    // and the icon's content description is a fixed string literal.
                    Painter painter = PainterResources_androidKt.a(2131230938, 0, composer);
                    AppTheme.INSTANCE.getClass();
                    long iconColor = AppTheme.colors(composer).TextPrimary;
                    Dp.Companion dpCompanion = Dp.Companion;
                    IconKt.a(painter, "\u0628\u0627\u0632\u06af\u0634\u062a", SizeKt.n(companion, 20), iconColor, composer, 440, 0);
                    SpacerKt.a(composer, SizeKt.s(companion, 4));
                    TextStyle style = TypeKt.Typography.l;
                    // The icon uses TextPrimary while the title beside it uses TextSecondary, both
                    // read from AppTheme.colors(composer).
                    long textColor = AppTheme.colors(composer).TextSecondary;
                    TextKt.b(this.$title, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            12582912, 131066);
                    // composer.s() comes after all three children, so the icon, spacer and text
                    // are emitted between composer.D() and this call.
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextStyle style = TypeKt.Typography.c;
                    TextKt.b(this.$title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            12582912, 131070);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // This branch is reached for variant 4 and for any other value not matched above,
            // including negatives.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                lazyItemScope.getClass();
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextStyle style = TypeKt.Typography.m;
                    AppTheme.INSTANCE.getClass();
                    long color = AppTheme.colors(composer).ColdGray;
                    TextAlign.Companion.getClass();
                    int alignValue = TextAlign.f;
                    Modifier.Companion companion = Modifier.Companion;
                    // The text gets the modifier from SizeKt.d(companion, 1.0F) and the alignment
                    // TextAlign.f, in ColdGray with Typography.m.
                    Modifier modifier = SizeKt.d(companion, 1.0F);
                    TextAlign align = TextAlign.a(alignValue);
                    TextKt.b(this.$title, modifier, color, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, style, composer,
                            48, 12582912, 130040);
                    Dp.Companion dpCompanion = Dp.Companion;
                    // A spacer from SizeKt.e with 12 follows the text inside the same item.
                    SpacerKt.a(composer, SizeKt.e(companion, 12));
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
