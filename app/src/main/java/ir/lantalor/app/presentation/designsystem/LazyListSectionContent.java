/*
 * Draws one titled section as ColumnScope content: a column node emitted directly through the
 * Composer, holding the title text, a divider and a lazy list of the captured items. The column's
 * measure policy, composition locals, key hash and modifier are written in a fixed sequence before
 * the children, and the list's content lambda is kept in a composer slot between passes. That
 * lambda is replaced only when the combined checks on onItemClick, items, itemContent, selectedKey
 * and keyOf come out true, or when the slot holds Composer.Companion.b.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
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
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListSectionContent implements Function3 {
    public final Modifier modifier;
    public final String title;
    public final Function1 onItemClick;
    public final List items;
    public final Function3 itemContent;
    public final Object selectedKey;
    public final Function1 keyOf;
    public final int flags;

    public LazyListSectionContent(Modifier modifier, String title, Function1 onItemClick, List items,
            Function3 itemContent, Object selectedKey, Function1 keyOf, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.onItemClick = onItemClick;
        this.items = items;
        this.itemContent = itemContent;
        this.selectedKey = selectedKey;
        this.keyOf = keyOf;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Runs the body unless the composer can skip this group.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier modifier = SizeKt.d(this.modifier, 1.0F);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.d;
            Alignment.Companion.getClass();
            ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier composedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // When composer.k() is null, ComposablesKt.b() runs and throw null raises a
            // NullPointerException, so execution never reaches composer.D() in that case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g() chooses between handing the node constructor to E and calling p; both
            // paths continue into the same Updater sequence.
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            // Write order: measure policy, local map, key hash, the h callback, then the composed
            // modifier built from SizeKt.d(this.modifier, 1.0F).
            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, map, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, composedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
            // The title uses heading H5 from AppTypography, the theme's textPrimary colour and
            // TextAlign.e; the divider below reads the theme's divider colour separately.
            TextStyle textStyle = TypeKt.AppTypography.headingH5;
            AppTheme.INSTANCE.getClass();
            long color = AppTheme.getColors(composer).textPrimary;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.d(companion, 1.0F);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier titleModifier = PaddingKt.k(fillWidthModifier, 0.0F, 16, 1);
            TextAlign.Companion.getClass();
            TextAlign align = TextAlign.a(TextAlign.e);
            TextKt.b(this.title, titleModifier, color, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 48, 12582912, 130040);
            DividerKt.a(1, 48, 1, AppTheme.getColors(composer).divider, composer, null);
            Modifier listModifier = PaddingKt.k(SizeKt.d(companion, 1.0F), 0.0F, 12, 1);
            Function1 onItemClick = this.onItemClick;
            // The checks are joined with | rather than ||, so all five run on every pass even
            // after one returns true; lambdas go through composer.M and the list and key through
            // composer.A.
            boolean changedClick = composer.M(onItemClick);
            List items = this.items;
            boolean changedItems = changedClick | composer.A(items);
            Function3 itemContent = this.itemContent;
            boolean changedContent = changedItems | composer.M(itemContent);
            Object selectedKey = this.selectedKey;
            boolean changedSelected = changedContent | composer.A(selectedKey);
            Function1 keyOf = this.keyOf;
            boolean changedAny = changedSelected | composer.M(keyOf);
            // The slot value read here is reused as-is when changedAny is false and it is not
            // Composer.Companion.b; otherwise the labeled block falls through to a rebuild.
            Object listContent = composer.y();
            // Rebuilds the list content only when one of its inputs changed.
            remember: {
                if (!changedAny) {
                    Composer.Companion.getClass();
                    if (listContent != Composer.Companion.b) {
                        break remember;
                    }
                }
                // flags is captured into the new lambda but is not part of changedAny, so a
                // different flags value alone does not replace a cached lambda.
                listContent = new androidx.compose.foundation.lazy.grid.i(onItemClick, items, itemContent, this.flags,
                        selectedKey, keyOf);
                composer.r(listContent);
            }
            // The list gets its own modifier from SizeKt.d and PaddingKt.k on a fresh
            // Modifier.Companion; this.modifier applies only to the outer column.
            LazyDslKt.a(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent,
                    composer, 6, 510);
            // Pairs with the composer.D() before the column's Updater writes, so the title,
            // divider and list all sit between the two calls.
            composer.s();
        } else {
            // The else path does nothing but call composer.F().
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
