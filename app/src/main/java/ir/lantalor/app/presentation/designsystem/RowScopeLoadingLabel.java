/*
 * Supplies row content that shows a text label or a spinner depending on a loading flag, in one of
 * two layouts picked by the constructor used. Kind 0 stacks the label and the spinner in a box.
 * There the label stays composed but becomes fully transparent while loading, so the box keeps the
 * label's size and the spinner appears in its place. Kind 1 composes only one of the two: a
 * size-16 spinner while loading, or an ellipsized label otherwise. The space it takes therefore
 * follows whichever one is shown.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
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
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Row content showing either a label or a spinner while loading. */
public final class RowScopeLoadingLabel implements Function3 {

    /**
     * Branch selector fixed by the constructor: 1 for the (boolean, long, String) form and 0 for
     * the (boolean, String, long) form; the invoke switch treats any value other than 0 as kind 1.
     */
    public final int kind;
    public final boolean loading;
    public final long spinnerColor;
    public final String label;

    /**
     * Swapping the order of the color and label arguments picks the other constructor, and
     * therefore the other layout.
     */
    public RowScopeLoadingLabel(boolean loading, long spinnerColor, String label) {
        this.kind = 1;
        this.loading = loading;
        this.spinnerColor = spinnerColor;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope AnimatedContent = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                AnimatedContent.getClass();
                // The body runs only when composer.q returns true for these bits. Its second
                // argument is true unless the bits 1 and 16 read exactly 16, so flags of 16 give
                // false while 17 or 0 give true. Otherwise only F is called and nothing is
                // emitted.
                if (!composer.q(intValue & 1, (intValue & 17) != 16)) {
                    composer.F();
                } else {
                    OpaqueKey key = ComposerKt.a_4;
                    Alignment.Companion.getClass();
                    BiasAlignment contentAlignment = Alignment.Companion.f;
                    Modifier.Companion companion = Modifier.Companion;
                    // The box node is emitted in the same fixed sequence as a layout: the applier
                    // check, the node step, then the measure policy, composition locals, key hash
                    // and modifier.
                    MeasurePolicy boxMeasurePolicy = BoxKt.d(contentAlignment, false);
                    int identityHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, companion);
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
                    Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, identityHashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, composedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // Alpha 0 hides the label without removing it, so it keeps its measured size
                    // while the spinner is shown.
                    Modifier alpha = AlphaKt.alpha(
                            companion, this.loading ? 0.0f : 1.0f);
                    TextStyle labelM = TypeKt.AppTypography.labelM;
                    TextKt.b(
                            this.label,
                            alpha,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            labelM,
                            composer,
                            0,
                            12582912,
                            131068);
                    // The spinner is composed after the text inside the box, so it is drawn over
                    // the transparent label.
                    if (this.loading) {
                        composer.N(-1678922239);
                        Dp.Companion companion2 = Dp.Companion;
                        // Kind 0 passes 15 where kind 1 passes 16; the other values and the stored
                        // color are shared.
                        SpinnerKt.Spinner(15, 6, 2, this.spinnerColor, composer, null);
                        composer.H();
                    } else {
                        composer.N(-1678827100);
                        composer.H();
                    }
                    composer.s();
                }
                return Unit.INSTANCE;
            default:
                RowScope AnimatedContent2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                AnimatedContent2.getClass();
                // Same flag test as kind 0; a false result emits nothing for this call.
                if (!composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.F();
                } else {
                    OpaqueKey key2 = ComposerKt.a_4;
                    // Unlike kind 0, this branch does not compose the label at all while loading.
                    if (this.loading) {
                        composer2.N(1189815610);
                        Dp.Companion companion3 = Dp.Companion;
                        SpinnerKt.Spinner(16, 6, 2, this.spinnerColor, composer2, null);
                        composer2.H();
                    } else {
                        composer2.N(1189977771);
                        TextStyle labelS = TypeKt.AppTypography.labelS;
                        TextOverflow.Companion textOverflow = TextOverflow.Companion;
                        // Overflowing label text is cut with the ellipsis value from TextOverflow,
                        // and the text uses labelS style instead of the labelM used by kind 0.
                        int ellipsis = TextOverflow.d;
                        TextKt.b(
                                this.label,
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                ellipsis,
                                false,
                                1,
                                0,
                                null,
                                labelS,
                                composer2,
                                0,
                                12607872,
                                110590);
                        composer2.H();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for kind 0; the label and color are simply stored, and the label is not
     * validated.
     */
    public RowScopeLoadingLabel(boolean loading, String label, long spinnerColor) {
        this.kind = 0;
        this.loading = loading;
        this.label = label;
        this.spinnerColor = spinnerColor;
    }
}
