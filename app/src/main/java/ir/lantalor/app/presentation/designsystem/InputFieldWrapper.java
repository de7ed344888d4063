/*
 * Calls InputFieldsKt.InputField again with the value, change callback, enabled state, keyboard
 * options, visual transformation, centered flag, action callback and modifier captured at
 * construction, plus the Composer that invoke receives.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps its arguments in final fields, so every invoke repeats the same InputField call with
 * identical inputs.
 */
public final class InputFieldWrapper implements Function2 {

    public final TextFieldValue value;

    public final Function1 onValueChange;

    public final boolean enabled;

    public final KeyboardOptions keyboardOptions;

    public final VisualTransformation visualTransformation;

    public final boolean centered;

    public final Function1 onAction;

    public final Modifier modifier;

    public InputFieldWrapper(TextFieldValue value, Function1 onValueChange, boolean enabled, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, boolean centered,
            Function1 onAction, Modifier modifier, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.centered = centered;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 through RecomposeScopeImplKt.a, not from the Integer
        // passed in. That Integer is only cast and null-checked with getClass().
        int flags = RecomposeScopeImplKt.a(1);
        InputFieldsKt.InputField(this.value, onValueChange, this.enabled, keyboardOptions, visualTransformation, centered, onAction, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
