/*
 * Renders one trading-market section as a lazy-list item. The values and callbacks captured at
 * construction are held unchanged, and each invocation with an item scope, composer and change
 * flags emits an outer column of a top spacer, a card and a bottom spacer. The card holds a
 * spacer, a title text and a TradingMarketContent call that receives every captured value. When
 * the composer's check on the change flags fails, nothing is emitted and the else branch runs
 * instead.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.markets.components.TradingMarketContentKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each field is final and set once, so a new instance is needed whenever any state or callback
 * must change.
 */
public final class TradingMarketLazyItem implements Function3 {
    public final List $items;
    public final List $markets;
    public final boolean $isLoading;
    public final Throwable $error;
    public final Integer $selectedIndex;
    public final boolean $isRefreshing;
    public final Function0 $onRetry;
    public final Function0 $onRefresh;
    public final Function1 $onItemClick;
    public final Function1 $onFilterClick;
    public final Function1 $onSortClick;
    public final Function1 $onSearchChange;
    public final boolean $isExpanded;

    /**
     * The parameter order differs from the field order (isLoading and error come first, onRetry
     * and onRefresh last), so callers must match this signature rather than the field list.
     */
    public TradingMarketLazyItem(boolean isLoading, Throwable error, List items, List markets, Integer selectedIndex, boolean isRefreshing, Function1 onItemClick, Function1 onFilterClick, Function1 onSortClick, Function1 onSearchChange, boolean isExpanded, Function0 onRetry, Function0 onRefresh) {
        this.$isLoading = isLoading;
        this.$error = error;
        this.$items = items;
        this.$markets = markets;
        this.$selectedIndex = selectedIndex;
        this.$isRefreshing = isRefreshing;
        this.$onItemClick = onItemClick;
        this.$onFilterClick = onFilterClick;
        this.$onSortClick = onSortClick;
        this.$onSearchChange = onSearchChange;
        this.$isExpanded = isExpanded;
        this.$onRetry = onRetry;
        this.$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass() makes a null scope fail at once with NullPointerException.
        scope.getClass();
        // When the scope bits (mask 6) are unset, they are filled from composer.M(scope): 4 if it
        // returns true, 2 if false; for example changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.M(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal exactly 18, for example
        // changed 18 or 22; any other pattern, such as 20, passes true.
        if (composer.q(changed & 1, (changed & 0x13) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            Modifier.Companion companion = Modifier.n;
            Modifier itemModifier = LazyItemScope.c(scope, companion);
            // This 16 is reused for the padding call just below and for the spacer above the title
            // inside the card.
            float padding = 16;
            Dp.Companion dpCompanion = Dp.b;
            Modifier paddedModifier = PaddingKt.k(itemModifier, padding, 0.0F, 2);
            Arrangement.a_4.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            // Outer column holding the card between two spacers
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
            int outerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap outerLocals = composer.o();
            Modifier outerModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.s.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // Both node openings run this same sequence, and each is closed later by one
            // composer.s() call: the card's after its content, the outer column's after the bottom
            // spacer.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            // These setters are kept in locals so the card node below can reuse the same ones.
            Function2 measurePolicySetter = ComposeUiNode.Companion.f;
            Updater.d(composer, outerPolicy, measurePolicySetter);
            Function2 compositionLocalsSetter = ComposeUiNode.Companion.e;
            Updater.d(composer, outerLocals, compositionLocalsSetter);
            Integer outerKeyHashValue = outerKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.g;
            Updater.a(composer, outerKeyHashValue, keyHashSetter);
            Function1 nodeUpdater = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.d_2;
            Updater.d(composer, outerModifier, modifierSetter);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            AppTheme.INSTANCE.getClass();
            // One shape from the theme's corner radius is used for the background, the border and
            // the clip, so all three share the same outline.
            RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.getShapes(composer).cornerRadius);
            // 20 is used for both spacers outside the card, giving equal space above and below it.
            float outerSpacing = 20;
            SpacerKt.a(composer, SizeKt.e(companion, outerSpacing));
            // Rounded, bordered card that animates its size
            Modifier cardBackground = BackgroundKt.b(SizeKt.d(companion, 1.0F), AppTheme.getColors(composer).cardBackground, shape);
            // The border of width 1 is applied over the background, then the animation modifier
            // (null, 3), then the clip with the same shape.
            Modifier cardModifier = ClipKt.a(AnimationModifierKt.a(BorderKt.a(1, AppTheme.getColors(composer).cardBorder, cardBackground, shape),
                    null, 3), shape);
            ColumnMeasurePolicy cardPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
            int cardKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap cardLocals = composer.o();
            Modifier cardComposedModifier = ComposedModifierKt.c(composer, cardModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Updater.d(composer, cardPolicy, measurePolicySetter);
            Updater.d(composer, cardLocals, compositionLocalsSetter);
            // Sets the card's key hash and runs the node updater through a helper, using the same
            // keyHashSetter and nodeUpdater as the outer node.
            com.google.android.datatransport.runtime.a_2.n(cardKeyHash, composer, keyHashSetter, composer, nodeUpdater);
            Updater.d(composer, cardComposedModifier, modifierSetter);
            SpacerKt.a(composer, SizeKt.e(companion, padding));
            TextStyle titleStyle = TypeKt.typography.sectionTitle;
            long titleColor = AppTheme.getColors(composer).titleText;
            TextAlign.b.getClass();
            int textAlign = TextAlign.e;
            // The fixed title literal is drawn with the theme's sectionTitle style, titleText
            // color and alignment TextAlign.e.
            TextKt.b("\u0628\u0627\u0632\u0627\u0631\u200c\u0647\u0627\u06cc \u0645\u0639\u0627\u0645\u0644\u0627\u062a\u06cc",
                    SizeKt.g(companion, 40, 0.0F, 2), titleColor, 0L, null, 0L, null, TextAlign.a(textAlign), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 54, 12582912, 130040);
            // The literal 2 is passed to TradingMarketContent in the slot after 0L.
            Integer visibleCount = 2;
            // Every captured value is forwarded as is, in the order this call expects; the nulls,
            // false, 0L and 0 fill its remaining arguments.
            TradingMarketContentKt.TradingMarketContent(this.$isLoading, this.$error, this.$items, this.$markets, this.$selectedIndex, this.$isRefreshing, this.$onItemClick, this.$onFilterClick, this.$onSortClick, this.$onSearchChange, this.$isExpanded, this.$onRetry, null,
                    null, this.$onRefresh, false, 0L, visibleCount, 0, composer, 0, 12582912, 372736);
            // Closes the card node opened above, so the following spacer becomes the outer
            // column's last child.
            composer.s();
            SpacerKt.a(composer, SizeKt.e(companion, outerSpacing));
            composer.s();
        } else {
            // Reached when the check on the change flags fails, in which case no nodes are opened
            // or closed.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
