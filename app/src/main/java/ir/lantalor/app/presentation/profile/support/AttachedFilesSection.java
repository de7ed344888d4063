/*
 * Renders an attached-files block as a Compose content lambda. invoke builds an outer column whose
 * modifier gets a border object built from borderWidth, borderStroke and borderColor through
 * DrawModifierKt.b, then PaddingKt.i with 16. Inside it, a second column holds one
 * AttachedFileItem row per entry of files. After the rows come a spacer, the emptyFilesContent
 * block tied to files.isEmpty(), and an attach icon button whose picker comes from
 * rememberFilePicker with attachIcon. SupportingText with title is emitted last, and isBusy is
 * shared by every row and, inverted, by the button.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All nine fields are set once in the constructor and read on every invoke; onRemoveFile and
 * fileRowContent go unchanged to each file row, and attachIcon goes only to rememberFilePicker.
 */
public final class AttachedFilesSection implements Function2 {
    public final State borderColor;
    public final float borderWidth;
    public final Stroke borderStroke;
    public final String title;
    public final List files;
    public final boolean isBusy;
    public final Function2 attachIcon;
    public final Function1 onRemoveFile;
    public final Function2 fileRowContent;

    public AttachedFilesSection(State borderColor, float borderWidth, Stroke borderStroke, String title, List files,
            boolean isBusy, Function2 attachIcon, Function1 onRemoveFile, Function2 fileRowContent) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.borderStroke = borderStroke;
        this.title = title;
        this.files = files;
        this.isBusy = isBusy;
        this.attachIcon = attachIcon;
        this.onRemoveFile = onRemoveFile;
        this.fileRowContent = fileRowContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // obj2 is an int of flag bits; the second argument is false only when its low two bits are
        // exactly 2, e.g. 2 gives false while 0, 1 or 3 give true, and a false result from
        // composer.q skips the whole body for composer.F().
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.d(companion, 1.0F);
            // The non-short-circuit | makes all three composer calls run on every pass, even when
            // an earlier one already returned true; with || the later calls would be skipped.
            boolean changed = composer.M(this.borderColor) | composer.c(this.borderWidth)
                    | composer.A(this.borderStroke);
            Object drawBorder = composer.y();
            // The border object is rebuilt and handed to composer.r only when one of the three
            // inputs is reported changed or the value from composer.y() equals
            // Composer.Companion.b; otherwise the earlier instance is passed to DrawModifierKt.b
            // again.
            if (changed || drawBorder == Composer.Companion.b) {
                drawBorder = new androidx.compose.foundation.gestures.w(this.borderWidth, this.borderStroke,
                        this.borderColor, 4);
                composer.r(drawBorder);
            }
            Modifier borderModifier = DrawModifierKt.b(fillModifier, (Function1) drawBorder);
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier paddedModifier = PaddingKt.i(borderModifier, 16);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.k() leads to ComposablesKt.b() followed by throw null, so this
            // path never falls through; if b() returns, a NullPointerException is thrown.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Function2 updatePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, columnPolicy, updatePolicy);
            Function2 updateLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, updateLocalMap);
            Function2 updateHash = ComposeUiNode.Companion.g;
            Updater.a(composer, hashCode, updateHash);
            Function1 initNode = ComposeUiNode.Companion.h;
            Updater.c(composer, initNode);
            Function2 updateModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, materialized, updateModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner column repeats the outer set-up with Alignment.Companion.n and a bare
            // Modifier. The file rows are emitted between this set-up and the first of the two
            // later composer.s() calls, while the spacer, empty-state block and button come after
            // that call.
            ColumnMeasurePolicy innerPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int innerHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap innerLocalMap = composer.o();
            Modifier innerMaterialized = ComposedModifierKt.c(composer, companion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, innerPolicy, updatePolicy);
            Updater.d(composer, innerLocalMap, updateLocalMap);
            // This call receives the same hash and initNode arguments that the outer column passes
            // separately to Updater.a and Updater.c.
            com.google.android.datatransport.runtime.a_2.n(innerHashCode, composer, updateHash, composer, initNode);
            Updater.d(composer, innerMaterialized, updateModifier);
            composer.N(661604615);
            // Each element is cast to AttachedFile, so a list holding any other type fails with
            // ClassCastException; an empty list emits no rows at all.
            for (Object item : this.files) {
                AttachedFile attachedFile = (AttachedFile) item;
                AttachedFileKt.AttachedFileItem(this.isBusy, attachedFile, this.onRemoveFile, this.fileRowContent,
                        PaddingKt.m(Modifier.Companion, 0.0F, 0.0F, 0.0F, 10, 7), null, false, composer, 24576, 96);
            }
            composer.H();
            composer.s();
            SpacerKt.a(composer, SizeKt.e(companion, 6));
            // files.isEmpty() is read again on each invoke, so the emptyFilesContent block follows
            // the list as it stands when this lambda runs.
            AnimatedVisibilityKt.c(columnScope, this.files.isEmpty(), null, null, null, null,
                    ComposableSingletons$NewTicketModalKt.emptyFilesContent, composer, 1572870, 30);
            Painter painter = PainterResources_androidKt.a(R.drawable.ic_paper_clip_rounded_w600, 0, composer);
            // The picker lambda comes from rememberFilePicker with attachIcon, and !isBusy is
            // passed beside it, the inverse of the flag every file row receives.
            AppButtonKt.AppIconButton("\u0627\u0641\u0632\u0648\u062f\u0646 \u0641\u0627\u06cc\u0644",
                    SizeKt.g(companion, 32, 0.0F, 2), painter,
                    AttachedFileKt.rememberFilePicker(0, composer, this.attachIcon), !this.isBusy,
                    TypeKt.AppTypography.f, composer, 1573430, 8);
            SpacerKt.a(composer, SizeKt.e(companion, 4));
            composer.s();
            // SupportingText with title is emitted only after both column set-ups have been
            // followed by their composer.s() calls.
            InputFieldsKt.SupportingText(this.title, null, null, 0.0F, 0.0F, composer, 0, 30);
            OpaqueKey trailingKey = ComposerKt.a_4;
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
