/*
 * Renders one frame of an animated switch between an input form and an OTP step, using the Boolean
 * target state to pick which one to show. It wraps the stored modifier into a padded column with a
 * ScrollState obtained from the composer. It then emits either OtpContent, fed by the ui state's
 * otpTarget and the dismiss and resend callbacks, or a label, an AuthInputField and a submit
 * button. The field shows the ui state's textFieldValue, while currentValue only supplies the
 * label and placeholder text. All inputs are the eight final fields fixed at construction.
 */
package ir.lantalor.app.presentation.profile.inputs;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;

import ir.lantalor.app.presentation.auth.components.AuthInputFieldKt;
import ir.lantalor.app.presentation.auth.otp.OtpScreenBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Acts as the content lambda of an AnimatedContentScope: each call receives the scope, the current
 * Boolean target, the Composer to emit into and an Integer of change flags.
 */
public final class AnimatedInputContent implements Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit> {


    /**
     * Captured once by the constructor and final, so a change to any of these values needs a new
     * instance rather than an update.
     */
    public final Modifier $modifier;
    public final InputBottomSheetViewModel.UiState $uiState;
    public final Function0 $onOtpDismiss;
    public final Function0 $onOtpResend;
    public final String $currentValue;
    public final InputType $inputType;
    public final Function1 $onValueChange;
    public final Function0 $onSubmit;

    public AnimatedInputContent(Modifier modifier, InputBottomSheetViewModel.UiState uiState, Function0 onOtpDismiss, Function0 onOtpResend, String currentValue, InputType inputType, Function1 onValueChange, Function0 onSubmit) {
        this.$modifier = modifier;
        this.$uiState = uiState;
        this.$onOtpDismiss = onOtpDismiss;
        this.$onOtpResend = onOtpResend;
        this.$currentValue = currentValue;
        this.$inputType = inputType;
        this.$onValueChange = onValueChange;
        this.$onSubmit = onSubmit;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContent, Boolean showOtp, Composer composer, Integer changed) {
        // Auto-unboxing: a null showOtp would throw NullPointerException here, before anything is
        // emitted.
        boolean isOtpVisible = showOtp;

        ScrollState rememberScrollState = ScrollKt.a(composer);
        // Scrolling is chained onto the caller's modifier first, and the padding of 24 is chained
        // after it.
        Modifier scrollModifier = ScrollKt.b(this.$modifier, rememberScrollState, true);
        Modifier paddedModifier = PaddingKt.i(scrollModifier, 24);
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
        // These four values are written into the new node by the Updater calls just after it is
        // opened, each paired with its setter from ComposeUiNode.Companion.
        int compositeKeyHash = Long.hashCode(composer.m());
        PersistentCompositionLocalMap localMap = composer.o();
        Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
        Function0 factory = ComposeUiNode.Companion.b;

        // The guard must pass before the node is opened; if it fails and ComposablesKt.b()
        // returns, throw null raises a NullPointerException.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }

        composer.D();
        // Only the first branch hands the factory to the composer; the second passes no factory.
        if (composer.g()) {
            composer.E(factory);
        } else {
            composer.p();
        }

        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        InputBottomSheetViewModel.UiState uiState = this.$uiState;
        // Each branch opens with its own fixed key through composer.N and closes with composer.H,
        // so the calls stay balanced whichever branch runs.
        if (isOtpVisible) {
            composer.N(1740729563);
            String otpTarget = uiState.otpTarget;
            // otpTarget is passed as both the second and the third argument, and 6 is passed as
            // the final flags value.
            OtpScreenBottomSheetKt.OtpContent(columnScopeInstance, otpTarget, otpTarget, this.$onOtpDismiss, this.$onOtpResend, null, composer, 6);
            composer.H();
        } else {
            composer.N(1741033673);
            TextStyle labelStyle = TypeKt.AppTypography.d;
            // Style and colour come from the app theme, while the text itself is currentValue,
            // aligned with Alignment.Companion.n inside the column.
            long labelColor = AppTheme.getColors(composer).x;
            Modifier.Companion modifier = Modifier.n;
            Modifier labelModifier = columnScopeInstance.b(modifier, Alignment.Companion.n);
            String label = this.$currentValue;
            TextKt.b(
                    label,
                    labelModifier,
                    labelColor,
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
                    labelStyle,
                    composer,
                    0,
                    12582912,
                    131064);
            SpacerKt.a(composer, SizeKt.e(modifier, 6));
            // The placeholder is the label with a fixed suffix appended: for a label "abc" it
            // becomes "abc" followed by a space and that phrase. currentValue must be non-null,
            // because concat is called on it.
            String placeholder = label.concat(" خود را وارد کنید");
            TextFieldValue textFieldValue = uiState.textFieldValue;
            // While isLoading is true the field is disabled, and the same flag is passed to the
            // button in its fourth argument position.
            boolean enabled = !uiState.isLoading;
            String error = uiState.error;
            int[] switchMap = InputBottomSheetKt.WhenMappings.$SwitchMap$ir$lantalor$app$presentation$profile$inputs$InputType;
            InputType currentInputType = this.$inputType;

            int keyboardType;
            // The table maps each InputType ordinal to a case number. Case 1 and case 2 pick
            // dedicated keyboard types, and every other case, including any ordinal the table maps
            // to 0, falls to KeyboardType.c.
            switch (switchMap[currentInputType.ordinal()]) {
                case 1:
                    keyboardType = KeyboardType.f;
                    break;
                case 2:
                    keyboardType = KeyboardType.h;
                    break;
                default:
                    keyboardType = KeyboardType.c;
                    break;
            }

            InputType usernameType = InputType.USERNAME;
            // Passed as the fourteenth AuthInputField argument, so that argument is true for every
            // type except USERNAME.
            boolean isNotUsername = currentInputType != usernameType;
            LayoutDirection layoutDirection;
            // Reads the same table again, and only case 3 yields right-to-left; every other case
            // lays out left-to-right.
            switch (switchMap[currentInputType.ordinal()]) {
                case 3:
                    layoutDirection = LayoutDirection.Rtl;
                    break;
                default:
                    layoutDirection = LayoutDirection.Ltr;
                    break;
            }

            // The field edits uiState.textFieldValue and reports edits through onValueChange, and
            // the state's error string is forwarded unchanged, null included.
            AuthInputFieldKt.AuthInputField(textFieldValue, this.$onValueChange, placeholder, null, keyboardType, null, enabled, error, false, true, layoutDirection, null, false, isNotUsername, composer, 805306368, 0, 6440);
            SpacerKt.a(composer, SizeKt.e(modifier, 100));
            // The button text depends only on whether the type is USERNAME, with one fixed label
            // for it and another for every other type. Its loading flag mirrors isLoading and its
            // click runs onSubmit.
            AppButtonKt.IconTextButton(
                    currentInputType == usernameType ? "ذخیره نام کاربری" : "ارسال کد تایید",
                    null,
                    false,
                    uiState.isLoading,
                    null,
                    null,
                    false,
                    0.0F,
                    null,
                    0.0F,
                    this.$onSubmit,
                    composer, 0, 0, 1014
            );

            composer.H();
        }
        composer.s();

        return Unit.INSTANCE;
    }
}
