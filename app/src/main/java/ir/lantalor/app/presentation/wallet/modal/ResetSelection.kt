/*
 * Clears a chart selection after two seconds: the current index becomes the previous one, the
 * selection becomes -1 and the next selection counts as first again.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetSelection(
    oldSelectedPointIndex: MutableIntState,
    selectedPointIndex: MutableIntState,
    isFirstSelect: MutableState<Boolean>,
) {
    delay(2000)
    oldSelectedPointIndex.intValue = selectedPointIndex.intValue
    selectedPointIndex.intValue = -1
    isFirstSelect.value = true
}
