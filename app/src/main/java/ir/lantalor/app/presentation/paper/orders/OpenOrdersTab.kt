/*
 * Builds the open-orders tab from OpenOrdersViewModel.UiState. A cancel-all row appears only when
 * there are orders. PaginatedOrdersList handles the loading, empty, filtered and error cases, and
 * each order gets one card with its own cancel button. Every action leaves through the callbacks.
 * The only local state is per card: a bring-into-view requester and the measured height, used to
 * scroll a requested order into sight once it has a size. Cancelling is tracked by order id and
 * scrolling by stable key.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.paper.OpenOrderFilters
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.paper.orders.components.CancelAllOpenOrdersRow
import ir.lantalor.app.presentation.paper.orders.components.CancelOrderButton
import ir.lantalor.app.presentation.paper.orders.components.PaginatedOrdersList
import ir.lantalor.app.presentation.paper.orders.components.ordersUpdateStoppedState
import ir.lantalor.app.presentation.paper.orders.components.showCardWithContent
import ir.lantalor.app.presentation.paper.orders.components.showColumnContainer
import ir.lantalor.app.presentation.paper.orders.components.showOrderDetails
import ir.lantalor.app.presentation.paper.orders.components.showOrderHeader

/**
 * The open orders: a notice while live updates are stopped, then the paginated cards. The card
 * whose stable key is [scrollToOrderKey] is brought into view once measured.
 */
@Composable
fun OpenOrdersList(
    state: OpenOrdersViewModel.UiState,
    onResetFilters: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryLoadMore: () -> Unit,
    onRetryLoad: () -> Unit,
    onRetryObservation: () -> Unit,
    onGoToEntrance: () -> Unit,
    onCancelOrderClick: (Int) -> Unit,
    scrollToOrderKey: String? = null,
    onScrollConsumed: ((String) -> Unit)? = null,
) {
    // The horizontal padding applies to the notice and the list alike.
    showColumnContainer(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // An empty list shows no notice even while liveUpdatesError is set.
        if (state.orders.isNotEmpty() && state.liveUpdatesError != null) {
            // Shown above the list; its retry callback restarts observation.
            ordersUpdateStoppedState(onRetryObservation)
            Spacer(Modifier.height(12.dp))
        }
        // isInitialized comes from the login flag and isRefreshing from the next-page load. Any
        // filters that differ from a default OpenOrderFilters count as filtered.
        PaginatedOrdersList(
            orders = state.orders,
            isInitialized = state.isLoggedIn,
            isLoading = state.isLoading,
            isRefreshing = state.isLoadingMore,
            isFiltered = state.filters != OpenOrderFilters(),
            hasMore = state.hasMorePages,
            error = state.initialError,
            appendError = state.loadMoreError,
            emptyTitle = "در حال حاضر سفارشی برای نمایش وجود ندارد",
            emptySubtitle = "بعد از ثبت سفارش، می\u200cتوانید وضعیت آن\u200cها را اینجا دنبال کنید",
            errorMessage = "سفارش\u200cهای باز",
            onLoadMore = onLoadMore,
            onRetryLoadMore = onRetryLoadMore,
            onClearFilters = onResetFilters,
            onRetry = onRetryLoad,
            onReload = onGoToEntrance,
        ) { _, order ->
            // The requester and the measured height belong to one order and restart for another
            // key.
            val bringIntoViewRequester = remember(order.stableKey) { BringIntoViewRequester() }
            // Starts at 0 and is filled in by onSizeChanged on the card.
            val itemHeightPx = remember(order.stableKey) { mutableIntStateOf(0) }
            // The measured height is one of the keys, so the effect starts again when the card
            // goes from 0 to its laid-out height or is resized. A new target key relaunches the
            // effect on every card.
            LaunchedEffect(scrollToOrderKey, order.stableKey, itemHeightPx.intValue) {
                // Without an onScrollConsumed callback no card ever scrolls, even when
                // scrollToOrderKey is set.
                onScrollConsumed?.let {
                    scrollToOrderEffect(scrollToOrderKey, order, bringIntoViewRequester, it, itemHeightPx)
                }
            }
            // The card receives the modifier chain built here, so measuring and bring-into-view
            // apply to the whole card.
            OrderCard(
                modifier = Modifier
                    .onSizeChanged { itemHeightPx.intValue = it.height }
                    .bringIntoViewRequester(bringIntoViewRequester),
                order = order,
                // Matched by id, not by stable key.
                isCancelling = order.id in state.cancellingOrderIds,
                onCancelClick = { onCancelOrderClick(order.id) },
            )
        }
    }
}

/**
 * The row above the open orders with the cancel-all action, shown only while orders are listed.
 */
@Composable
fun OpenOrdersLayout(
    state: OpenOrdersViewModel.UiState,
    onCancelAllClick: () -> Unit,
) {
    // The row is always laid out, even when empty. Absolute.Left keeps the action on the left edge
    // whatever the layout direction, unlike Start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.orders.isNotEmpty()) {
            CancelAllOpenOrdersRow(onCancelAll = onCancelAllClick)
        }
    }
}

/**
 * One open order: the header with its cancel button above the divider, the details below.
 */
@Composable
fun OrderCard(
    modifier: Modifier,
    order: UiUserOrder,
    isCancelling: Boolean,
    onCancelClick: () -> Unit,
) {
    showCardWithContent(
        modifier = modifier,
        leading = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header takes the width left over after the cancel button. IntrinsicSize.Min
                // sets the row's height from its children's minimum intrinsic heights.
                showOrderHeader(order = order, modifier = Modifier.weight(1f))
                // The spinner replaces the label and blocks clicks while the cancel is pending.
                CancelOrderButton(
                    label = "لغو",
                    showSpinner = isCancelling,
                    onClick = onCancelClick,
                )
            }
        },
        trailing = { OrderColumn(order = order) },
    )
}

/**
 * Details of an open order; it has no fill or cancel time yet.
 */
@Composable
private fun OrderColumn(order: UiUserOrder) {
    // Children are spaced 16.dp apart and start-aligned, which mirrors in RTL.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        showOrderDetails(order, false)
    }
}
