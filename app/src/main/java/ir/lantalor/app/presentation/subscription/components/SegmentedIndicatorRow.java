/*
 * Composable body that lays out count equal-width indicator segments in a row and highlights one
 * of them. The segment width is derived once from the scope's width, the spacing and the count,
 * then reused for every segment. Each segment gets a remembered click handler built from its own
 * index and onSelect. It also gets the theme's active or inactive indicator colour, depending on
 * whether its index equals selectedIndex. The row node is emitted inline through the composer, so
 * the open and close calls around it must stay in their current order.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.c1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class SegmentedIndicatorRow implements Function3 {
    /**
     * Feeds both the width formula and the row's arrangement, so segments and gaps stay consistent
     * only while both read this one value.
     */
    public final float spacing;
    public final int count;
    public final Function1 onSelect;
    /**
     * Compared with each loop index; a value outside 0 to count - 1, such as -1, leaves every
     * segment in the inactive colour.
     */
    public final int selectedIndex;

    public SegmentedIndicatorRow(float spacing, int count, Function1 onSelect, int selectedIndex) {
        this.spacing = spacing;
        this.count = count;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // If the caller left the bits masked by 6 clear, they are filled from composer.M(scope)
        // before the skip check reads them: 4 when that returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.M((Object) scope) ? 4 : 2;
        }
        // When composer.q returns false, no row is emitted and composer.F() runs instead.
        if (composer.q(changed & 1, (changed & 19) != 18)) {
            int localCount = this.count;
            float localSpacing = this.spacing;
            // available width minus the gaps, split evenly and never below zero
            float segmentWidth = ((Dp) RangesKt.a(Dp.a((scope.d() - (((float) (localCount - 1)) * localSpacing)) / ((float) localCount)), Dp.a(0))).a;
            Modifier rowModifier = SizeKt.d(Modifier.n, 1.0f);
            Alignment.Vertical vertical = Alignment.Companion.l;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g(localSpacing), vertical, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // This group is paired with the H() right after the loop, and the node begun with D()
            // is then finished by s().
            composer.N(-260998862);
            // Segments are created in index order, so index 0 is the first child of the row.
            for (int index = 0; index < localCount; index++) {
                Modifier modifier = ClipKt.a(SizeKt.e(SizeKt.s(Modifier.n, segmentWidth), 12), RoundedCornerShapeKt.b(6));
                Function1 onSelect = this.onSelect;
                // reuse the remembered click handler unless the callback or the index changed
                boolean invalid = composer.M((Object) onSelect) | composer.d(index);
                Object onClick = composer.y();
                if (invalid || onClick == Composer.Companion.b) {
                    onClick = new c1(index, 2, onSelect);
                    composer.r(onClick);
                }
                Modifier clickableModifier = ClickableKt.d(modifier, false, null, null, (Function0) onClick, 15);
                long segmentColor;
                // Each branch starts its own group with a distinct key, and both branches are
                // closed by the single H() after the if, so the two colour reads never share a
                // group.
                if (index == this.selectedIndex) {
                    composer.N(1888869930);
                    segmentColor = AppTheme.getColors(composer).activeIndicator;
                } else {
                    composer.N(1888871052);
                    segmentColor = AppTheme.getColors(composer).inactiveIndicator;
                }
                composer.H();
                // Each segment is an empty box whose only visible part is this background, painted
                // inside the clip and size set on the modifier chain above.
                BoxKt.a(BackgroundKt.b(clickableModifier, segmentColor, RectangleShapeKt.a), composer, 0);
            }
            composer.H();
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
