/*
 * Wraps content in a Material pull-to-refresh column with a strip above it that opens as the user
 * pulls, and records the gesture in a shared PullToRefreshLayoutState. Pull progress moves that
 * state to PULLING_DOWN or REACHED_THRESHOLD. Releasing past the 120.dp threshold sets REFRESHING
 * and then calls the caller's onRefresh. The spinner stays until the caller sets the state back to
 * DEFAULT, which nothing here does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ir.lantalor.app.presentation.designsystem.pullrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.Spinner

/**
 * لایه [PullToRefreshLayout] یا کشش‌تاکشیدن برای تازه‌سازی.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefreshLayout(
    modifier: Modifier,
    state: PullToRefreshLayoutState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    // Only REFRESHING is reported to the gesture as refreshing; REACHED_THRESHOLD still counts as
    // not refreshing.
    val isRefresh = state.indicatorState.value == RefreshIndicatorState.REFRESHING

    // مدیریت-تازه‌کردن
    val pullRefreshState = rememberPullRefreshState(

        // وضعیت نمایش نما
        refreshing = isRefresh,

        // تابع برای تازه‌سازی
        onRefresh = {
            state.setIndicatorState(RefreshIndicatorState.REFRESHING)
            onRefresh()
        },

        // منطقه عمل و آستانه فعالسازی
        refreshThreshold = 120.dp
    )

    // به‌روزرسانی وضعیت نما با تغییر میزان کشش
    LaunchedEffect(pullRefreshState.progress) {
        // Progress reaches 1f once the pull passes refreshThreshold; at 0f neither branch runs, so
        // the state is left unchanged.
        if (pullRefreshState.progress >= 1f) {
            state.setIndicatorState(RefreshIndicatorState.REACHED_THRESHOLD)
        } else if (pullRefreshState.progress > 0f) {
            state.setIndicatorState(RefreshIndicatorState.PULLING_DOWN)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {

        PullToRefreshIndicator(
            state.indicatorState.value,
            pullRefreshState.progress
        )

        // weight(1f) gives the content the height left under the strip, so the content shrinks as
        // the strip grows.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
    }
}

/** The strip above the content: it opens with the pull and holds a spinner while refreshing. */
@Composable
fun PullToRefreshIndicator(state: RefreshIndicatorState, progress: Float) {
    // For example, PULLING_DOWN at progress 0.5 gives 24.dp; progress above 1f is clamped, so the
    // strip stops at 48.dp.
    val height = when (state) {
        RefreshIndicatorState.DEFAULT -> 0.dp
        RefreshIndicatorState.REFRESHING -> 48.dp
        else -> 48.dp * progress.coerceIn(0f, 1f)
    }
    Box(Modifier.fillMaxWidth().height(height), contentAlignment = Alignment.Center) {
        // A short pull shows an empty, growing strip; the spinner appears only from the threshold
        // on.
        if (state == RefreshIndicatorState.REFRESHING || state == RefreshIndicatorState.REACHED_THRESHOLD) {
            Spinner(size = 24.dp)
        }
    }
}
