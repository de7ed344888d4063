/*
 * Detects a vertical gesture that begins with a permitted downward pull, and calls the dismiss
 * callback once the downward travel reaches a pixel threshold. For each gesture it waits for a
 * down, then for vertical touch slop. The slop callback decides whether tracking starts, and
 * verticalDrag then adds up the y movement and consumes every change. canDismiss and onDismiss
 * come in as State holders, so the lambdas are read when an event arrives, not when the handler is
 * built.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

internal class DismissOnDownwardPullHandler(
    private val enabled: Boolean,
    private val canDismiss: State<() -> Boolean>,
    private val dismissThresholdPx: Float,
    private val onDismiss: State<() -> Unit>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        if (!enabled) return
        awaitEachGesture {
            // Also accepts a down that a child has already consumed, so a scrollable child does
            // not hide the start of the pull.
            val down = awaitFirstDown(requireUnconsumed = false)
            var totalDrag = 0f
            var dragStarted = false
            var dismissed = false

            val trackedChange = awaitVerticalTouchSlopOrCancellation(down.id) { change, overSlop ->
                // Only a downward pull that is currently allowed starts tracking
                if (overSlop > 0f && canDismiss.value.invoke()) {
                    dragStarted = true
                    totalDrag = overSlop
                    change.consume()
                }
            }
            // dragStarted filters out a slop result whose callback did not accept the pull, so
            // those gestures skip tracking.
            if (trackedChange != null && dragStarted) {
                verticalDrag(trackedChange.id) { change ->
                    totalDrag += change.positionChange().y
                    change.consume()
                    // The dismissed flag makes onDismiss fire once per gesture, while the rest of
                    // the drag is still consumed.
                    if (!dismissed && totalDrag >= dismissThresholdPx) {
                        dismissed = true
                        onDismiss.value.invoke()
                    }
                }
            }
        }
    }
}
