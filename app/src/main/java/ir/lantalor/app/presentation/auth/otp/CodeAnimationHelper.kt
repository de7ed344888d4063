/*
 * Holds the state of a code-entry field and runs its Compose animations. appendDigit adds a digit
 * to the observable code, up to codeLength, and records the old and new lengths. It then starts a
 * colour fade and an offset animation on the given scope. animateStatusColor plays the success or
 * error fade and then settles the status flags, and lerpColor blends two colours by a fraction.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class CodeAnimationHelper(
    val scope: CoroutineScope,
    val selectedColor: Color,
    val defaultColor: Color,
    val errorColor: Color,
    val successColor: Color,
    val codeLength: Int,
    val initialCode: String,
) {
    /**
     * This is observable state, so each digit appended triggers recomposition in readers;
     * initialCode is not checked against codeLength.
     */
    val code = mutableStateOf(initialCode)
    val offsetAnimation = Animatable(0f)
    /**
     * Starts at 1, so the colour transition counts as finished until a digit is typed.
     */
    val colorAnimation = Animatable(1f)
    val statusAnimation = Animatable(0f)
    var locked = false
    var currentLength = 0
    var isError = false
    var isSuccess = false
    var lastIndex = 0
    /**
     * -1 means there is no previous length; animateStatusColor resets it to this.
     */
    var previousLength = -1
    var previousCode = ""

    fun appendDigit(digit: Int) {
        // No digit is accepted while locked or while a success or error status is showing.
        if (locked || isSuccess || isError) return
        if (code.value.length >= codeLength) return

        code.value += digit
        val length = code.value.length
        lastIndex = length - 1
        // Starting from an empty code, the third digit sets previousLength to 2 and currentLength
        // to 3.
        previousLength = currentLength
        currentLength = length
        animateColor()
        animateOffset()
    }

    fun animateColor() {
        scope.launch {
            // Snapping to 0 first restarts the fade on every call, even if an earlier fade is
            // still running.
            colorAnimation.snapTo(0f)
            colorAnimation.animateTo(1f, tween(250, easing = FastOutSlowInEasing))
        }
    }

    private fun animateOffset() {
        scope.launch {
            offsetAnimation.snapTo(0f)
            offsetAnimation.animateTo(1f, tween(300, easing = OvershootEasing()))
        }
    }

    fun animateScale() =
        scope.launch {
            offsetAnimation.snapTo(0f)
            // The target -1 moves offsetAnimation the opposite way from animateOffset's target of
            // 1.
            offsetAnimation.animateTo(-1f, tween(150, easing = FastOutSlowInEasing))
        }

    // Ends a shown error once the deleted digit has animated out.
    fun clearErrorIfNeeded() {
        if (isError) {
            isError = false
            scope.launch { statusAnimation.animateTo(0f) }
        }
    }

    fun animateStatusColor() {
        scope.launch {
            statusAnimation.snapTo(0f)
            // Pins colorAnimation at its end so only the status fade is visible.
            colorAnimation.snapTo(1f)
            statusAnimation.animateTo(1f, tween(250, easing = FastOutSlowInEasing))
            // These checks run only after the status fade reaches 1.
            if (isSuccess && locked) {
                isSuccess = false
            } else if (isSuccess) {
                // An unlocked success becomes an error, clears both lengths and plays the fade
                // again.
                isError = true
                isSuccess = false
                previousLength = -1
                currentLength = 0
                // Runs the status animation once more for the new state
                animateStatusColor()
            } else if (isError) {
                isError = false
                statusAnimation.animateTo(0f)
            }
        }
    }

    companion object {
        /**
         * Each channel is blended linearly, so a fraction of 0.5 between black and white gives 0.5
         * in each colour channel.
         */
        fun lerpColor(start: Color, stop: Color, fraction: Float): Color {
            return Color(
                lerp(start.red, stop.red, fraction),
                lerp(start.green, stop.green, fraction),
                lerp(start.blue, stop.blue, fraction),
                lerp(start.alpha, stop.alpha, fraction),
                ColorSpaces.Srgb
            )
        }
    }
}
