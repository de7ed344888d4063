/*
 * Draws one of two layouts for an animated switch, picked by the Boolean second argument: a
 * centred confirmation column with an icon and two texts, or an email entry form with a heading, a
 * body line, an input field and a button. The form branch reports its remeasured size into a
 * shared int state, which the enclosing card reads to keep its height steady while the switch
 * animates. Text, error, submitting flag and callbacks are all fixed at construction and passed
 * straight to the field and button. The class keeps no state of its own beyond that shared height,
 * and each branch builds its own column node before returning.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

import ir.lantalor.app.presentation.auth.components.AuthInputFieldKt;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Content of the animated switch in EmailSubmitItem. The second argument is the target state,
 * showSuccess: true draws the success icon and texts, false draws the input form.
 */
public final class SubscribeFormContent implements Function4 {
    /**
     * Shared height that the form's size tracker writes and EmailSubmitItem reads. Both must hold
     * the same object, or the card height stops following the form.
     */
    public final MutableIntState $measuredHeight;
    /**
     * Read only in the form branch, where it disables the field and is passed to the button. The
     * success view ignores it.
     */
    public final boolean $isSubmitting;
    /**
     * Shown by the field as given. Because the field is final, a typed edit only appears once the
     * caller builds a new instance holding the updated value.
     */
    public final TextFieldValue $emailInput;
    /**
     * Receives every edit from the field. It is also the only path by which typed text leaves this
     * item.
     */
    public final Function1 $onInputChange;
    /**
     * Passed to the field as its error. A null value reaches the field unchanged, and the success
     * view never shows it.
     */
    public final String $inputError;
    public final Function0 $onSubmit;

    /**
     * Only stores the references. No argument is checked or copied here.
     */
    public SubscribeFormContent(MutableIntState mutableIntState, boolean z, TextFieldValue textFieldValue,
                                Function1 function1, String str, Function0 function0) {
        this.$measuredHeight = mutableIntState;
        this.$isSubmitting = z;
        this.$emailInput = textFieldValue;
        this.$onInputChange = function1;
        this.$inputError = str;
        this.$onSubmit = function0;
    }

