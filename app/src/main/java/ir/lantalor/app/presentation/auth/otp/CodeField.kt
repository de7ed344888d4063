/*
 * Renders a row of one-time-code boxes over a hidden text field, with typed or SMS digits flowing
 * into a shared CodeAnimationHelper. CodeField creates the helper and responds through
 * LaunchedEffects to the verification status, the SMS code and the current code, reporting each
 * new code to onCodeChange. CodeFieldBox stacks the invisible BasicTextField under
 * CodeFieldContainer. CodeFieldContainer reads the helper's code, previousCode, flags and
 * animations to pick each box's digit, border color, scale and offset. The helper is remembered
 * without keys, so later changes to the color, length or initialCode arguments never reach it.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun CodeField(status: OtpViewModel.VerificationStatus, onCodeChange: (String) -> Unit, length: Int, initialCode: String, smsCode: String?, modifier: Modifier = Modifier, textColor: Color = AppTheme.colors.primary, backgroundColor: Color = AppTheme.colors.border, borderColor: Color = AppTheme.colors.error, focusedBorderColor: Color = AppTheme.colors.success) {
    val coroutineScope = rememberCoroutineScope()

    val helper = remember {
        CodeAnimationHelper(
            coroutineScope,
            textColor,
            backgroundColor,
            borderColor,
            focusedBorderColor,
            length,
            initialCode
        )
    }

    // Runs again whenever status changes. LOADING and NONE leave everything untouched. Any other
    // status sets the flags that CodeFieldContainer's color branch reads, and locked becomes true
    // only for SUCCESS.
    LaunchedEffect(status) {
        if (status == OtpViewModel.VerificationStatus.LOADING || status == OtpViewModel.VerificationStatus.NONE) {
            return@LaunchedEffect
        }

        helper.isSuccess = true
        helper.isError = false
        val isSuccess = (status == OtpViewModel.VerificationStatus.SUCCESS)
        helper.locked = isSuccess

        if (!isSuccess) {
            // Keep the rejected code visible while it animates out
            helper.previousCode = helper.code.value
            helper.code.value = ""

            // previousCode is cleared only when the scale animation job completes. Until then,
            // with isSuccess set to true above, the third branch of the `when` in
            // CodeFieldContainer keeps drawing the rejected digits.
            helper.animateScale().invokeOnCompletion {
                helper.previousCode = ""
            }
        }

        helper.animateStatusColor()
    }

    // Keyed on the code string, so onCodeChange fires on first composition and once for each
    // distinct value, including the empty string after a rejection or an SMS reset.
    LaunchedEffect(helper.code.value) {
        onCodeChange(helper.code.value)
    }

    // A non-empty SMS code replaces the current input: the state is reset and each decimal digit
    // is appended in order. Character.digit returns -1 for anything else, so "12-34" appends 1, 2,
    // 3 and 4.
    LaunchedEffect(smsCode) {
        if (!smsCode.isNullOrEmpty()) {
            helper.previousCode = ""
            helper.code.value = ""
            helper.isError = false
            helper.isSuccess = false

            for (char in smsCode) {
                val digit = Character.digit(char, 10)
                if (digit >= 0) {
                    helper.appendDigit(digit)
                }
            }
        }
    }

    // Forced left-to-right so the boxes follow digit order even under a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val focusRequester = remember { FocusRequester() }

        CodeFieldBox(
            helper = helper,
            enabled = status != OtpViewModel.VerificationStatus.LOADING,
            modifier = modifier.focusRequester(focusRequester)
        )

        // Keyed on Unit, so focus is requested once, when this enters composition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun CodeFieldBox(helper: CodeAnimationHelper, enabled: Boolean, modifier: Modifier) {
    Box(modifier = modifier) {
        // Selection handle and highlight colors are Unspecified, and the toolbar is swapped for
        // EmptyTextToolbar, for the hidden field below.
        val customTextSelectionColors = remember {
            TextSelectionColors(
                handleColor = Color.Unspecified,
                backgroundColor = Color.Unspecified
            )
        }

        CompositionLocalProvider(
            LocalTextToolbar provides EmptyTextToolbar,
            LocalTextSelectionColors provides customTextSelectionColors
        ) {
            // Invisible text field that receives the keyboard input
            BasicTextField(
                value = helper.code.value,
                onValueChange = { value ->
                    if (value.length > helper.code.value.length) {
                        // Only a longer value is handled, and only its last character. "12" to
                        // "123" appends 3, while "123" to "12" or a non-digit does nothing. The
                        // field's text therefore changes only through helper.appendDigit.
                        val digit = Character.digit(value.last(), 10)
                        if (digit >= 0) {
                            helper.appendDigit(digit)
                        }
                    }
                },
                modifier = Modifier.matchParentSize(),
                enabled = enabled,
                textStyle = TextStyle(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                cursorBrush = SolidColor(Color.Transparent)
            )
        }

        // Composed after the text field, so the boxes draw over it while the field still fills the
        // Box through matchParentSize.
        CodeFieldContainer(helper = helper)
    }
}

@Composable
fun CodeFieldContainer(helper: CodeAnimationHelper) {
    val len = helper.codeLength
    val danger = helper.errorColor
    val success = helper.successColor
    val actionColor = helper.selectedColor
    val defaultColor = helper.defaultColor

    val currentCode = helper.code

    val animatedPulse = helper.statusAnimation
    val badShake = helper.offsetAnimation
    val rtlShake = helper.colorAnimation

    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until len) {
            // A box shows the typed digit at its position if there is one. Failing that, when
            // isSuccess is false, every box but lastIndex is blank, and otherwise the digit from
            // previousCode is shown. With code "" and previousCode "1234" after a rejection, the
            // boxes show 1, 2, 3, 4.
            val code = when {
                currentCode.value.length > index -> currentCode.value.substring(index, index + 1)
                !helper.isSuccess && index != helper.lastIndex -> ""
                helper.previousCode.length > index -> helper.previousCode.substring(index, index + 1)
                else -> ""
            }

            var scaleValue = 1f
            var offsetValue = 0.dp

            // badShake moves every box when isSuccess is true, otherwise only the lastIndex box. A
            // targetValue of -1 gives scale 1 - value * -1, so a value of 0.2 gives 1.2. A
            // targetValue of 1 gives an offset of (1 - value) * 48 dp, so a value of 0.5 gives 24
            // dp. Any other target keeps scale 1 and offset 0.
            if (helper.isSuccess || index == helper.lastIndex) {
                scaleValue = if (badShake.targetValue == -1f) 1f - badShake.value * -1f else 1f
                offsetValue = (if (badShake.targetValue == 1f) (1f - badShake.value) * 48 else 0f).dp
            }

            val shape = RoundedCornerShape(AppTheme.radius.small)

            val currentCodeColor: Color
            val animatedPulseValue = animatedPulse.value
            val animatedShakeRtlValue = rtlShake.value

            // Border color depends on the flags. With isError, it is lerpColor from success or
            // danger (chosen by locked) toward actionColor on lastIndex or defaultColor elsewhere,
            // by animatedPulse. With isSuccess, it is lerpColor from defaultColor toward success
            // or danger. Otherwise rtlShake blends actionColor in on lastIndex and out on index
            // previousLength - 1.
            if (helper.isError) {
                currentCodeColor = CodeAnimationHelper.lerpColor(if (helper.locked) success else danger, if (helper.lastIndex == index) actionColor else defaultColor, animatedPulseValue)
            } else if (helper.isSuccess) {
                currentCodeColor = CodeAnimationHelper.lerpColor(defaultColor, if (helper.locked) success else danger, animatedPulseValue)
            } else {
                if (index == helper.lastIndex) {
                    currentCodeColor = CodeAnimationHelper.lerpColor(defaultColor, actionColor, animatedShakeRtlValue)
                } else if (index == (helper.previousLength - 1)) {
                    currentCodeColor = CodeAnimationHelper.lerpColor(actionColor, defaultColor, animatedShakeRtlValue)
                } else {
                    currentCodeColor = defaultColor
                }
            }

            Box(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .weight(1f)
                    .border(1.dp, currentCodeColor, shape)
                    .clip(shape),
                contentAlignment = Alignment.Center
            ) {
                // The digit color is always textPrimary, so only the border reflects status. The
                // extra 2.dp is added to every animated offset.
                Text(
                    text = code,
                    modifier = Modifier
                        .offset(y = offsetValue + 2.dp)
                        .scale(scaleValue),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.titleMedium
                )
            }
        }
    }
}
