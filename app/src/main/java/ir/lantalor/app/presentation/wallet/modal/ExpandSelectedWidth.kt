/*
 * Reveals the selected period's chart line: after 250 ms, the Animatable at the selected index
 * runs to 1 over 500 ms with Ease. Both steps suspend, so cancelling the caller's coroutine stops
 * the reveal partway.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun expandSelectedWidth(
    targetWidths: List<Animatable<Float, AnimationVector1D>>,
    selectedIndex: MutableIntState
) {
    delay(250)
    targetWidths[selectedIndex.intValue].animateTo(
        1f, tween(
            durationMillis = 500,
            easing = Ease
        )
    )
}
