package ir.lantalor.app.presentation.auth.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import ir.lantalor.app.presentation.designsystem.InputField
import ir.lantalor.app.presentation.designsystem.isKeyboardVisible
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * Wraps InputField with auth defaults: left-to-right layout, and whitespace filtered out unless
 * filterWhitespace is false. keyboardVisible defaults to false for a disabled field, because
 * isKeyboardVisible() is only called when enabled.
 */
@Composable
fun AuthInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    maxLines: Int,
    shape: Shape = RoundedCornerShape(AppTheme.radius.small),
    enabled: Boolean,
    placeholder: String,
    readOnly: Boolean = false,
    keyboardVisible: Boolean = enabled && isKeyboardVisible(),
    layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    onStateChange: ((FocusState) -> Unit)? = null,
    clearable: Boolean = false,
    filterWhitespace: Boolean = true,
) {
    // InputField has no maxLines, readOnly, clearable or FocusState callback; the label is its
    // supportingText (the hint inside the field), a non-empty placeholder its error line, and
    // keyboardVisible its autoFocus.
    InputField(
        value = value,
        // Whitespace characters are filtered out of the input only when requested
        onValueChange = { newValue ->
            onValueChange(
                if (filterWhitespace) newValue.copy(text = newValue.text.filterNot(Char::isWhitespace)) else newValue
            )
        },
        supportingText = label,
        modifier = modifier,
        shape = shape,
        isError = false,
        label = placeholder.ifEmpty { null },
        isEnabled = enabled,
        autoFocus = keyboardVisible,
        direction = layoutDirection,
    )
}
