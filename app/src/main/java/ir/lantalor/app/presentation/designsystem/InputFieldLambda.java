/*
 * Makes one InputField call again on demand. The constructor captures the text value, change
 * callback, label, layout and border settings, error state and supporting text, line and direction
 * options, focus and IME callbacks, enabled and read-only switches, and three int flag words.
 * invoke passes all of them to InputFieldsKt.InputField together with the Composer it receives.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {
    public final TextFieldValue $value;
    public final Function1 $onValueChange;
    public final String $label;
    public final Modifier $modifier;
    public final int $maxLines;
    public final Shape $shape;
    public final float $borderWidth;
    public final boolean $isError;
    public final String $supportingText;
    public final boolean $required;
    public final boolean $singleLine;
    public final LayoutDirection $layoutDirection;
    public final Function1 $onFocusChanged;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Function1 $onImeAction;
    /**
     * InputField takes two changed-flag words. Only the first gets bit 0 set before
     * RecomposeScopeImplKt.a, the second goes through a unchanged, and defaultFlags is passed raw;
     * for example, a first word of 0x10 becomes 0x11 while a second word of 0x10 stays 0x10.
     */
    public final int $changedFlags;
    public final int $changedFlags1;
    public final int $defaultFlags;

    public InputFieldLambda(TextFieldValue value, Function1 onValueChange, String label, Modifier modifier, int maxLines, Shape shape, float borderWidth, boolean isError, String supportingText, boolean required, boolean singleLine, LayoutDirection layoutDirection, Function1 onFocusChanged, boolean enabled, boolean readOnly, Function1 onImeAction, int changedFlags, int changedFlags1, int defaultFlags) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$modifier = modifier;
        this.$maxLines = maxLines;
        this.$shape = shape;
        this.$borderWidth = borderWidth;
        this.$isError = isError;
        this.$supportingText = supportingText;
        this.$required = required;
        this.$singleLine = singleLine;
        this.$layoutDirection = layoutDirection;
        this.$onFocusChanged = onFocusChanged;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onImeAction = onImeAction;
        this.$changedFlags = changedFlags;
        this.$changedFlags1 = changedFlags1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // isError, required, singleLine, enabled and readOnly are all boolean, and the three
        // Function1 callbacks share a type, so their positions here must match InputField's
        // exactly, since a swap would still compile; the boxed second argument is unboxed only as
        // a type check.
        InputFieldsKt.InputField(this.$value, this.$onValueChange, this.$label, this.$modifier, this.$maxLines, this.$shape, this.$borderWidth, this.$isError, this.$supportingText, this.$required, this.$singleLine, this.$layoutDirection, this.$onFocusChanged, this.$enabled, this.$readOnly, this.$onImeAction, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1), RecomposeScopeImplKt.a(this.$changedFlags1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
