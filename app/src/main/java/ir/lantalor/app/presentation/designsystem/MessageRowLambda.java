/*
 * Emits one of six small pieces of UI built around a single stored string, chosen by variant.
 * Every case first tests the incoming flags with composer.q. When the test fails, it calls
 * composer.F() and returns without emitting anything. Cases 0 to 2 open a layout node with the
 * same sequence: build a row measure policy, read the composer's hash and local map, materialize
 * the modifier, open the node with D() and either E() or p(), write the five values through
 * Updater, emit children, and close it with s(). Case 4 nests a variant-2 instance of this class,
 * and the default case hands the text to PagesKt.EmptyList.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Text-based composable content; the variant picks header row, error row, plain text, LTR wrapper or empty page
public final class MessageRowLambda implements Function2 {
    /**
     * Values 0 to 4 have their own cases. Any other value renders the empty-list page.
     */
    public final int variant;
    /**
     * The only content input. Depending on the variant it becomes a title, an error message, plain
     * text, or the text handed to EmptyList.
     */
    public final String text;

    public MessageRowLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two flag bits equal 2. For
                // example, changed = 2 gives false, while 0 or 3 gives true.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement.INSTANCE.getClass();
                    // This row and the variant-2 row use vertical alignment Alignment.Companion.l;
                    // the error row in case 1 uses k instead.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When k() returns null, ComposablesKt.b() runs and an exception is thrown, so
                    // the node is never opened.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // D() must be matched by the s() after the children. Leaving either out
                    // unbalances the composer's groups.
                    composer.D();
                    if (composer.g()) {
                        composer.E(function0);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Dp.Companion companion2 = Dp.Companion;
                    // In mask 14 (binary 1110) the set bits mark the last three padding values as
                    // defaulted. Only the first value, 10 dp, is supplied.
                    Modifier paddedTitle = PaddingKt.m(companion, 10, 0.0f, 0.0f, 0.0f, 14);
                    long j = AppTheme.getColors(composer).z;
                    TextKt.b(this.text, paddedTitle, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.d, composer, 48, 12582912, 131064);
                    long j2 = AppTheme.getColors(composer).W;
                    // Horizontal padding is 6 dp, and mask 2 leaves the vertical value defaulted.
                    // The divider area is 16 dp tall, and the 1 passed below is the divider
                    // thickness.
                    Modifier dividerModifier = SizeKt.e(PaddingKt.k(companion, 6, 0.0f, 2), 16);
                    DividerKt.b(dividerModifier, 1, j2, composer, 54);
                    // Closes the row node opened by D(). After the break, control reaches the
                    // shared return at the end of invoke.
                    composer.s();
                    break;
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    Modifier.Companion companion3 = Modifier.Companion;
                    Dp.Companion companion4 = Dp.Companion;
                    // A 4 dp spacer is emitted before the row, outside it, so it separates the
                    // error line from whatever sits above.
                    SpacerKt.a(composer2, SizeKt.e(companion3, 4));
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment2 = Alignment.Companion.k;
                    // Unlike the header rows, the error row fills the full width.
                    Modifier fillWidth = SizeKt.d(companion3, 1.0f);
                    Arrangement.INSTANCE.getClass();
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(Arrangement.b, verticalAlignment2, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap map2 = composer2.o();
                    Modifier materialized2 = ComposedModifierKt.c(composer2, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(function02);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, rowMeasurePolicy2, ComposeUiNode.Companion.f);
                    Updater.d(composer2, map2, ComposeUiNode.Companion.e);
                    Updater.a(composer2, hashCode2, ComposeUiNode.Companion.g);
                    Updater.c(composer2, ComposeUiNode.Companion.h);
                    Updater.d(composer2, materialized2, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                    // The icon painter is loaded from a fixed drawable resource id.
                    Painter painter = PainterResources_androidKt.a(2131230969, 0, composer2);
                    long j3 = AppTheme.getColors(composer2).R;
                    // The icon is 16 dp. In mask 13 (binary 1101) only the second padding value is
                    // supplied, which gives a 2 dp top offset.
                    IconKt.a(painter, "خطا", PaddingKt.m(SizeKt.n(companion3, 16), 0.0f, 2, 0.0f, 0.0f, 13), j3, composer2, 440, 0);
                    // Puts a 4 dp gap between the icon and the message.
                    SpacerKt.a(composer2, SizeKt.s(companion3, 4));
                    long j4 = AppTheme.getColors(composer2).F;
                    // Mask 131066 differs from the header's 131064 only in bit 1, so the null
                    // modifier argument is treated as defaulted.
                    TextKt.b(this.text, null, j4, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.m, composer2, 0, 12582912, 131066);
                    composer2.s();
                    break;
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.q(changed3 & 1, (changed3 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment3 = Alignment.Companion.l;
                    Modifier.Companion companion5 = Modifier.Companion;
                    Arrangement.INSTANCE.getClass();
                    RowMeasurePolicy rowMeasurePolicy3 = RowKt.a(Arrangement.b, verticalAlignment3, composer3, 48);
                    int hashCode3 = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap map3 = composer3.o();
                    Modifier materialized3 = ComposedModifierKt.c(composer3, companion5);
                    ComposeUiNode.Companion.getClass();
                    Function0 function03 = ComposeUiNode.Companion.b;
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.D();
                    if (composer3.g()) {
                        composer3.E(function03);
                    } else {
                        composer3.p();
                    }
                    Updater.d(composer3, rowMeasurePolicy3, ComposeUiNode.Companion.f);
                    Updater.d(composer3, map3, ComposeUiNode.Companion.e);
                    Updater.a(composer3, hashCode3, ComposeUiNode.Companion.g);
                    Updater.c(composer3, ComposeUiNode.Companion.h);
                    Updater.d(composer3, materialized3, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScope3 = RowScopeInstance.INSTANCE;
                    Dp.Companion companion6 = Dp.Companion;
                    Modifier paddedTitle2 = PaddingKt.m(companion5, 10, 0.0f, 0.0f, 0.0f, 14);
                    long j5 = AppTheme.getColors(composer3).z;
                    TextKt.b(this.text, paddedTitle2, j5, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.d, composer3, 48, 12582912, 131064);
                    long j6 = AppTheme.getColors(composer3).W;
                    // Identical to case 0 except that the divider area is 20 dp tall instead of
                    // 16.
                    Modifier dividerModifier2 = SizeKt.e(PaddingKt.k(companion5, 6, 0.0f, 2), 20);
                    DividerKt.b(dividerModifier2, 1, j6, composer3, 54);
                    composer3.s();
                    break;
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.q(changed4 & 1, (changed4 & 3) != 2)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a_4;
                    // No row or node is opened here. Mask 131070 defaults every argument except
                    // the text and the typography style e.
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.e, composer4, 0, 12582912, 131070);
                    break;
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer5.q(changed5 & 1, (changed5 & 3) != 2)) {
                    // The nested lambda is built with variant 2 and the same text. Changing case 2
                    // therefore also changes what this wrapper shows.
                    OpaqueKey opaqueKey5 = ComposerKt.a_4;
                    // Lays out the variant-2 header left-to-right
                    CompositionLocalKt.a(CompositionLocalsKt.n.c(LayoutDirection.Ltr), ComposableLambdaKt.c(-1884227900, new MessageRowLambda(this.text, 2), composer5), composer5, 56);
                    break;
                } else {
                    composer5.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer6.q(changed6 & 1, (changed6 & 3) != 2)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a_4;
                    // Reached by any variant above 4 and by negative variants. The text is passed
                    // as EmptyList's last argument.
                    PagesKt.EmptyList(0, 1, composer6, null, this.text);
                    break;
                } else {
                    composer6.F();
                }
                return Unit.INSTANCE;
        }
        // Only the executed branches break out of the switch to reach this line. Skipped branches
        // return from inside their own case.
        return Unit.INSTANCE;
    }
}
