/*
 * Draws one row of the currency-layer modal for a given layer: a full-width row holding two
 * ButtonKt calls with identical size modifiers, separated by a SpacerKt call. The first button
 * runs the action passed to invoke. The second runs a remembered handler built from the captured
 * onClick and onSelect. invoke's arguments arrive as the layer, the action, the Composer and a
 * flag int whose low bits are completed before anything is drawn.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CurrencyLayerRow implements Function4 {
    /**
     * Captured once at construction and read on every invoke, both to decide whether the handler
     * must be rebuilt and inside the handler itself.
     */
    public final Function0 onClick;
    public final Function1 onSelect;

    public CurrencyLayerRow(Function0 function0, Function1 function1) {
        this.onClick = function0;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CurrencyLayer layer = (CurrencyLayer) obj;
        Function0 action = (Function0) obj2;
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        layer.getClass();
        action.getClass();
        // Each argument owns a bit pair: the layer 2/4 and the action 16/32. A pair is filled only
        // when both its bits are clear, so from 0 the result is 2 or 4 from composer.d on the
        // ordinal, plus 16 or 32 from composer.A on the action.
        if ((i & 6) == 0) {
            i |= composer.d(layer.ordinal()) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.A(action) ? 32 : 16;
        }
        int i2 = i;
        // 146 is 128 + 16 + 2; with a flag of 18 the test gives 18 & 147 = 18, not 146, so the
        // argument is true.
        if (composer.q(i2 & 1, (i2 & 147) != 146)) {
            OpaqueKey composerKt = ComposerKt.a_4;
            Modifier modifier = PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 16, 0, 2);
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
            Arrangement.a_4.getClass();
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.o();
            Modifier modifier2 = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.s.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // A null from composer.k() leads to ComposablesKt.b() and then throw null, so the row
            // is never built in that case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalScope, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier2, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both buttons get rowScope.a(Modifier.Companion, 1.0f, true) followed by SizeKt.d
            // with 1.0f, so their size arguments match exactly.
            Modifier modifier4 = SizeKt.d(rowScope.a(Modifier.Companion, 1.0f, true), 1.0f);
            float f2 = 10;
            PaddingValuesImpl paddingValuesImpl = PaddingKt.b(20, f2);
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            AppTheme.INSTANCE.getClass();
            long containerColor = AppTheme.getColors(composer).primary;
            buttonDefaults.getClass();
            ButtonColors colors2 = ButtonDefaults.d(containerColor, composer);
            ComposableSingletons$CurrencyLayerInfoModalKt.INSTANCE.getClass();
            // (i2 >> 3) & 14 shifts the action's bit pair into the slot of the button's first
            // parameter, which receives that action: a flag of 32 becomes 4.
            ButtonKt.c(action, modifier4, false, null, colors2, null, paddingValuesImpl, ComposableSingletons$CurrencyLayerInfoModalKt.actionButtonContent, composer, ((i2 >> 3) & 14) | 0x30c00000, 364);
            // SpacerKt receives 8 through SizeKt.s and sits between the two ButtonKt calls.
            SpacerKt.a(composer, SizeKt.s(Modifier.Companion, 8));
            Modifier modifier5 = SizeKt.d(rowScope.a(Modifier.Companion, 1.0f, true), 1.0f);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
            BorderStroke border = BorderStrokeKt.a(AppTheme.getColors(composer).outline, 2);
            ButtonColors outlinedColors = ButtonDefaults.c(AppTheme.getColors(composer).primary, 0L, composer, 13);
            PaddingValuesImpl paddingValuesImpl2 = PaddingKt.b(20, f2);
            final Function0 function02 = this.onClick;
            // The handler must be rebuilt when either composer.M call returns true, or when the
            // layer bits equal 4, the value set above when composer.d returned true, because the
            // handler captures layer.
            boolean invalid = composer.M(function02) | composer.M(this.onSelect) | ((i2 & 14) == 4);
            final Function1 function1 = this.onSelect;
            Object onSelectClick = composer.y();
            // Otherwise the object read from composer.y() is reused. It is also replaced when that
            // object equals Composer.Companion.b, and the new handler is handed to composer.r.
            if (invalid || onSelectClick == Composer.Companion.b) {
                // Remembered handler: runs onClick, then hands the layer to onSelect.
                onSelectClick = new Function0() {
                    @Override // kotlin.jvm.functions.Function0
                    public final Object invoke() {
                        function02.invoke();
                        function1.invoke(layer);
                        return Unit.INSTANCE;
                    }
                };
                composer.r(onSelectClick);
            }
            // Unlike the first button, this call passes a rounded shape, outlined colours and the
            // outline-coloured border, and its click comes from the handler above rather than the
            // action argument.
            ButtonKt.b((Function0) onSelectClick, modifier5, false, roundedCornerShape, outlinedColors, border, paddingValuesImpl2, ComposableSingletons$CurrencyLayerInfoModalKt.selectButtonContent, composer, 817889280, 292);
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
