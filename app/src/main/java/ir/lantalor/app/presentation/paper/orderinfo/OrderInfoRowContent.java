/*
 * Draws a row-scoped slot for an order side in one of three forms, checking isLoading before
 * isLocked. Loading shows a spinner. Locked builds a nested row with a side label, a 4 dp spacer
 * and a 20 dp lock icon tinted from the app theme colors. Otherwise only the side label is shown.
 * In both non-loading forms, isBuy picks the label from the same two strings.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.designsystem.SpinnerKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class OrderInfoRowContent implements Function3 {
    public final boolean isBuy;
    public final boolean isLoading;
    public final boolean isLocked;

    /**
     * The parameters come in the order isLoading, isLocked, isBuy.
     */
    public OrderInfoRowContent(boolean z, boolean z2, boolean z3) {
        this.isLoading = z;
        this.isLocked = z2;
        this.isBuy = z3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // The content is built unless the bits under mask 0x11 equal exactly 16: intValue 16 goes
        // to F, while 0, 1 and 17 build the content.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // Loading wins even when isLocked is also true, so a locked row shows the spinner
            // until loading ends.
            if (this.isLoading) {
                composer.N(-1677714248);
                Modifier.Companion companion = Modifier.Companion;
                Dp.Companion companion2 = Dp.Companion;
                SpinnerKt.Spinner(16, 54, 4, 0L, composer, PaddingKt.k(companion, 0.0f, 4, 1));
                composer.H();
            } else if (this.isLocked) {
                composer.N(-1677593689);
                Alignment.Companion.getClass();
                BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                Arrangement.INSTANCE.getClass();
                Arrangement.HorizontalOrVertical arrangement = Arrangement.f;
                Modifier.Companion companion3 = Modifier.Companion;
                // The row is laid out inline rather than through a Row call. The measure policy,
                // the hash of m, the value of o and the modifier are collected first, then the
                // Updater calls below write them in a fixed order.
                RowMeasurePolicy policy = RowKt.a(arrangement, verticalAlignment, composer, 54);
                int hashCode = Long.hashCode(composer.m());
                PersistentCompositionLocalMap map = composer.o();
                Modifier modifier = ComposedModifierKt.c(composer, companion3);
                ComposeUiNode.Companion.getClass();
                Function0 constructorLambda = ComposeUiNode.Companion.b;
                // If k returns null, ComposablesKt.b is called and throw null raises
                // NullPointerException, so nothing after this point runs.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                // When g is true the node constructor lambda is passed to E; otherwise p is called
                // instead.
                if (composer.g()) {
                    composer.E(constructorLambda);
                } else {
                    composer.p();
                }
                Updater.d(composer, policy, ComposeUiNode.Companion.f);
                Updater.d(composer, map, ComposeUiNode.Companion.e);
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
                RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                String str = this.isBuy ? "\u062e\u0631\u06cc\u062f" : "\u0641\u0631\u0648\u0634";
                Dp.Companion companion4 = Dp.Companion;
                // Inside the locked row, the label is padded by 4 on both axes.
                TextKt.b(str, PaddingKt.j(companion3, 4, 4), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.typography.label, composer, 0, 12582912, 131068);
                SpacerKt.a(composer, SizeKt.s(companion3, (float) 4));
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_lock, 0, composer);
                Modifier iconModifier = SizeKt.n(companion3, (float) 20);
                AppTheme.INSTANCE.getClass();
                // The icon's content description is a fixed string, and its tint comes from the
                // AppTheme colors read through this composer.
                IconKt.a(painter, "\u0642\u0641\u0644 \u0634\u062f\u0647", iconModifier, AppTheme.getColors(composer).iconTint, composer, 440, 0);
                composer.s();
                composer.H();
            } else {
                composer.N(-1676862275);
                String str2 = this.isBuy ? "\u062e\u0631\u06cc\u062f" : "\u0641\u0631\u0648\u0634";
                Dp.Companion companion5 = Dp.Companion;
                // Here the label uses different padding and passes 48 instead of 0 as the first
                // int after the composer.
                TextKt.b(str2, PaddingKt.k(Modifier.Companion, 0.0f, 4, 1), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.typography.label, composer, 48, 12582912, 131068);
                composer.H();
            }
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
