/*
 * Two Modifier extensions. The first attaches DismissOnDownwardPullHandler with a 56dp threshold.
 * The second shrinks an element while it is pressed and makes it clickable with no indication.
 * collectPressing drives the shrink: it tracks the Press interactions that are still open on the
 * given source and writes whether any remain into a state that the spring animation reads.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

fun Modifier.dismissOnDownwardPull(
    onDismiss: () -> Unit,
    canDismiss: () -> Boolean
): Modifier = composed {
    // Converted with the current density, so at density 2.75 the threshold is 154px.
    val dismissThresholdPx = with(LocalDensity.current) { 56.dp.toPx() }
    // The handler is given State holders, so it calls the newest lambdas passed in by later
    // recompositions.
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val currentCanDismiss = rememberUpdatedState(canDismiss)

    pointerInput(
        Unit,
        DismissOnDownwardPullHandler(
            enabled = true,
            canDismiss = currentCanDismiss,
            dismissThresholdPx = dismissThresholdPx,
            onDismiss = currentOnDismiss
        )
    )
}

fun Modifier.zoomEffect(
    source: MutableInteractionSource,
    onClick: () -> Unit,
): Modifier = composed {

    val isPressingState = remember {
        mutableStateOf(false)
    }
    val isPressing by isPressingState

    // Pressed targets 0.85 and released targets 1. A damping ratio of 1 lets the scale settle
    // without overshoot.
    val scale by animateFloatAsState(
        targetValue = if (isPressing) 0.85f else 1f,
        animationSpec = spring(1f, Spring.StiffnessMedium),
        label = "Zoom Effect Animation"
    )

    // Keyed on the source, so passing a different interaction source cancels the old collection
    // and starts a new one.
    LaunchedEffect(source) {
        collectPressing(source, isPressingState)
    }

    return@composed this
        .scale(scale)
        .clickable(
            interactionSource = source,
            indication = null,
            onClick = onClick
        )
}

private suspend fun collectPressing(
    interactionSource: MutableInteractionSource,
    isPressing: MutableState<Boolean>
) {
    // A list rather than a flag. With two presses at once, releasing one leaves the element scaled
    // down until the other ends.
    val pressList = mutableListOf<PressInteraction.Press>()
    interactionSource.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> pressList.add(interaction)
            is PressInteraction.Release -> pressList.remove(interaction.press)
            is PressInteraction.Cancel -> pressList.remove(interaction.press)
        }
        // Recomputed after every interaction; types other than press, release and cancel leave the
        // list, and so the value, unchanged.
        isPressing.value = pressList.isNotEmpty()
    }
}