    /**
     * Only the target state and the composer are read. No change mask is checked, so the chosen
     * branch is drawn on every call.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Cast straight to a primitive, so a null target state would throw here before anything is
        // drawn.
        boolean zBooleanValue = (Boolean) o1;
        Composer composer = (Composer) o2;
        // Success view: a centred column of a 48 icon tinted with the success colour, a heading
        // and a body line, separated by spacers of 12 and 8.
        if (zBooleanValue) {
            composer.N(1617794074);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.f;
            Modifier.Companion companion2 = Modifier.n;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(horizontalOrVertical, horizontal, composer, 54);
            int iHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO = composer.o();
            Modifier modifierC = ComposedModifierKt.c(composer, companion2);
            Function0 function0 = ComposeUiNode.Companion.b;
            // When this check returns null, a helper is called and the branch throws instead of
            // building the column.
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
            // The column's measure policy, the current composition locals, the hash of the
            // composer's long value and the materialized modifier are handed to the node through
            // Updater. The form branch does the same with its own values.
            Updater.d(composer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMapO, ComposeUiNode.Companion.e);
            Updater.a(composer, iHashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The painter comes from a fixed drawable resource id, and the icon has a literal
            // content description rather than a themed string.
            IconKt.a(PainterResources_androidKt.a(2131231027, 0, composer), "ثبت شد", SizeKt.n(companion2, 48), AppTheme.getColors(composer).success, composer, 440, 0);
            SpacerKt.a(composer, SizeKt.e(companion2, 12));
            // Both success texts are fixed literals that take their colour and style from the
            // theme: primary with headingH5 and secondary with bodyLg. A theme change restyles
            // them without edits here.
            TextKt.b("\u062f\u0631 \u0644\u06cc\u0633\u062a \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u06cc",
                    null, AppTheme.getColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.AppTypography.headingH5, composer, 6, 12582912, 131066);
            SpacerKt.a(composer, SizeKt.e(companion2, 8));
            TextKt.b("\u0628\u0647\u200c\u0645\u062d\u0636 \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u062e\u0628\u0631\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645",
                    null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.AppTypography.bodyLg, composer, 6, 12582912, 131066);
            composer.s();
            composer.H();
        } else {
            // Form view. This branch only runs when showSuccess is false, so it is false
            // everywhere below.
            composer.N(1619021209);
            Modifier.Companion companion = Modifier.n;
            Modifier modifierD = SizeKt.d(companion, 1.0f);
            // The size tracker writes the form's remeasured size into the shared height state that
            // EmailSubmitItem uses to hold the card height. It is rebuilt only when a different
            // state object arrives or nothing is cached yet, so it never writes into a stale
            // state.
            MutableIntState mutableIntState = this.$measuredHeight;
            boolean zM = composer.M(mutableIntState);
            Object objY = composer.y();
            if (zM || objY == Composer.Companion.b) {
                objY = new SizeTracker(mutableIntState, 0);
                composer.r(objY);
            }
            // The tracker is attached as a remeasure callback on top of the width modifier. Every
            // remeasure of the form column therefore passes its new size to the tracker and from
            // there into the shared height.
            Modifier modifierA = OnRemeasuredModifierKt.a(modifierD, (Function1) objY);
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int iHashCode2 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO2 = composer.o();
            Modifier modifierC2 = ComposedModifierKt.c(composer, modifierA);
            Function0 function02 = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(function02);
            } else {
                composer.p();
            }
            Updater.d(composer, columnMeasurePolicyA2, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMapO2, ComposeUiNode.Companion.e);
            Updater.a(composer, iHashCode2, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC2, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.a;
            // The heading uses headingH4 and the body line bodyMd, both with fixed literal text
            // and theme colours. This matches the success view's scheme of primary and secondary
            // text colours.
            TextKt.b("\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0647\u0646\u06af\u0627\u0645 \u0627\u0646\u062a\u0634\u0627\u0631",
                    null, AppTheme.getColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.AppTypography.headingH4, composer, 6, 12582912, 131066);
            // Spacers of 16, 32 and 16 separate the heading, the body, the field and the button.
            // Changing them alters the height the tracker reports, and so the card height too.
            SpacerKt.a(composer, SizeKt.e(companion, 16));
            TextKt.b("\u0628\u0647\u200c\u0645\u062d\u0636 \u0641\u0639\u0627\u0644 \u0634\u062f\u0646 \u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633\u200c\u0647\u0627\u060c \u0628\u0647\u062a \u0627\u0637\u0644\u0627\u0639 \u0645\u06cc\u200c\u062f\u06cc\u0645",
                    null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.AppTypography.bodyMd, composer, 6, 12582912, 131066);
            // This larger gap sets the text block apart from the input controls beneath it.
            SpacerKt.a(composer, SizeKt.e(companion, 32));
            // Since showSuccess is false in this branch, the field is enabled exactly when no
            // submission is in progress.
            boolean zB = this.$isSubmitting;
            boolean z = !zB && !zBooleanValue;
            int i3 = KeyboardType.h;
            // Edits go straight to onInputChange and inputError is passed to the field; this item
            // keeps no text state of its own.
            AuthInputFieldKt.AuthInputField(this.$emailInput, this.$onInputChange,
                    "\u0627\u06cc\u0645\u06cc\u0644 \u06cc\u0627 \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                    null, i3, null, z, this.$inputError, false, false, null, null, false, true, composer, 805331328, 3072, 7464);
            // This spacer also counts toward the measured height, since it sits inside the tracked
            // column.
            SpacerKt.a(composer, SizeKt.e(companion, 16));
            // !zBooleanValue is always true here; isSubmitting is passed next to it and the submit
            // callback is forwarded unchanged.
            AppButtonKt.OutlinedButton("\u0628\u0647 \u0645\u0646 \u062e\u0628\u0631 \u0628\u062f\u0647", SizeKt.g(companion, 48, 0.0f, 2),
                    this.$onSubmit, !zBooleanValue, zB, null, 0.0f, 0L, 0L, composer, 54, 1932);
            composer.s();
            composer.H();
        }
        // Both branches return Unit. Everything is drawn through the composer, so the result
        // carries no data.
        return Unit.INSTANCE;
    }
}
