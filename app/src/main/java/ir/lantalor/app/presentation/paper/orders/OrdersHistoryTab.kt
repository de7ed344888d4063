/*
 * Builds the order-history tab as a horizontally padded container around a paginated list of order
 * cards. The list's loading, error, empty and filtered cases all come from one view-model state.
 * Each card puts a header row with an optional status badge above a full details column. When a
 * target key is given, each item's measured height and bring-into-view requester go to an effect
 * that can scroll that order's card into view, and the caller's callback receives the key once it
 * has been handled.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderHistoryFilters
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.presentation.mapper.toResId
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersList
import ir.lantalor.app.presentation.paper.orders.components.showCardWithContent
import ir.lantalor.app.presentation.paper.orders.components.showColumnContainer
import ir.lantalor.app.presentation.paper.orders.components.showOrderDetails
import ir.lantalor.app.presentation.paper.orders.components.showOrderHeader
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * **Order Column**
 *
 * Column display order item in history tab.
 */
@Composable
private fun OrderColumn(order: UiUserOrder) {
    // The 16dp spacing applies only between the children that the details block emits, not around
    // them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        showOrderDetails(order, true)
    }
}

/**
 * **Order Row**
 *
 * Row display order item in history tab.
 */
@Composable
private fun OrderRow(order: UiUserOrder) {
    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so the header and
    // badge can centre against a shared, bounded height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the header take only the width left after the badge is measured, so a
        // long header never pushes the badge out.
        showOrderHeader(
            order = order,
            modifier = Modifier.weight(1f)
        )
        // For states other than FILLED and CANCELED this composes nothing, so the weighted header
        // gets the whole row.
        OrderStatusBadge(state = order.orderState)
    }
}

/**
 * **Order History List**
 *
 * Composable listing order history in history tab.
 */
@Composable
fun OrderHistoryList(
    state: PaperOrderHistoryViewModel.UiState,
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetryLoad: () -> Unit,
    onGoToEntrance: () -> Unit,
    scrollToOrderKey: String? = null,
    onScrollConsumed: ((String) -> Unit)? = null
) {
    // The 16dp horizontal padding applies to the whole list, so cards never touch the screen
    // edges.
    showColumnContainer(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Every argument is forwarded unchanged; the scroll parameters default to null here, so
        // callers with no scroll target can leave them out.
        OrderHistoryContent(
            state = state,
            onResetFilters = onResetFilters,
            onLoadMore = onLoadMore,
            onRetryLoadMore = onRetryLoadMore,
            onRetryLoad = onRetryLoad,
            onGoToEntrance = onGoToEntrance,
            scrollToOrderKey = scrollToOrderKey,
            onScrollConsumed = onScrollConsumed
        )
    }
}

/**
 * The paginated history: login prompt, loading, error, empty or the order cards. The card whose
 * stable key is [scrollToOrderKey] is brought into view once measured.
 */
@Composable
fun OrderHistoryContent(
    state: PaperOrderHistoryViewModel.UiState,
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetryLoad: () -> Unit,
    onGoToEntrance: () -> Unit,
    scrollToOrderKey: String?,
    onScrollConsumed: ((String) -> Unit)?
) {
    // isFiltered is true whenever the current filters are not equal to a freshly built default
    // instance. A state holding exactly the default filters therefore shows the plain empty texts
    // rather than a clear-filters option.
    PaginatedOrdersList(
        orders = state.items,
        isInitialized = state.isLoggedIn,
        isLoading = state.isLoading,
        isRefreshing = state.isLoadingMore,
        isFiltered = state.filters != OrderHistoryFilters(),
        hasMore = state.hasMore,
        error = state.error,
        appendError = state.error,
        emptyTitle = "شما تاکنون سفارشی ثبت نکرده‌اید",
        emptySubtitle = "با ثبت اولین سفارش، تاریخچه سفارش‌ها در اینجا نمایش داده می‌شود",
        errorMessage = "تاریخچه‌ی سفارش‌ها",
        onLoadMore = onLoadMore,
        onRetryLoadMore = onRetryLoadMore,
        onClearFilters = onResetFilters,
        onRetry = onRetryLoad,
        onReload = onGoToEntrance
    ) { _, order ->
        // The requester and the measured height belong to one order and restart for another key.
        val bringIntoViewRequester = remember(order.stableKey) { BringIntoViewRequester() }
        // Starts at 0 and holds 0 until the first layout reports a real height for this order's
        // card.
        val itemHeightPx = remember(order.stableKey) { mutableIntStateOf(0) }
        // Including the measured height as a key restarts the effect when the height changes, for
        // example from 0 to the first measured value. Any scroll attempt then runs again once the
        // card has a real size.
        LaunchedEffect(scrollToOrderKey, order.stableKey, itemHeightPx.intValue) {
            // With no consume callback the effect does nothing, so scrolling to an order only
            // happens when the caller supplies one.
            onScrollConsumed?.let {
                // The height is passed as the state holder itself, not as its current value.
                scrollToOrderEffect(scrollToOrderKey, order, bringIntoViewRequester, it, itemHeightPx)
            }
        }
        // onSizeChanged writes the height that keys the effect above, and the same modifier chain
        // attaches the requester that the effect uses.
        OrderListItem(
            order = order,
            modifier = Modifier
                .onSizeChanged { itemHeightPx.intValue = it.height }
                .bringIntoViewRequester(bringIntoViewRequester)
        )
    }
}

/**
 * **Order List Item**
 *
 * Order Item display in history tab.
 */
@Composable
fun OrderListItem(
    order: UiUserOrder,
    modifier: Modifier = Modifier
) {
    // The row sits above the divider and the full details column below it.
    showCardWithContent(
        modifier = modifier,
        leading = { OrderRow(order = order) },
        trailing = { OrderColumn(order = order) }
    )
}

/**
 * **Order Status Badge**
 *
 * Status badge display order item in history tab.
 */
@Composable
private fun OrderStatusBadge(state: UserOrderState) {
    // Only FILLED and CANCELED get a badge. Any other state returns before composing anything, so
    // the row shows the header alone.
    val (contentColor, containerColor, icon) = when (state) {
        // The Triple is destructured in the order content colour, container colour, icon resource.
        UserOrderState.FILLED -> Triple(
            AppTheme.colors.success,
            AppTheme.colors.successContainer,
            R.drawable.ic_complete
        )

        UserOrderState.CANCELED -> Triple(
            AppTheme.colors.error,
            AppTheme.colors.errorContainer,
            R.drawable.ic_cancel_order
        )

        else -> return
    }
    // Capping the width at 96dp keeps long labels from crowding the header; the label ellipsizes
    // once the cap is reached. CircleShape on a row gives a pill outline.
    Row(
        modifier = Modifier
            .widthIn(max = 96.dp)
            .background(
                color = containerColor,
                shape = CircleShape
            )
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacers give 2dp before the icon, 2dp between the icon and the label, and 8dp after
        // the label.
        Spacer(Modifier.width(2.dp))
        // The 16dp circle uses the same container colour as the pill, so it blends into it rather
        // than standing out.
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = containerColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The content description reuses the label's string, so the icon carries the same text
            // as the visible status.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = state.toResId()),
                tint = contentColor
            )
        }
        Spacer(Modifier.width(2.dp))
        // A single line with ellipsis keeps the badge one line tall, so it never grows taller than
        // the header row.
        Text(
            text = stringResource(id = state.toResId()),
            color = contentColor,
            style = AppTypography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.width(8.dp))
    }
}
