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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.presentation.mapper.userOrderStateToResId
import ir.lantalor.app.presentation.model.UiUserOrder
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
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        order.showOrderDetails(true)
    }
}

/**
 * **Order Row**
 *
 * Row display order item in history tab.
 */
@Composable
private fun OrderRow(order: UiUserOrder) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the header take only the width left after the badge is measured, so a
        // long header never pushes the badge out.
        order.showOrderHeader(
            modifier = Modifier.weight(1f)
        )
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
    onLoadMore: () -> Unit,
    onFilterClick: () -> Unit,
    onRetryClick: () -> Unit,
    onClearFilters: () -> Unit,
    onExpand: () -> Unit,
    scrollToOrderKey: String?,
    onScrollConsumed: ((String) -> Unit)?
) {
    showColumnContainer(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        OrderHistoryContent(
            state = state,
            onFilterClick = onFilterClick,
            onRetryClick = onRetryClick,
            onLoadMore = onLoadMore,
            onClearFilters = onClearFilters,
            onExpand = onExpand,
            scrollToOrderKey = scrollToOrderKey,
            onScrollConsumed = onScrollConsumed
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
    // The row is shown when collapsed and the full details column when expanded.
    showCardWithContent(
        modifier = modifier,
        content = { width -> OrderRow(order = order) },
        expandedContent = { width -> OrderColumn(order = order) }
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
        Spacer(Modifier.width(2.dp))
        Box(
            modifier = Modifier
                .size(16.dp)
                .background(
                    color = containerColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = stringResource(id = state.userOrderStateToResId()),
                tint = contentColor
            )
        }
        Spacer(Modifier.width(2.dp))
        Text(
            text = stringResource(id = state.userOrderStateToResId()),
            color = contentColor,
            style = AppTypography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.width(8.dp))
    }
}
