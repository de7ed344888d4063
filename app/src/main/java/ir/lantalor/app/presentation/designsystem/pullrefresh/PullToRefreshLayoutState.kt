package ir.lantalor.app.presentation.designsystem.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * حالت نمایش و ذخیره‌سازی آن مربوط به [PullToRefreshLayout]
 */
class PullToRefreshLayoutState {
    // وضعیت نما
    val indicatorState: MutableState<RefreshIndicatorState> =
        mutableStateOf(RefreshIndicatorState.DEFAULT)

    // توابع برای تنظیم نما
    fun setIndicatorState(state: RefreshIndicatorState) {
        // This is a Compose state write, so composables reading indicatorState.value recompose.
        indicatorState.value = state
    }
}

@Composable
fun rememberPullToRefreshLayoutState(): PullToRefreshLayoutState {
    // Keeps one instance across recompositions, but it is not saved across configuration changes.
    return remember {
        PullToRefreshLayoutState()
    }
}
