/*
 * Compose input widgets for right-to-left forms, built in layers. SimpleInputField wraps a plain
 * String in a TextFieldValue and passes it to InputField. InputField holds enabled, read-only and
 * focus state, picks animated fill and border colors from its label, hideHint and read-only flags,
 * and sends every keyboard action to one onImeAction callback. InputField draws through
 * TextInputField, a BasicTextField whose decoration shows the placeholder inside the empty field
 * or above typed text, and through AnimatedText, which shows a message line with an optional retry
 * via ErrorRetryContent. SupportingText and MessageRow draw an error line under a field,
 * BasicInputField wraps a Material TextField, and PasswordVisibilityIcon toggles a visibility flag
 * that the caller owns.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Stacks the label, an optional prefix and the field in one Column, with an error line below. Only
 * the text of each change goes up to the caller, so the caller owns the String and must pass it
 * back through value for typing to show.
 */
@Composable
fun SimpleInputField(
    modifier: Modifier = Modifier,
    supportingText: String?,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    prefix: String?,
    keyboardType: KeyboardType,
    onImeAction: ((ImeAction) -> Unit)? = null,
    isError: Boolean = false,
    isEnabled: Boolean = true,
) {
    // Any non-null supportingText, even a blank one, switches to error colors and sets isError on
    // the field.
    val showSupportingText = supportingText != null
    // Supporting text takes precedence over isError; with neither, the outline color is used.
    val color = when {
        showSupportingText -> AppTheme.colors.error
        isError -> AppTheme.colors.primary
        else -> AppTheme.colors.outline
    }
    // color is used only for the prefix and labelColor only for the label text. Example:
    // supportingText "x" gives error for both; null with isError true gives primary and
    // primaryText; null with isError false gives outline and secondaryText.
    val labelColor = when {
        showSupportingText -> AppTheme.colors.error
        isError -> AppTheme.colors.primaryText
        else -> AppTheme.colors.secondaryText
    }
    Column {
        // The label, prefix and field are always laid out right-to-left, whatever the device
        // locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Text(
                text = label,
                color = labelColor
            )
            if (prefix != null) {
                Text(
                    text = prefix,
                    color = color
                )
            }
            // The selection is rebuilt from the text whenever this composes, which puts the cursor
            // after the last character. The caller's placeholder goes in as InputField's
            // supportingText, which TextInputField shows as its placeholder. With label null and
            // hideHint true, InputField picks an outline fill and a primary border.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                value = TextFieldValue(value, selection = TextRange(value.length)),
                onValueChange = {
                    onValueChange(it.text)
                },
                supportingText = placeholder,
                keyboardType = keyboardType,
                onImeAction = onImeAction,
                isError = showSupportingText,
                label = null,
                isEnabled = isEnabled,
                hideHint = true
            )
        }
        // Blank text gets no row, so "" shows error colors without a message.
        if (supportingText.isNullOrBlank().not()) {
            SupportingText(supportingText)
        }
    }
}

/**
 * Wraps a Material TextField and keeps only its own text, disabled-text and cursor colors.
 * Indicators and containers are transparent, so the field draws no underline or fill. The field is
 * at least 48dp high and always full width; both sizes are appended after the caller's modifier.
 */
@Composable
fun BasicInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    // Rows ------------------------------------------------------------------
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation,
    isEnabled: Boolean,
    onDone: ((ImeAction) -> Unit)?,
    modifier: Modifier,
) {
    // A read-only field has only these text, cursor and transparent colors; unspecified slots fall
    // back to Material defaults.
    val colors = AppTheme.colors

    TextField(
        value = value,
        onValueChange = {
            if (singleLine && it.text.contains("\n")) {
                // A newline in a single-line field is never stored; the whole change is dropped
                // and reported as Done, so pasted multi-line text is discarded too.
                onDone?.invoke(ImeAction.Done)
            } else {
                // Every other change, including one that only moves the selection, is passed on
                // unchanged.
                onValueChange(it)
            }
        },
        modifier = modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth(),
        textStyle = AppTypography.body,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        enabled = isEnabled,
        colors = TextFieldDefaults.colors(
            focusedTextColor = colors.text,
            unfocusedTextColor = colors.text,
            disabledTextColor = colors.textDisabled,
            cursorColor = colors.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Unspecified,
            focusedPlaceholderColor = Color.Unspecified,
            unfocusedPlaceholderColor = Color.Unspecified,
            focusedPrefixColor = Color.Unspecified,
            unfocusedPrefixColor = Color.Unspecified,
            focusedSuffixColor = Color.Unspecified,
            unfocusedSuffixColor = Color.Unspecified,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            errorCursorColor = Color.Unspecified,
            focusedLabelColor = Color.Unspecified,
            unfocusedLabelColor = Color.Unspecified,
            disabledLabelColor = Color.Unspecified,
            errorLabelColor = Color.Unspecified,
            focusedLeadingIconColor = Color.Unspecified,
            unfocusedLeadingIconColor = Color.Unspecified,
            disabledLeadingIconColor = Color.Unspecified,
            errorLeadingIconColor = Color.Unspecified,
            focusedTrailingIconColor = Color.Unspecified,
            unfocusedTrailingIconColor = Color.Unspecified,
            disabledTrailingIconColor = Color.Unspecified,
            errorTrailingIconColor = Color.Unspecified,
            disabledContainerColor = Color.Transparent,
        )
    )
}

