/*
 * Turns each edit of the code text field into a change of the code held by CodeAnimationHelper.
 * Added characters are passed one by one to appendDigit. A shorter text removes one digit from the
 * code and starts the helper's animations. Every check compares against the previousValue given
 * when the listener was built.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch

/**
 * Reacts to edits of the code field: appends newly typed digits, or removes the last digit
 * when the text got shorter.
 */
class OtpCodeChangeListener(
    private val enabled: Boolean,
    private val previousValue: String,
    private val animationHelper: CodeAnimationHelper
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        with(animationHelper) {
            val newText = newValue.text
            // An edit that leaves the text as it was, such as a cursor move, changes nothing.
            if (!enabled || newText == previousValue) return

            if (newText.length > previousValue.length) {
                // Only characters past the old length are read, so pasting "12a4" into empty text
                // appends 1, 2 and 4 and skips the letter.
                for (i in previousValue.length..newText.lastIndex) {
                    newText[i].digitToIntOrNull()?.let(::appendDigit)
                }
            } else {
                // A shorter text removes exactly one digit, however many were deleted. Nothing is
                // removed while the helper is locked, showing success or error, or holding no
                // code.
                if (locked || isSuccess || isError || code.value.isEmpty()) return

                // For code "123", lastIndex and currentLength become 2 and the code becomes "12".
                lastIndex = code.value.length - 1
                previousLength = currentLength
                currentLength = lastIndex
                previousCode = code.value
                code.value = code.value.substring(0, lastIndex)

                // The colour animation runs only when the tracked length actually changed.
                if (currentLength != previousLength){
                    scope.launch { animateColor() }
                }

                // clearErrorIfNeeded waits until the scale animation finishes.
                scope.launch { animateScale() }.invokeOnCompletion { clearErrorIfNeeded() }
            }
        }
    }
}
