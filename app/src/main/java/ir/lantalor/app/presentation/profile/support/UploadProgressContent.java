/*
 * Draws upload-progress UI in Compose, choosing what to draw from the variant fixed at
 * construction. Variant 0 lays out a row holding a weighted, rounded track and a padded box with a
 * text label. The track's inner box is sized from value and the bounds 0 and 1, and the label is
 * built from value times 100. Any other variant emits one spacer sized by value. Both paths read
 * the Composer from the second invoke argument and the flags from the third, and every node is
 * opened and closed through the same start, update and end steps.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class UploadProgressContent implements Function3 {
    /**
     * In variant 0, value feeds both the inner bar and the label text; in the other variant, it is
     * the spacer's size.
     */
    public final float value;
    /**
     * 0 selects the progress row; every other value selects the spacer.
     */
    public final int variant;

    public UploadProgressContent(float value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    // Spacer item of a lazy list, sized by value
    private void invokeItemSpacer(Composer composer, int changed) {
        // composer.q gets bit 0 of changed and a test of whether the bits under mask 0x11 differ
        // from exactly 16. A changed of 16 gives false, while 17 or 0 give true. On false the
        // spacer is not emitted and composer.F runs instead.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            SpacerKt.a(composer, SizeKt.e(Modifier.n, this.value));
        } else {
            composer.F();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 must be an Integer: a null throws NullPointerException and any other type throws
        // ClassCastException before anything is drawn. The first argument is read by neither
        // branch.
        int changed = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                OpaqueKey key = ComposerKt.a_4;
                Alignment.a_4.getClass();
                BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                Modifier.Companion companion = Modifier.n;
                // Each of the three nodes first builds its modifier and measure policy, then reads
                // the key hash, the composition locals and the materialized modifier from the
                // composer, in that order.
                Modifier rowModifier = SizeKt.d(companion, 1.0f);
                Arrangement.a_4.getClass();
                RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap rowLocals = composer.o();
                Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                ComposeUiNode.s.getClass();
                Function0 createNode = ComposeUiNode.Companion.b;
                // If composer.k() returns null, ComposablesKt.b() is called and throw null
                // follows, which raises NullPointerException should b return; the same guard comes
                // before the track and label nodes.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                // After composer.D, composer.g() decides between handing createNode to composer.E
                // and calling composer.p. The createNode taken here is reused for all three nodes.
                if (composer.g()) {
                    composer.E(createNode);
                } else {
                    composer.p();
                }
                Function2 setPolicy = ComposeUiNode.Companion.f;
                // The five Updater steps apply the policy, locals, key hash, update function and
                // materialized modifier, in a fixed order that the track and label nodes repeat.
                Updater.d(composer, rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.e;
                Updater.d(composer, rowLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.g;
                Updater.a(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                Function1 updateNode = ComposeUiNode.Companion.h;
                Updater.c(composer, updateNode);
                Function2 setModifier = ComposeUiNode.Companion.d_2;
                Updater.d(composer, rowMaterialized, setModifier);

                // Progress track with a bar filled up to the clamped progress
                Modifier weightedModifier = RowScopeInstance.a.a(companion, 1.0f, true);
                Dp.Companion dpCompanion = Dp.b;
                // The track uses the same SizeKt.e call as the spacer variant, here with a fixed 6
                // instead of value, applied to the modifier returned by RowScopeInstance.a.a with
                // 1.0f and true.
                Modifier trackModifier = SizeKt.e(weightedModifier, 6);
                AppTheme.INSTANCE.getClass();
                // Colours come from AppTheme.getColors(composer): f for the track, i for the inner
                // bar and x for the label text.
                long trackColor = AppTheme.getColors(composer).f;
                RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                // The same roundedCornerShape is used for the track background and the inner bar.
                Modifier trackBackground = BackgroundKt.b(trackModifier, trackColor, roundedCornerShape);
                MeasurePolicy trackPolicy = BoxKt.d(Alignment.Companion.b, false);
                int trackKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap trackLocals = composer.o();
                Modifier trackMaterialized = ComposedModifierKt.c(composer, trackBackground);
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
                Updater.d(composer, trackPolicy, setPolicy);
                Updater.d(composer, trackLocals, setLocals);
                // This single call takes the key hash, setKeyHash and updateNode that the row
                // passed separately to Updater.a and Updater.c.
                com.google.android.datatransport.runtime.a_2.n(trackKeyHash, composer, setKeyHash, composer, updateNode);
                Updater.d(composer, trackMaterialized, setModifier);
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                float progress = this.value;
                // fraction is computed from value with the bounds 0.0f and 1.0f, and it is used
                // only by the inner bar's SizeKt.d call.
                float fraction = RangesKt.c(progress, 0.0f, 1.0f);
                // The inner box chains AnimationModifierKt.a with null and 3, SizeKt.c with 1.0f,
                // SizeKt.d with fraction, and a background of colour i; it is emitted with no
                // children.
                BoxKt.a(BackgroundKt.b(SizeKt.d(SizeKt.c(AnimationModifierKt.a(companion, null, 3), 1.0f), fraction), AppTheme.getColors(composer).i, roundedCornerShape), composer, 0);
                // Closes the track box; the row stays open until the last s call.
                composer.s();

                // Percentage label
                Modifier labelModifier = PaddingKt.m(SizeKt.t(companion, 32, 0.0f, 2), 4, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy labelPolicy = BoxKt.d(Alignment.Companion.f, false);
                int labelKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap labelLocals = composer.o();
                Modifier labelMaterialized = ComposedModifierKt.c(composer, labelModifier);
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
                Updater.d(composer, labelPolicy, setPolicy);
                Updater.d(composer, labelLocals, setLocals);
                com.google.android.datatransport.runtime.a_2.n(labelKeyHash, composer, setKeyHash, composer, updateNode);
                Updater.d(composer, labelMaterialized, setModifier);
                // For a value of 0.5, progress * 100 is 50.0f; that number is passed to MathKt.b,
                // and the result is followed by the one-character suffix given as a Unicode
                // escape.
                String str = MathKt.b(progress * 100) + "\u066a";
                TextStyle textStyle = TypeKt.AppTypography.o;
                long textColor = AppTheme.getColors(composer).x;
                TextOverflow.b.getClass();
                // The text is drawn with AppTypography.o, colour x and TextOverflow.d; every other
                // argument is a constant.
                TextKt.b(str, null, textColor, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, textStyle, composer, 0, 12607872, 110586);
                // These two s calls close the label box and then the row, matching the order in
                // which the nodes were opened: row, then track (already closed), then label.
                composer.s();
                composer.s();
                return Unit.INSTANCE;
            }
            default:
                // Any variant other than 0 ends up here, and the unboxed flags are passed on to
                // invokeItemSpacer.
                invokeItemSpacer((Composer) obj2, changed);
                return Unit.INSTANCE;
        }
    }
}
