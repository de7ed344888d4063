/*
 * Runs one theme switch: it resets the reveal fraction, flips the dark flag, updates system bar
 * icon appearance in a child coroutine, animates the fraction to 1, and then reports the new
 * value.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** See [RevealThemeAnimation] */
internal suspend fun CoroutineScope.revealThemeAnimationEffect(
    animationFraction: Animatable<Float, AnimationVector1D>,
    systemUiController: WindowInsetsControllerCompat?,
    onChange: (Boolean) -> Unit,
    state: MutableState<Boolean>,
    updateSystemUIStatusBar: Boolean,
    updateSystemUINavigationBar: Boolean
) {
    // set fraction
    animationFraction.snapTo(0f)

    state.value = !state.value

    systemUiController?.let {
        // Runs as a sibling job so its staggered 50 ms and 150 ms delays do not hold back the 500
        // ms reveal.
        launch {
            delay(50L)
            if (updateSystemUIStatusBar)
                // Light bar appearance is used when the new theme is not dark.
                it.isAppearanceLightStatusBars = !state.value
            delay(150L)
            if (updateSystemUINavigationBar)
                it.isAppearanceLightNavigationBars = !state.value
        }
    }

    animationFraction.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 500, easing = EaseInOut),
    )
    // Reached only after animateTo completes; if the scope is cancelled first, onChange is not
    // called.
    onChange(state.value)
}
