/*
 * Lays out a row of text segments with a colored thumb behind the one at selectedIndex, as the
 * content of a constraints-aware box. invoke first works out the thumb's target x, width and
 * height by splitting the scope's size across the labels, then emits the thumb box, then a row
 * with one clickable box per label. A click only passes its cell's index through a handler built
 * with onSelect. The selection itself lives with the caller, which must supply a new selectedIndex
 * for the thumb and text styling to move.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.c1;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Nothing here changes after construction, so every frame reflects the selectedIndex the caller
 * passed in.
 */
public final class SegmentedSelector implements Function3 {
    /**
     * Gives both the segment count and each cell's text; it must be non-empty, since segmentWidth
     * divides by its size.
     */
    public final List labels;
    public final int selectedIndex;
    /**
     * Inset between the thumb and its segment's edges; it is also passed alongside thumbX to the
     * offset modifier.
     */
    public final float thumbPadding;
    /**
     * Read only at selectedIndex, so it needs an entry there or List.get throws
     * IndexOutOfBoundsException.
     */
    public final List colors;
    public final Function1 onSelect;

    public SegmentedSelector(List labels, int selectedIndex, float thumbPadding, List colors, Function1 onSelect) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.thumbPadding = thumbPadding;
        this.colors = colors;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        BoxWithConstraints.getClass();
        // Bits 4 or 2 are set from the check on the scope only when neither was already present in
        // the incoming flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.M(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.q(intValue & 1, (intValue & 0x13) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // Example: 300 from d() with three labels gives segments 100 wide; selected index 2
            // and padding 4 then target thumb x 204, width 92, and height equal to g() minus 8.
            float segmentWidth = BoxWithConstraints.d() / this.labels.size();
            Dp.Companion companion = Dp.Companion;
            float height = BoxWithConstraints.g();
            int selected = this.selectedIndex;
            float padding = this.thumbPadding;
            int animationFlags = 384;
            // Sliding thumb drawn behind the selected segment
            State thumbX = AnimateAsStateKt.a(selected * segmentWidth + padding, null, "thumbX", composer, animationFlags, 10);
            // Padding is removed from both sides, so it is doubled for width and height but added
            // only once for x.
            float doublePadding = padding * 2;
            State thumbWidth = AnimateAsStateKt.a(segmentWidth - doublePadding, null, "thumbWidth", composer, animationFlags, 10);
            State thumbHeight = AnimateAsStateKt.a(height - doublePadding, null, "thumbHeight", composer, animationFlags, 10);
            // The color is picked by the plain selected index, while position and size come from
            // the states above.
            long j = ((Color) this.colors.get(selected)).a;
            BoxKt.a(BackgroundKt.b(SizeKt.e(SizeKt.s(OffsetKt.c(Modifier.Companion, ((Dp) thumbX.getValue()).a, padding), ((Dp) thumbWidth.getValue()).a), ((Dp) thumbHeight.getValue()).a), j, RoundedCornerShapeKt.a), composer, 0);
            FillElement fillElement = SizeKt.c;
            Arrangement.INSTANCE.getClass();
            Arrangement.Horizontal horizontal = Arrangement.b;
            Alignment.Companion.getClass();
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontal, Alignment.Companion.k, composer, 0);
            int keyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // invalidApplier throws when there is no applier, so the throw null after it is never
            // reached; the cell loop repeats this guard.
            if (composer.k() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.D();
            // After the choice between composer.E with factory and composer.p, the Updater calls
            // attach the measure policy, composition locals, key hash and modifier computed above,
            // in that order.
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            Updater.d(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            composer.N(-1181389217);
            // One clickable, equally weighted cell per label
            int index = 0;
            // index is counted by hand so that each label's interaction source and click handler
            // are tied to its position.
            for (Object element : this.labels) {
                int nextIndex = index + 1;
                // Guards the counter wrapping negative after Integer.MAX_VALUE labels;
                // throwIndexOverflow throws, so throw null is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) element;
                // Drives the text style and color below; the thumb is drawn once, outside the
                // loop.
                boolean isSelected = index == selected;
                boolean indexChanged = composer.d(index);
                Object source = composer.y();
                // A new interaction source is created and stored when the index check is true or
                // the stored slot equals Composer.Companion.b; otherwise the stored one is reused.
                if (indexChanged || source == Composer.Companion.b) {
                    source = InteractionSourceKt.a();
                    composer.r(source);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                Modifier weightModifier = rowScopeInstance.a(Modifier.Companion, 1.0f, true);
                Function1 function1 = this.onSelect;
                // The non-short-circuit | evaluates both checks every time; the handler built from
                // index, the constant 1 and onSelect is rebuilt when either is true or the slot
                // equals Composer.Companion.b.
                boolean changed = composer.M(function1) | composer.d(index);
                Object object = composer.y();
                if (changed || object == Composer.Companion.b) {
                    object = new c1(index, 1, function1);
                    composer.r(object);
                }
                // The cell fills its weighted share and receives the stored interaction source and
                // the handler object as its click action.
                Modifier clickModifier = ClickableKt.b(SizeKt.c(weightModifier, 1.0f), interactionSource, null, false, null, (Function0) object, 28);
                Alignment.Companion.getClass();
                MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.f, false);
                int boxKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap boxLocalMap = composer.o();
                Modifier boxModifier = ComposedModifierKt.c(composer, clickModifier);
                ComposeUiNode.Companion.getClass();
                Function0 function0 = ComposeUiNode.Companion.b;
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
                Updater.d(composer, boxMeasurePolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, boxLocalMap, ComposeUiNode.Companion.e);
                Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, boxModifier, ComposeUiNode.Companion.d_2);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                // Selected text uses AppTypography.e with theme color B; every other cell uses m
                // with color v.
                TextStyle textStyle = isSelected ? TypeKt.AppTypography.e : TypeKt.AppTypography.m;
                long textColor;
                if (isSelected) {
                    composer.N(-274025920);
                    AppTheme.INSTANCE.getClass();
                    textColor = AppTheme.getColors(composer).B;
                    composer.H();
                } else {
                    composer.N(-274024068);
                    AppTheme.INSTANCE.getClass();
                    textColor = AppTheme.getColors(composer).v;
                    composer.H();
                }
                TextKt.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                composer.s();
                index = nextIndex;
            }
            composer.H();
            composer.s();
            OpaqueKey opaqueKey2 = ComposerKt.a_4;
        } else {
            // When the check on the flags fails, neither thumb nor row is emitted in this pass;
            // only F is called.
            composer.F();
        }
        // Both branches return Unit, so the only output is what was emitted into composer.
        return Unit.INSTANCE;
    }
}
