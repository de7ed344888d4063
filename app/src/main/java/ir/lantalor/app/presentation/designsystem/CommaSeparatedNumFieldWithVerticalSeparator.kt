/*
 * Renders a number input that hands its caller digits without commas while showing them grouped.
 * CommaNumFieldWithSeparator forces an LTR layout and delegates to
 * CommaNumberFieldComposableContent, which draws a bordered OutlinedTextField. Each edit is
 * stripped of commas and checked against a decimal pattern before it reaches the caller's
 * onValueChange. CommaVisualTransformation then adds the commas back on screen only. The caller
 * owns the value, so the field shows only what the caller passes back after the callback.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * فیلد اعداد با نمایش کاما بین هر سه رقم.
 *
 * جهت چیدمان محتوای فیلد همیشه LTR است تا ارقام و کاماهای
 * [CommaVisualTransformation] از چپ به راست نمایش داده شوند.
 */
@Composable
fun CommaNumFieldWithSeparator(modifier: Modifier, value: String, label: String, suffix: String, onValueChange: (String) -> Unit, imeAction: ImeAction) = CompositionLocalProvider(
    LocalLayoutDirection provides LayoutDirection.Ltr
) {
    // The Ltr direction applies to everything inside CommaNumberFieldComposableContent, including
    // label and suffix, so none of it follows a surrounding RTL layout.
    CommaNumberFieldComposableContent(imeAction, modifier, value, label, suffix, onValueChange)
}

/**
 * The bordered comma-grouped number field: [suffix] and a short vertical line lead, "0,000" shows
 * while it is empty, and [label] titles it when given.
 */
@Composable
fun CommaNumberFieldComposableContent(
    imeAction: ImeAction,
    modifier: Modifier,
    value: String,
    label: String,
    suffix: String,
    onValueChange: (String) -> Unit,
) {
    // One shape is shared by the outer Box border and the text field's own outline, so their
    // rounded corners line up.
    val shape = RoundedCornerShape(AppTheme.radius.medium)
    // The Box border and the field outline both use AppTheme.colors.border whether the field is
    // focused or not, so focusing the field does not change how its frame looks.
    Box(modifier.fillMaxWidth().border(1.dp, AppTheme.colors.border, shape)) {
        // Filtering happens only in the edit callback below; the value given by the caller is
        // displayed through the transformation without any check.
        OutlinedTextField(
            value = value,
            // Thousands separators are stripped; only an empty or plain decimal number gets through.
            onValueChange = { input ->
                val stripped = input.replace(",", "")
                if (stripped.isEmpty() || Regex("^\\d*\\.?\\d*$").matches(stripped)) {
                    // For example, typing into "1,234" gives "1,2345", which becomes "12345",
                    // matches the pattern and is passed on. "12.3.4" fails the pattern and is
                    // dropped, so the field keeps the caller's old value. A lone "." matches and
                    // is passed on as well.
                    onValueChange(stripped)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.labelSmRegular.copy(color = AppTheme.colors.textColor, textDirection = TextDirection.Ltr),
            label = if (label.isNotEmpty()) { { Text(label) } } else null,
            placeholder = {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Inside this RTL scope Alignment.End is the left edge, so the "0,000" hint
                    // sits at the left, where digits typed in the LTR field begin.
                    Text(
                        "0,000",
                        modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.End),
                        color = AppTheme.colors.disabled,
                        style = AppTypography.labelSmRegular,
                    )
                }
            },
            leadingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Under the forced LTR layout the leading slot is on the left, so the suffix
                    // text is drawn first, 10dp in from the field edge.
                    Text(suffix, modifier = Modifier.padding(start = 10.dp), color = AppTheme.colors.textLow, style = AppTypography.labelSmRegular)
                    // The divider is 16dp tall with 6dp on each side, which separates the suffix
                    // from the typed digits.
                    VerticalDivider(modifier = Modifier.padding(horizontal = 6.dp).height(16.dp), color = AppTheme.colors.borderMedium)
                }
            },
            trailingIcon = {
                Text(
                    "رسیدن به قیمت",
                    modifier = Modifier.padding(end = 10.dp),
                    color = AppTheme.colors.textLow,
                    style = AppTypography.labelSmRegular,
                )
            },
            visualTransformation = CommaVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            singleLine = true,
            shape = shape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppTheme.colors.border,
                unfocusedBorderColor = AppTheme.colors.border,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
            ),
        )
    }
}
