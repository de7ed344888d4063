/*
 * Builds a Compose function object whose behavior depends on the tag field, with the composer
 * always arriving as the second argument. With tag 0 it reads the first argument as a Throwable
 * and the captured content as a retry callback. It then emits a column with a rounded, tinted
 * background and padding. The column holds a row with an icon and the error message, then a spacer
 * and a small button that calls the retry callback. With any other tag it reads the captured
 * content as a two-argument function, calls it with the composer and 0, and uses the first
 * argument only for its type cast.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One class serves two call shapes, and the caller selects the shape through tag. The content must
 * have the type that branch casts it to, or invoke throws ClassCastException.
 */
public final class ErrorContentLambda implements Function3 {
    /**
     * Tag 0 selects the error card, and any other value selects the pass-through branch.
     */
    public final int tag;
    /**
     * A Function0 retry callback for tag 0, otherwise a Function2 that receives the composer and
     * an int.
     */
    public final Function content;

    public ErrorContentLambda(Function content, int tag) {
        this.tag = tag;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        switch (this.tag) {
            case 0: {
                Function0 onRetry = (Function0) this.content;
                // The first argument must be a Throwable here, and its message drives the text
                // shown in the row.
                Throwable error = (Throwable) p1;
                ((Integer) p3).getClass();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                Modifier.Companion companion = Modifier.n;
                Modifier fullWidth = SizeKt.d(companion, 1.0f);
                // The background color is derived from the theme's errorContainer color with 0.1f,
                // and the shape uses the theme's medium radius.
                long backgroundColor = Color.c(AppTheme.getColors(composer).errorContainer, 0.1f);
                RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).medium);
                Dp.Companion dpCompanion = Dp.b;
                float padding = 12;
                // The background is applied before the padding of 12, so the tint also covers the
                // padded area around the children.
                Modifier boxModifier = PaddingKt.i(BackgroundKt.b(fullWidth, backgroundColor, shape), padding);
                Arrangement.a_4.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                // Long.hashCode folds the 64-bit value from composer.m() into an int by XOR-ing
                // its high and low 32 bits, and that int is passed on through setCompositeKeyHash.
                int compositeKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                Modifier columnModifier = ComposedModifierKt.c(composer, boxModifier);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // When composer.k() returns null, ComposablesKt.b() is called, and the following
                // throw null raises a NullPointerException if that call returns.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                // The column node started here stays open until the second composer.s() below, so
                // the row, spacer and button all become its children.
                composer.D();
                if (composer.g()) {
                    composer.E(nodeFactory);
                } else {
                    composer.p();
                }
                // These five Updater calls set the measure policy, local map, key hash, init hook
                // and modifier in a fixed sequence, and the row below repeats the same sequence.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                Updater.d(composer, columnPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.e;
                Updater.d(composer, localMap, setLocalMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                Updater.a(composer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                Function1 initNode = ComposeUiNode.Companion.h;
                Updater.c(composer, initNode);
                Function2 setModifier = ComposeUiNode.Companion.d_2;
                Updater.d(composer, columnModifier, setModifier);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                float spacing = 6;
                // A spacing of 6 separates the icon from the message in the row.
                Arrangement.Horizontal horizontalArrangement = Arrangement.g(spacing);
                Alignment.Vertical verticalAlignment = Alignment.Companion.l;
                // The 54 is the flags value passed with the row's arrangement and alignment.
                RowMeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap rowLocalMap = composer.o();
                Modifier rowModifier = ComposedModifierKt.c(composer, companion);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                // The row node opened here is closed by the first composer.s() below, so only the
                // icon and text sit inside it.
                composer.D();
                if (composer.g()) {
                    composer.E(nodeFactory);
                } else {
                    composer.p();
                }
                Updater.d(composer, rowPolicy, setMeasurePolicy);
                Updater.d(composer, rowLocalMap, setLocalMap);
                // This call takes the same key hash, setCompositeKeyHash and initNode arguments
                // that the column passed to Updater.a and Updater.c.
                com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setCompositeKeyHash, composer, initNode);
                Updater.d(composer, rowModifier, setModifier);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The icon is drawn at size 16 in the theme's error color, with a fixed content
                // description string and flags 440.
                IconKt.a(PainterResources_androidKt.a(2131230966, 0, composer), "\u062e\u0637\u0627", SizeKt.n(companion, 16), AppTheme.getColors(composer).error, composer, 440, 0);
                String message = error.getMessage();
                // A null message falls back to a fixed string, so the text call never receives
                // null.
                if (message == null) {
                    message = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
                }
                TextStyle textStyle = TypeKt.AppTypography.m;
                // Only the text, the error color and AppTypography.m are set, and every other
                // argument is passed as null or 0.
                TextKt.b(message, null, AppTheme.getColors(composer).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131066);
                composer.s();
                // The spacer of 8 is added after the row is closed, so it sits between the row and
                // the button in the column.
                SpacerKt.a(composer, SizeKt.e(companion, 8));
                // The button is aligned within the column through columnScopeInstance.b with
                // Alignment.Companion.p. Pressing it invokes onRetry, and it is tinted with the
                // theme's error color.
                AppButtonKt.SmallButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", columnScopeInstance.b(companion, Alignment.Companion.p), PainterResources_androidKt.a(2131231036, 0, composer), null, onRetry, AppTheme.getColors(composer).error, null, 0.0f, composer, 518, 200);
                composer.s();
                return Unit.INSTANCE;
            }
            // p1 must be an AnimatedVisibilityScope and p3 an Integer, but neither value reaches
            // content, which always receives 0 as its int argument.
            default: {
                Function2 function2 = (Function2) this.content;
                ((AnimatedVisibilityScope) p1).getClass();
                ((Integer) p3).intValue();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                function2.invoke(composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
