/*
 * Emits an outer row and, inside it, a clickable inner row holding a Text, a Spacer and an Icon.
 * The icon's graphics layer reads the stored Animatable through a GraphicsRotationLambda. Both
 * rows follow the same sequence: fetch a RowMeasurePolicy, the key hash, the local map and a
 * materialized modifier; check composer.k; then choose composer.E with the node factory or
 * composer.p. The policy, map, hash and modifier are written through Updater before children are
 * emitted. The click handler is a wrapper capturing enabled and onClick, combined with the stored
 * interaction source and a ripple.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleKt;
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
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RotatingRefreshRowContent implements Function2 {
    public final Modifier modifier;
    public final float horizontalPadding;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final long color;
    public final Animatable rotation;
    public final long iconTint;

    public RotatingRefreshRowContent(Modifier modifier, float horizontalPadding, MutableInteractionSource interactionSource, boolean enabled, Function0 onClick, long color, Animatable rotation, long iconTint) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.rotation = rotation;
        this.iconTint = iconTint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // The second argument is false only when bit 1 is set and bit 0 is clear: flags of 2 give
        // false, while 3 or 0 give true. A false result from composer.q leads to composer.F alone.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey key = ComposerKt.a_4;
            Modifier modifier = PaddingKt.k(SizeKt.d(this.modifier, 1.0F), this.horizontalPadding, 0.0F, 2);
            Alignment.a_4.getClass();
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
            Arrangement.Horizontal horizontalArrangement = Arrangement.b;
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
            // Long.hashCode XORs the upper and lower 32 bits, so a value of 0x0000000100000002
            // yields 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.s.getClass();
            Function0 createNode = ComposeUiNode.Companion.b;
            // When composer.k returns null, ComposablesKt.b runs and then `throw null` raises a
            // NullPointerException, so no node is set up past this point.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g chooses between creating a node through composer.E with the createNode
            // factory and calling composer.p; the Updater writes below run in either case.
            if (composer.g()) {
                composer.E(createNode);
            } else {
                composer.p();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.c(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, materializedModifier, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Modifier.Companion companion = Modifier.n;
            IndicationNodeFactory ripple = RippleKt.a(0.0F, 6, 0L, true);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.b(enabled);
            Function0 onClick = this.onClick;
            // The | keeps both checks running every pass. A true result from either check, or
            // finding the Composer.Companion.b marker, leads to a new wrapper holding enabled,
            // onClick and mode 3.
            boolean clickInvalid = enabledChanged | composer.M(onClick);
            Object clickAction = composer.y();
            Composer.a_4.getClass();
            if (clickInvalid || clickAction == Composer.Companion.b) {
                clickAction = new androidx.compose.foundation.contextmenu.k_2(enabled, onClick, 3);
                composer.r(clickAction);
            }
            // The inner row starts from a plain Modifier rather than this.modifier, so the
            // ClickableKt.b and PaddingKt.k calls apply to the inner row only. The caller's
            // modifier and horizontalPadding stay on the outer row.
            Modifier clickableModifier = PaddingKt.k(ClickableKt.b(companion, this.interactionSource, ripple, false, null, (Function0) clickAction, 28), 0.0F, 8, 1);
            // The inner row is its own layout node, so it gets a second RowMeasurePolicy built
            // with the same arrangement, alignment and 48.
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap innerLocalMap = composer.o();
            Modifier innerMaterializedModifier = ComposedModifierKt.c(composer, clickableModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(createNode);
            } else {
                composer.p();
            }
            Updater.d(composer, rowMeasurePolicy2, setMeasurePolicy);
            Updater.d(composer, innerLocalMap, setLocalMap);
            // Where the outer row made separate Updater.a and Updater.c calls, the inner row
            // passes innerKeyHash, setKeyHash and updateNode to a single a_2.n call.
            com.google.android.datatransport.runtime.a_2.n(innerKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.d(composer, innerMaterializedModifier, setModifier);
            // The Text takes this.color while the Icon below takes this.iconTint, so the label and
            // the icon can be coloured independently.
            TextKt.b("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", PaddingKt.k(companion, 4, 0.0F, 2), this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.f, composer, 54, 12582912, 131064);
            SpacerKt.a(composer, SizeKt.s(companion, 2));
            Painter painter = PainterResources_androidKt.a(2131231036, 0, composer);
            Modifier iconModifier = SizeKt.n(companion, 16);
            Animatable rotation = this.rotation;
            boolean rotationChanged = composer.A(rotation);
            Object rotationBlock = composer.y();
            // GraphicsRotationLambda reads rotation.e() each time it runs, not when it is built. A
            // new angle therefore needs no new block; only a different Animatable instance leads
            // to replacing it.
            if (rotationChanged || rotationBlock == Composer.Companion.b) {
                rotationBlock = new GraphicsRotationLambda(rotation, 0);
                composer.r(rotationBlock);
            }
            IconKt.a(painter, null, GraphicsLayerModifierKt.a(iconModifier, (Function1) rotationBlock), this.iconTint, composer, 56, 0);
            // One composer.s call follows each of the two node sequences opened above, inner row
            // first. Adding or removing a row means keeping these calls matched to those
            // sequences.
            composer.s();
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
