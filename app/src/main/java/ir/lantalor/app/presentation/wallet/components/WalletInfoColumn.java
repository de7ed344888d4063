/*
 * A column composable used as a Function3 content lambda: a column holds a box with the text,
 * followed by an icon. The column's position callback is built from the density and the size
 * state, and it is remembered across recompositions. Each node, column first and then box, is
 * created with the same sequence: check the applier, start the node, then apply the measure
 * policy, locals, hash, reuse callback and modifier through Updater. The box is closed before the
 * icon is emitted, so the icon becomes the column's second child and does not sit inside the box.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.unit.Density;

import ir.lantalor.app.presentation.paper.pricealert.AppCallbackLambda;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WalletInfoColumn implements Function3 {

    /**
     * This is the key for the remembered position callback, and it is handed to that callback when
     * it is rebuilt.
     */
    public final Density density;

    /**
     * This state is handed to the position callback, which is the only place in this class that
     * holds it.
     */
    public final MutableState sizeState;

    /**
     * The string drawn inside the accent-colored box.
     */
    public final String text;

    public WalletInfoColumn(Density density, MutableState mutableState, String str) {
        this.density = density;
        this.sizeState = mutableState;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // Calling getClass on the scope makes a null scope throw a NullPointerException before any
        // node is emitted.
        columnScope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
        // flags 16 gives false, while flags 17 or 0 gives true.
        if (composer.q(flags & 1, (flags & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            Density density = this.density;
            boolean changed = composer.M(density);
            Object remembered = composer.y();
            // The layout callback is remembered and only recreated when the density changes.
            if (changed || remembered == Composer.Companion.b) {
                // The new callback captures the current density and the shared size state, so the
                // density it sees is the one that caused it to be rebuilt.
                remembered = new AppCallbackLambda(density, 1, this.sizeState);
                composer.r(remembered);
            }
            // The position callback is attached to the bare modifier, so it observes the whole
            // column.
            Modifier modifier = OnGloballyPositionedModifierKt.a(companion, (Function1) remembered);
            Arrangement.Vertical vertical = Arrangement.d;
            // The column's measure policy comes from Arrangement.d and the start-side alignment
            // Alignment.Companion.n, and is computed for this composer.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.s.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // Throwing null raises a NullPointerException, so execution never goes past this block
            // when k() returns null.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // The node factory is passed only on the g() branch; the other branch calls p()
            // instead, and both lead to the same updater sequence.
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // The updater order is measure policy, local map, hash, reuse callback and then
            // modifier. The box below reuses these same setter objects in the same order.
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.g;
            Updater.a(composer, hash, setHash);
            Function1 applyReuse = ComposeUiNode.Companion.h;
            Updater.c(composer, applyReuse);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, columnModifier, setModifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The sizing call starts from the bare modifier rather than from the column's
            // modifier, so the box does not carry the position callback.
            Modifier sized = SizeKt.t(companion, 0.0f, 186, 1);
            // The background uses the theme accent color and a rounded shape with the theme corner
            // radius. The padding values 10 and 8 are then added on top of it.
            Modifier boxModifier = PaddingKt.j(BackgroundKt.b(sized, AppTheme.getColors(composer).accent,
                    RoundedCornerShapeKt.b(AppTheme.getDimens(composer).cornerRadius)), 10, 8);
            // The box aligns its content with Alignment.Companion.f, and false is passed as the
            // second argument.
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxLocalMap = composer.o();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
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
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, boxLocalMap, setLocalMap);
            // This call receives the box hash, the hash setter and the reuse callback, which the
            // column passes separately to Updater.a and Updater.c.
            com.google.android.datatransport.runtime.a_2.n(boxHashCode, composer, setHash, composer, applyReuse);
            Updater.d(composer, boxMaterialized, setModifier);
            TextStyle baseStyle = TypeKt.typography.infoTextStyle;
            // The style is derived from the typography's infoTextStyle, with TextDirection.g
            // passed as the direction and the mask 16711679 as the final argument.
            TextStyle style = TextStyle.b(baseStyle, 0L, 0L, null, null, 0L, 0, TextDirection.g, 0L, null, null, null, 16711679);
            long textColor = AppTheme.getColors(composer).onAccent;
            // The text uses the theme onAccent color, which pairs with the accent background that
            // the box was given.
            TextKt.b(this.text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            // This s call matches the box's D call. The icon below therefore follows it as a
            // sibling of the box, not as its child.
            composer.s();
            // The icon painter comes from a drawable resource identifier that is passed together
            // with this composer.
            Painter painter = PainterResources_androidKt.a(2131231150, 0, composer);
            // The tint is the same theme accent color that fills the box background.
            long tint = AppTheme.getColors(composer).accent;
            // The icon is aligned inside the column through Alignment.Companion.p, and 16 is
            // passed as one of its padding values.
            IconKt.a(painter, "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                    PaddingKt.m(columnScopeInstance.b(companion, Alignment.Companion.p), 0.0f, 0.0f, 16, 0.0f, 11), tint, composer, 56, 0);
            // This call matches the column's D call and closes the column after both of its
            // children.
            composer.s();
        } else {
            // This branch runs when q returns false, and no column, box, text or icon is emitted.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