/**
 * The caller keeps value and gets every edit through onValueChange. supportingText becomes the
 * placeholder, and label is the message shown under the field. isEnabled defaults to false here,
 * so a caller that omits it gets a disabled field.
 */
@Composable
fun InputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    supportingText: String?,
    // Layout ----------------------------------------------------------------
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    shape: Shape = RoundedCornerShape(AppTheme.radius.medium),
    borderWidth: Dp = 2.dp,
    isError: Boolean,
    label: String?,
    isEnabled: Boolean = false,
    autoFocus: Boolean = false,
    direction: LayoutDirection = LayoutDirection.Rtl,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    hideHint: Boolean = false,
    alwaysFloat: Boolean = true,
    // Actions ---------------------------------------------------------------
    onImeAction: ((ImeAction) -> Unit)? = null,
) {
    // LocalActivity.current is null when no activity hosts the composition, and Done then skips
    // clearing focus.
    val context = LocalActivity.current

    // Both states are read only on first composition; later changes to isEnabled or autoFocus
    // passed by the caller do not reach the field.
    val isEnabledState: MutableState<Boolean> = remember { mutableStateOf(isEnabled) }
    // The read-only flag starts from autoFocus and is never changed here; it also picks the
    // outline and primary colors below.
    val isReadOnlyState: MutableState<Boolean> = remember { mutableStateOf(autoFocus) }
    // Attached through the field's modifier below; it is used only by the autoFocus effect.
    val focusRequester = remember { FocusRequester() }
    // A non-null label, which AnimatedText shows under the field, takes precedence over the hint
    // and read-only colors.
    val labelColor = when {
        label != null -> AppTheme.colors.errorContainer
        hideHint || isReadOnlyState.value -> AppTheme.colors.outline
        else -> Color.Transparent
    }
    // A color change animates instead of jumping, for example when a label appears or clears.
    val labelColorAnimation by animateColorAsState(labelColor)
    // placeholderColor becomes TextInputField's border and labelColor its fill. Example: label "x"
    // gives an errorContainer fill with an error border; label null with hideHint true gives an
    // outline fill with a primary border; with neither flag the fill is transparent and the border
    // is outline.
    val placeholderColor = when {
        label != null -> AppTheme.colors.error
        hideHint || isReadOnlyState.value -> AppTheme.colors.primary
        else -> AppTheme.colors.outline
    }
    val placeholderAnimation by animateColorAsState(placeholderColor)
    Column {
        // direction applies only to the text field, and AnimatedText below uses the surrounding
        // direction. Each IME action is forwarded to onImeAction as its ImeAction; Done first
        // clears focus from the activity's focused view. hintText is false only when both hideHint
        // and alwaysFloat are false.
        CompositionLocalProvider(LocalLayoutDirection provides direction) {
            // Text field
            TextInputField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier.focusRequester(focusRequester),
                placeholder = supportingText,
                labelColor = labelColorAnimation,
                borderColor = placeholderAnimation,
                borderWidth = borderWidth,
                borderShape = shape,
                isError = isError,
                isEnabled = isEnabledState.value,
                isReadOnly = isReadOnlyState.value,
                onFocusChanged = onFocusChanged,
                keyboardType = keyboardType,
                keyboardActions = KeyboardActions(
                    onDone = {
                        context?.currentFocus?.clearFocus()
                        onImeAction?.invoke(ImeAction.Done)
                    },
                    onNext = { onImeAction?.invoke(ImeAction.Next) },
                    onPrevious = { onImeAction?.invoke(ImeAction.Previous) },
                    onSearch = { onImeAction?.invoke(ImeAction.Search) },
                    onSend = { onImeAction?.invoke(ImeAction.Send) },
                    onGo = { onImeAction?.invoke(ImeAction.Go) }
                ),
                hintText = hideHint || alwaysFloat
            )
        }

        // The label can be null; AnimatedContent still animates the change between text and null.
        AnimatedText(label, Modifier.align(Alignment.Start))

        // Keyed on Unit, so this runs once when the field enters composition. By then
        // focusRequester is attached through the modifier above.
        LaunchedEffect(Unit) {
            // autoFocus also seeds the read-only flag, so a field that requests focus here starts
            // read-only.
            if (autoFocus) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * AnimatedContent is keyed on label and animates from one message to the next. A null label
 * renders nothing, because ErrorRetryContent returns early; the padding modifier is passed into
 * that content, so no space is reserved while there is no message.
 */
@Composable
fun AnimatedText(
    label: String?,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    paddingTop: Dp = 8.dp,
    paddingBottom: Dp = 0.dp,
) {
    AnimatedContent(
        targetState = label,
        modifier = modifier.fillMaxWidth()
    ) { errorText ->
        ErrorRetryContent(
            text = errorText,
            modifier = Modifier
                .padding(
                    top = paddingTop,
                    bottom = paddingBottom
                ),
            onRetry = onRetry,
        )
    }
}

@Composable
fun SupportingText(
    text: String?,
) {
    // Null or blank text draws nothing, so callers can pass the raw value.
    if (!text.isNullOrBlank()) {
        // The error line is always right-to-left, whatever the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            MessageRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = text
            )
        }
    }
}

