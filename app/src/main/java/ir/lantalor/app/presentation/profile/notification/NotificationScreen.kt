/*
 * Shows the notification list with type filters, paging, seen tracking and a banner asking for
 * notification permission. NotificationsScreen connects a Hilt view model to
 * NotificationsScreenContent, which takes only state and callbacks. Inside the content, a lazy
 * list holds the filter row first, then one row per notification, then an optional page-state
 * item. Two effects read the list's layout info: one asks for the next page when the last item
 * becomes visible, and the other reports the ids of rows that stay on screen. The ids reported
 * while viewing go to markAsSeen, and updateSeen runs once the screen leaves composition.
 */
package ir.lantalor.app.presentation.profile.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import ir.lantalor.app.R
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.profile.Notification
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.rememberNotificationPermissionState
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.components.FilterItem
import ir.lantalor.app.presentation.designsystem.InfoBanner
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/**
 * Owns the view model and its side effects. It passes method references down, so the content
 * composable never touches the view model directly.
 */
@Composable
fun NotificationsScreen(
    navController: NavController,
    viewModel: NotificationViewModel = hiltViewModel()
) {
    val state = viewModel.uiState
    // The context is read here during composition because the effect's coroutine cannot read
    // composition locals, and popBackOrFinish needs a context to finish the activity.
    val context = LocalContext.current

    // Keyed on Unit so the collector runs for the whole time the screen is composed; collectLatest
    // drops an unfinished handler if a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.navEvents.collectLatest { event ->
            when (event) {
                is NotificationViewModel.NavEvent.BackButtonPressed -> {
                    // Pops the back stack, or finishes the activity when there is nothing to pop.
                    navController.popBackOrFinish(context)
                }
            }
        }
    }

    // Seen state is pushed in bulk only when the screen leaves composition, after marking ids one
    // by one during viewing.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.updateSeen()
        }
    }

    // onVisit is bound to markAsSeen, so each id reported by the visibility effect below ends up
    // in the view model.
    NotificationsScreenContent(
        state = state,
        onBackButtonPressed = viewModel::onBackButtonPressed,
        onFilterSelected = viewModel::onFilterSelected,
        onLoadData = viewModel::loadData,
        onLoadMoreData = viewModel::loadMoreData,
        onVisit = viewModel::markAsSeen
    )
}

/**
 * Stateless layout: an app bar, the permission banner, then one bordered list that holds filters,
 * rows and the page state. Both list effects share one remembered list state.
 */
@Composable
fun NotificationsScreenContent(
    state: NotificationViewModel.UiState,
    onBackButtonPressed: () -> Unit,
    onFilterSelected: (NotificationType?) -> Unit,
    onLoadData: () -> Unit,
    onLoadMoreData: () -> Unit,
    onVisit: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background, shape = RectangleShape)
    ) {
        titledAppBar(
            onNavigationClick = onBackButtonPressed,
            modifier = Modifier
                .background(color = AppTheme.colors.surface, shape = RectangleShape)
                .statusBarsPadding(),
            title = "پیام‌ها",
            showDivider = true,
        )

        // The list state is remembered, so the two effects keyed on it start once and keep running
        // while this content stays composed.
        val lazyColumnState = rememberLazyListState()
        // distinctUntilChanged means a load is requested only when the check flips from false to
        // true. If the user stays at the bottom and no rows arrive, nothing more is requested
        // until they scroll away and come back. The trailing page-state item, when shown, is
        // counted in totalItems like any row.
        LaunchedEffect(lazyColumnState) {
            snapshotFlow {
                val layoutInfo = lazyColumnState.layoutInfo
                val totalItems = layoutInfo.totalItemsCount
                // With nothing laid out yet the index falls back to 0, which never satisfies the
                // end check.
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

                // The first item is the filter row, so a list holding only that row never asks for
                // more. With 20 notifications, 21 items exist, and reaching index 20 triggers a
                // load.
                totalItems > 1 && lastVisibleItem >= totalItems - 1
            }.distinctUntilChanged()
                .collect { shouldLoadMore ->
                    if (shouldLoadMore) {
                        onLoadMoreData()
                    }
                }
        }

        // Because of the debounce, the visible set must stay unchanged for 300 ms before it is
        // reported. Rows that only flash past during a fast scroll are never reported as seen.
        LaunchedEffect(lazyColumnState) {
            snapshotFlow {
                lazyColumnState.layoutInfo.visibleItemsInfo
            }.debounce(300L)
                .collect { visibleItems ->
                    visibleItems.forEach { item ->
                        val dateId = item.key as? Int ?: return@forEach
                        // The same id is passed again on every settled emission while it stays on
                        // screen.
                        onVisit(dateId)
                    }
                }
        }

        // One shape is shared by the banner's clip and the list's background, border and clip, so
        // both get the same rounded corners.
        val radius = AppTheme.radius.medium
        val shape = RoundedCornerShape(radius)
        // The banner sits above the list only while notification permission is missing.
        val (hasPermission, requestPermission) = rememberNotificationPermissionState()
        // Showing and hiding the banner is animated. The list below moves with it through its own
        // animateContentSize.
        AnimatedVisibility(visible = !hasPermission) {
            EnableNotificationsBanner(
                shape = shape,
                onEnableClick = requestPermission
            )
        }
        // The clip comes after the background and border, so rows scrolled against the rounded
        // edge are cut to the shape. The top gap shrinks to 12dp under the banner because the
        // banner already adds 20dp above itself. Without the banner, the list keeps 20dp below the
        // app bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(
                    top = if (hasPermission) 20.dp else 12.dp,
                    bottom = 20.dp
                )
                .navigationBarsPadding()
                .background(color = AppTheme.colors.surface, shape = shape)
                .border(1.dp, AppTheme.colors.border, shape)
                .clip(shape)
                .animateContentSize(animationSpec = spring()),
            state = lazyColumnState,
            contentPadding = PaddingValues(20.dp)
        ) {
            // The filter row is given no explicit key. This leaves only notification rows with the
            // ids the visibility effect looks for, and it is the reason the paging check ignores a
            // list holding one item.
            item {
                FlowRow(
                    modifier = Modifier.animateItem(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // A null filter selects every notification type and is the selected state when
                    // no type is chosen.
                    FilterItem(
                        text = "همه",
                        selected = state.filterType == null,
                        onClick = { onFilterSelected(null) }
                    )

                    // One chip per NotificationType, in declaration order.
                    NotificationType.entries.forEach { type ->
                        FilterItem(
                            text = type.filterName,
                            selected = state.filterType == type,
                            onClick = { onFilterSelected(type) }
                        )
                    }
                }
            }

            // Rows come right after the filter row, so row i sits at list index i + 1.
            notifications(state.notifications)

            // Loading, an error or an empty list show the page state after the rows.
            if (state.notifications.isEmpty() || state.isLoading || state.error != null) {
                // The key changes from "EmptyState" to "LoadMore" once rows exist, so the list
                // treats the two as different items even though they share a content type. For
                // example, loading the first page uses "EmptyState", and loading page two below 20
                // rows uses "LoadMore". The sixth argument tells AnimatedPageContent whether rows
                // are already shown.
                item(key = if (state.notifications.isEmpty()) "EmptyState" else "LoadMore", contentType = "EmptyState") {
                    AnimatedPageContent(
                        state.isLoading,
                        true,
                        state.error,
                        onLoadData,
                        Modifier.fillParentMaxWidth().padding(vertical = 40.dp),
                        state.notifications.isNotEmpty(),
                        true,
                        "در حال حاضر هیچ پیامی ندارید.",
                    )
                }
            }
        }
    }
}

