/*
 * Composable body, called with a Composer and an Integer change mask, that builds a row holding a
 * clickable info-icon box, a spacer and the cancel-all button. The icon box's background follows
 * the tooltip's visibility. A click on the box runs a cached ResetStateAction in variant 4, which
 * hands the scope and tooltip state to a coroutine builder. The button's onGloballyPositioned
 * callback is a cached StateUpdater in variant 2, which writes the button's width into the shared
 * MutableIntState. When the guard at the top is false, no children are composed on that call.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the values that the row body needs, captured once by the constructor; invoke can run many
 * times and reads them each time.
 */
public final class CancelAllOpenOrdersContent implements Function2 {
    public final TooltipState $tooltipState;
    public final CoroutineScope $scope;
    /**
     * Packed color used as the icon box background while the tooltip is visible.
     */
    public final long $tooltipBgColor;
    /**
     * Shared with the enclosing composable; the button's position callback writes into it the
     * upper 32 bits of the button's packed size.
     */
    public final MutableIntState $rowWidth$delegate;
    /**
     * Width given to the spacer between the icon box and the button.
     */
    public final float $spacerWidth;
    public final float $buttonWidth;
    /**
     * Passed unchanged to CancelOrderButton as its click handler.
     */
    public final Function0 $onCancelAll;

    /**
     * The parameter order differs from the field order; callers must match this constructor, not
     * the field layout.
     */
    public CancelAllOpenOrdersContent(float buttonWidth, TooltipState tooltipState, long tooltipBgColor, CoroutineScope scope, float spacerWidth, Function0 onCancelAll, MutableIntState rowWidth$delegate) {
        this.$buttonWidth = buttonWidth;
        this.$tooltipState = tooltipState;
        this.$tooltipBgColor = tooltipBgColor;
        this.$scope = scope;
        this.$spacerWidth = spacerWidth;
        this.$onCancelAll = onCancelAll;
        this.$rowWidth$delegate = rowWidth$delegate;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer, or the casts fail;
     * the result is always Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The guard takes the low bit of the mask and whether bits 0–1 differ from 2; for example,
        // changed = 2 gives false for the second argument, and changed = 3 gives true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.INSTANCE.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rowLocals = composer.o();
            Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // A null from composer.k() ends the method in a throw before any node is built; the
            // box below repeats the same check.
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
            // These setter functions are reused for the inner box, so both nodes get the measure
            // policy, locals, key hash, update and modifier in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, rowKey, setKeyHash);
            Function1 applyUpdate = ComposeUiNode.Companion.h;
            Updater.c(composer, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon box's size comes from $buttonWidth, the same value the caller uses for the
            // button.
            Modifier iconBoxSize = SizeKt.n(modifierCompanion, this.$buttonWidth);
            TooltipState tooltipState = this.$tooltipState;
            long iconBoxColor;
            // Highlight the info icon while its tooltip is shown
            if (tooltipState.isVisible()) {
                iconBoxColor = $tooltipBgColor;
            } else {
                Color.Companion.getClass();
                iconBoxColor = Color.g;
            }
            Modifier iconBoxBackground = BackgroundKt.b(iconBoxSize, iconBoxColor, RoundedCornerShapeKt.a);
            CoroutineScope scope = this.$scope;
            // The non-short-circuit | makes both composer.A calls run every time, so the scope and
            // tooltip state are both checked on each pass.
            boolean inputsChanged = composer.A(scope) | composer.A(tooltipState);
            Object showTooltip = composer.y();
            Composer.Companion composerCompanion = Composer.Companion;
            // A new click action is built only when an input changed or the stored object equals
            // Composer.Companion.b; otherwise the stored action is reused and composer.r is not
            // called.
            remembered: {
                if (!inputsChanged) {
                    composerCompanion.getClass();
                    if (showTooltip != Composer.Companion.b) {
                        break remembered;
                    }
                }
                // Variant 4 reaches ResetStateAction's default branch, which treats the first
                // argument as the CoroutineScope and the third as the TooltipState.
                showTooltip = new ResetStateAction(scope, 4, tooltipState);
                composer.r(showTooltip);
            }
            Modifier iconBox = ClickableKt.d(iconBoxBackground, false, null, null, (Function0) showTooltip, 15);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
            int boxKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxLocals = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, iconBox);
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
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, boxLocals, setLocals);
            // The box's key hash, setKeyHash and applyUpdate go to this helper together, where the
            // row above used separate Updater.a and Updater.c calls.
            com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setKeyHash, composer, applyUpdate);
            Updater.d(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Dp.Companion dpCompanion = Dp.Companion;
            // The icon uses the constant 16 for its size, while the box around it uses
            // $buttonWidth.
            Modifier iconSize = SizeKt.n(modifierCompanion, 16);
            Painter infoPainter = PainterResources_androidKt.a(2131230979, 0, composer);
            AppTheme.INSTANCE.getClass();
            IconKt.a(infoPainter, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a", iconSize, AppTheme.getColors(composer).iconTint, composer,
                    440, 0);
            // Each composer.s() pairs with an earlier composer.D() in reverse order; this one
            // closes the box, and the one after the button closes the row.
            composer.s();
            SpacerKt.a(composer, SizeKt.s(modifierCompanion, this.$spacerWidth));
            // Unlike the click action, this callback is rebuilt only when the stored object equals
            // Composer.Companion.b, with no check on $rowWidth$delegate.
            Object recordWidth = composer.y();
            composerCompanion.getClass();
            if (recordWidth == Composer.Companion.b) {
                // Stores the cancel button's measured width
                recordWidth = new StateUpdater(this.$rowWidth$delegate, 2);
                composer.r(recordWidth);
            }
            // The measured-width callback is attached to the button's modifier, so the state
            // receives the button's width, not the whole row's; false is passed for both boolean
            // arguments.
            CancelOrderButtonKt.CancelOrderButton(OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, (Function1) recordWidth),
                    "\u0644\u063a\u0648 \u0647\u0645\u0647", false, false, this.$onCancelAll, composer, 54, 12);
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