/**
 * The bordered field of [InputField]. [placeholder] shows while the field is empty; with
 * [hintText] it stays above the text once something is typed. [labelColor] fills the field.
 */
@Composable
fun TextInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    placeholder: String?,
    labelColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    borderShape: Shape,
    isError: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    onFocusChanged: ((Boolean) -> Unit)?,
    keyboardType: KeyboardType,
    keyboardActions: KeyboardActions,
    hintText: Boolean,
) {
    // Text turns error-colored when isError is true. The focus callback receives only the
    // isFocused flag of each focus change. In the decoration, the border is drawn after the fill
    // and in the same shape, so it sits over the fill's edge.
    val colors = AppTheme.colors
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { onFocusChanged?.invoke(it.isFocused) },
        enabled = isEnabled,
        readOnly = isReadOnly,
        textStyle = AppTypography.body.copy(color = if (isError) colors.error else colors.text),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(colors.cursor),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier
                    .background(labelColor, borderShape)
                    .border(borderWidth, borderColor, borderShape)
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 12.dp, vertical = 12.dp),
            ) {
                // The placeholder appears in only one spot at a time. With text "" it lies in the
                // Box below in body style; once the text is "a" it moves above as a caption when
                // hintText is true, and it disappears when hintText is false.
                if (placeholder != null && hintText && value.text.isNotEmpty()) {
                    Text(placeholder, color = colors.hint, style = AppTypography.caption)
                }
                Box {
                    // The Box stacks the placeholder under the inner text field so the cursor
                    // draws over it. innerTextField must be called exactly once for the field to
                    // draw and take input.
                    if (placeholder != null && value.text.isEmpty()) {
                        Text(placeholder, color = colors.hint, style = AppTypography.body)
                    }
                    innerTextField()
                }
            }
        },
    )
}

/** The message of [AnimatedText]: an error icon and text, and a retry button when [onRetry] is given. */
@Composable
fun ErrorRetryContent(text: String?, modifier: Modifier, onRetry: (() -> Unit)?) {
    // A null text emits nothing, so the caller's modifier and padding take no space.
    if (text == null) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.error),
            contentDescription = "خطا",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.error,
        )
        Text(text, color = AppTheme.colors.error, style = AppTypography.label)
        if (onRetry != null) {
            // The spacer takes all the leftover width, which pushes the retry button to the row's
            // far end.
            Spacer(Modifier.weight(1f))
            SmallButton(
                text = "تلاش مجدد",
                leadingIcon = painterResource(R.drawable.refresh),
                onClick = onRetry,
                contentColor = AppTheme.colors.error,
            )
        }
    }
}

/**
 * The password field's show/hide toggle: while [hidden] holds true the field masks its text and a
 * tap shows it; a tap again hides it.
 */
@Composable
fun PasswordVisibilityIcon(hidden: MutableState<Boolean>, enabled: Boolean = true) {
    // The caller owns hidden and reads it to mask the field. Each tap flips the flag, and
    // AnimatedContent animates the swap between icons. The content description changes with the
    // state, and a disabled icon ignores taps.
    AnimatedContent(targetState = hidden.value) { isHidden ->
        Icon(
            painter = painterResource(if (isHidden) R.drawable.hide_icon else R.drawable.show_icon),
            contentDescription = if (isHidden) "نمایش رمز عبور" else "پنهان کردن رمز عبور",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .clickable(enabled = enabled) { hidden.value = !hidden.value },
            tint = AppTheme.colors.icon,
        )
    }
}

/** An error line: the error icon, then [text] in the negative colour. */
@Composable
fun MessageRow(modifier: Modifier, text: String) {
    // The spacer is emitted into the parent layout, not the Row, so in a Column it leaves a 4dp
    // gap above the message.
    Spacer(Modifier.height(4.dp))
    // With top alignment the icon stays beside the first line when the text wraps; its 2dp top
    // padding shifts it down from the row's top edge.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Icon(
            painterResource(R.drawable.error),
            contentDescription = "خطا",
            modifier = Modifier.padding(top = 2.dp).size(16.dp),
            tint = AppTheme.colors.iconNegative,
        )
        Spacer(Modifier.width(4.dp))
        Text(text, color = AppTheme.colors.negative, style = AppTypography.bodySm)
    }
}