/**
 * Adds one item per notification in list order. The index is used only to decide whether a divider
 * goes under the row.
 */
private fun LazyListScope.notifications(notifications: List<Notification>) {
    // Keys by id so rows keep their state and item animation across filter changes and paging.
    itemsIndexed(
        items = notifications,
        key = { _, notification -> notification.id },
        contentType = { _, _ -> "NotificationItem" }
    ) { index, notification ->
        Column(
            modifier = Modifier.animateItem()
                .padding(top = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The title line is the optional unseen dot followed by the title, spaced 4dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Dot marking a notification that has not been seen yet
                if (notification.isNew) {
                    Spacer(
                        modifier = Modifier.padding(vertical = 6.dp)
                            .size(8.dp)
                            .background(color = AppTheme.colors.primary, shape = CircleShape)
                    )
                }

                Text(
                    text = notification.title,
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.bodyMdSemibold
                )
            }

            // The subtitle sits under the title line, 6dp apart as set by the column's
            // arrangement.
            Text(
                text = notification.subtitle,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )

            // Time and date share one line, split by a thin bar and centered vertically.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = notification.time,
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodyXs
                )

                // A 2dp by 10dp bar with 8dp on each side separates the time from the date.
                Spacer(
                    modifier = Modifier.padding(horizontal = 8.dp)
                        .size(width = 2.dp, height = 10.dp)
                        .background(color = AppTheme.colors.divider, shape = RectangleShape)
                )

                Text(
                    text = notification.date,
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodyXs
                )
            }

            // No divider under the last row.
            if (index != notifications.lastIndex) {
                // The divider's 6dp top padding adds to the next row's 12dp top padding, which
                // sets the spacing between rows.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 6.dp),
                    thickness = 1.dp,
                    color = AppTheme.colors.border
                )
            }
        }
    }
}

// Asks for the notification permission that is still missing.
@Composable
private fun EnableNotificationsBanner(shape: Shape, onEnableClick: () -> Unit) {
    // The 20dp start and end padding lines the banner up with the list's horizontal padding. The
    // clip uses the list's shape, so the two cards' corners match.
    InfoBanner(
        title = "برای دریافت پیام\u200cها، اعلان\u200cهای برنامه را فعال کنید.",
        text = "فعال\u200cسازی",
        onClick = onEnableClick,
        backgroundColor = AppTheme.colors.infoBackground,
        contentColor = AppTheme.colors.onBannerBackground,
        icon = painterResource(R.drawable.ic_notification),
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp).clip(shape),
    )
}
