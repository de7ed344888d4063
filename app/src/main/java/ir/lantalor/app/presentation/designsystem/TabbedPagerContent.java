/*
 * Fills a column with a title, a divider, a tab row, a pager of per-tab items and a footer
 * supplied by the caller. A PagerState built from initialPage and a provider cached on page has
 * its l() value fed to TabRowKt.a and also used to pick the footer's tab. onTabSelect is passed
 * both to TabsAndActionsLambda in the tab row and to the IndexedListAction given to the pager.
 * When composer.q returns false, the whole body is replaced by composer.F().
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class TabbedPagerContent implements Function3 {
    public final int initialPage;
    /**
     * The key for the cached provider handed to PagerStateKt.b; a new provider is built only when
     * composer.d reports that this value differs.
     */
    public final int page;
    public final String title;
    public final List tabs;
    public final Function1 onTabSelect;
    public final Object fallback;
    public final Function4 content;
    public final Function0 onClose;
    public final int changedFlags;
    /**
     * invoke hands scope to TabsAndActionsLambda and nowhere else.
     */
    public final CoroutineScope scope;
    public final float itemHeight;
    public final ComposableLambdaImpl itemContent;

    public TabbedPagerContent(int initialPage, int page, String title, List tabs, Function1 onTabSelect, Object fallback, Function4 content, Function0 onClose, int changedFlags, CoroutineScope scope, float itemHeight, ComposableLambdaImpl itemContent) {
        this.initialPage = initialPage;
        this.page = page;
        this.title = title;
        this.tabs = tabs;
        this.onTabSelect = onTabSelect;
        this.fallback = fallback;
        this.content = content;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.scope = scope;
        this.itemHeight = itemHeight;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope columnScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        columnScope.getClass();
        // composer.q gets intValue & 1 and whether bits 0 and 4 differ from exactly 16; for
        // example, 16 yields (0, false), 17 yields (1, true) and 0 yields (0, true).
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            int page = this.page;
            boolean N = composer.d(page);
            Object y = composer.y();
            Composer.Companion composerCompanion = Composer.Companion;
            // Keeps the stored y unless composer.d(page) is true or y is Composer.Companion.b; in
            // those cases a new androidx.compose.foundation.lazy.r(page, 1) is built and stored
            // with composer.r, and otherwise the labeled break skips that rebuild.
            rememberPageCount: {
                if (!N) {
                    composerCompanion.getClass();
                    if (y != Composer.Companion.b) {
                        break rememberPageCount;
                    }
                }
                y = new androidx.compose.foundation.lazy.r(page, 1);
                composer.r(y);
            }
            // The PagerState comes from PagerStateKt.b with initialPage and the cached provider y
            // as its inputs.
            PagerState pagerState = PagerStateKt.b(initialPage, (Function0) y, composer, 2);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.d(companion, 1.0f);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.Companion.getClass();
            ColumnMeasurePolicy c = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int a2 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap m = composer.o();
            Modifier c2 = ComposedModifierKt.c(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // invalidApplier is expected to throw, and the throw null stops the method if it
            // returns.
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            // Writes the ColumnMeasurePolicy, the composition-local map, the hash of composer.m()
            // and the Modifier from ComposedModifierKt.c, in this order.
            Updater.d(composer, c, ComposeUiNode.Companion.f);
            Updater.d(composer, m, ComposeUiNode.Companion.e);
            Updater.a(composer, a2, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, c2, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = TypeKt.AppTypography.titleStyle;
            AppTheme.INSTANCE.getClass();
            long j = AppTheme.getColors(composer).titleColor;
            Modifier d = SizeKt.d(companion, 1.0f);
            // p = 16 goes to both PaddingKt.k calls and to the final spacer, so changing it moves
            // the title, the tab row and the bottom gap together.
            float p = 16;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier k = PaddingKt.k(d, 0.0f, p, 1);
            TextAlign.Companion.getClass();
            TextAlign align = TextAlign.a(TextAlign.e);
            // The title colour comes from AppTheme titleColor and its style from
            // TypeKt.AppTypography.titleStyle, with TextAlign.e as the alignment.
            TextKt.b(this.title, k, j, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 12582912, 130040);
            DividerKt.a(1, 48, 1, AppTheme.getColors(composer).dividerColor, composer, null);
            // b3 = 12 sizes the spacer before the tab row and the one after the pager.
            float b3 = 12;
            SpacerKt.a(composer, SizeKt.e(companion, b3));
            Modifier k2 = PaddingKt.k(companion, p, 0.0f, 2);
            int l = pagerState.l();
            Color.Companion.getClass();
            long j2 = Color.g;
            // The indicator and tab lambdas capture the same pagerState whose l() is given to
            // TabRowKt.a, so all three read one source.
            ComposableLambdaImpl indicator = ComposableLambdaKt.c(-79002587, new ContentSlotLambda(pagerState, 2), composer);
            ComposableSingletons$InfoModalTabbedKt.INSTANCE.getClass();
            TabRowKt.a(l, k2, j2, 0L, indicator, ComposableSingletons$InfoModalTabbedKt.infoModalTabbedLambda3,
                    ComposableLambdaKt.c(-503901125, new TabsAndActionsLambda(0, tabs, pagerState, scope, onTabSelect), composer), composer,
                    1794480);
            // The IndexedListAction is rebuilt when composer.A(tabs) or composer.M(onTabSelect)
            // reports a change or the slot holds Composer.Companion.b, and otherwise it is reused
            // from the slot.
            boolean N2 = composer.A(tabs) | composer.M(onTabSelect);
            Object y2 = composer.y();
            rememberPageAction: {
                if (!N2) {
                    composerCompanion.getClass();
                    if (y2 != Composer.Companion.b) {
                        break rememberPageAction;
                    }
                }
                y2 = new IndexedListAction(tabs, 1, onTabSelect);
                composer.r(y2);
            }
            // Each pager item is drawn by PagerItemLambda with itemHeight, itemContent, tabs and
            // the full changedFlags.
            PagerKt.a(pagerState, null, null, null, 0.0f, null, null, false, (Function1) y2, null, null, null,
                    ComposableLambdaKt.c(-1548643824, new PagerItemLambda(itemHeight, itemContent, tabs, changedFlags), composer), composer, 0, 24576,
                    15358);
            SpacerKt.a(composer, SizeKt.e(companion, b3));
            // The footer receives what CollectionsKt.D returns for pagerState.l() and tabs, or
            // fallback when that is null, so content always gets a value to show.
            Object current = CollectionsKt.D(pagerState.l(), tabs);
            Object obj = current == null ? fallback : current;
            // Only bit 18 of changedFlags survives, shifted down to bit 3; for example, 262144
            // gives 8 and 0x38000 gives 0.
            Integer flags = changedFlags >> 15 & 8;
            content.invoke(obj, onClose, composer, flags);
            SpacerKt.a(composer, SizeKt.e(companion, p));
            // composer.s() comes after the final spacer, matching the composer.D() before the
            // column setup.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
