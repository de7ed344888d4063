/*
 * Renders the trade screen's single-column order book from an OrderBookViewModel.
 * SingleColumnOrderBook collects the view model's state and chooses what to show, while
 * OrderBookList and OrderBookItemRow draw the asks, the last price and the bids. A tap on any
 * price, including the last price, goes back through the view model's listener, so the order form
 * can use it.
 */
package ir.lantalor.app.presentation.paper.orderbook

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.PriceChangeStatus
import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.model.UiOrderBookItem
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * The trade screen's order book: a header, then exactly one of the error, the loading indicator or
 * the asks / last price / bids list (body of the compiled OrderBookContent lambda).
 */
@Composable
fun SingleColumnOrderBook(modifier: Modifier, viewModel: OrderBookViewModel) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so the
    // book does not update in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val book by viewModel.orderBookState.collectAsStateWithLifecycle()
    Column(modifier = modifier) {
        // The header needs both asset names.
        if (viewModel.getBaseSymbol().isNotEmpty() && viewModel.getQuoteSymbol().isNotEmpty()) {
            // Reached only when both symbols are non-empty. Otherwise the list still renders, just
            // without column titles.
            OrderBookHeader(viewModel.getBaseSymbol(), viewModel.getQuoteSymbol())
        }
        val errorMessage = uiState.errorMessage
        // An error wins over everything. The spinner shows only while loading with no content yet,
        // so a reload over an existing book keeps the old rows. The book is a pair: book.first
        // goes in as the asks and book.second as the bids. The listener is nullable, so a tap with
        // no listener set does nothing.
        when {
            errorMessage != null -> ErrorContent(errorMessage, viewModel::retry)
            uiState.isLoading && !uiState.hasContent -> LoadingContent()
            // A tapped row hands its price to whoever listens (the order form).
            else -> OrderBookList(book.second, book.first, uiState.marketPrice, uiState.marketPriceStatus) { price ->
                viewModel.listener?.invoke(price)
            }
        }
    }
}

@Composable
fun OrderBookHeader(baseAsset: String, quoteAsset: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        LabelValueRow("قیمت ($quoteAsset)", "مقدار ($baseAsset)")
    }
}

@Composable
fun ErrorContent(message: String, onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
        ErrorMessageWithButton(
            message = message,
            buttonText = "تلاش مجدد",
            onClick = onRetry,
            icon = R.drawable.ic_refresh
        )
    }
}

@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Spinner(size = 24.dp)
    }
}

/**
 * Asks on top (highest first, so the best ask sits next to the last price), the last price in the
 * middle, bids below.
 */
@Composable
fun OrderBookList(
    bids: List<UiOrderBookItem>,
    asks: List<UiOrderBookItem>,
    lastPrice: String,
    priceChangeStatus: PriceChangeStatus,
    onItemClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // asReversed returns a reversed view without copying, so only the drawing order flips
        // while the list from the view model keeps its own order.
        asks.asReversed().forEach { OrderBookItemRow(it, onItemClick) }
        // This when is an expression over an enum, so it must cover every PriceChangeStatus. A new
        // status will not compile until it is given a colour here.
        val priceColor = when (priceChangeStatus) {
            PriceChangeStatus.UP -> AppTheme.colors.positive
            PriceChangeStatus.DOWN -> AppTheme.colors.negative
            PriceChangeStatus.STABLE -> AppTheme.colors.neutral
        }
        // The last price is clickable only when it is non-empty, so an empty string never reaches
        // the listener.
        Text(
            text = lastPrice,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = lastPrice.isNotEmpty()) { onItemClick(lastPrice) }
                .padding(horizontal = 8.dp, vertical = 6.dp),
            color = priceColor,
            style = AppTypography.bodyMdSemibold,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        bids.forEach { OrderBookItemRow(it, onItemClick) }
    }
}

/**
 * One price level: a depth bar behind the row (item.percentage of the width, drawn as the compiled
 * PriceBarDrawLambda does), the price in its side's colour, the volume, and a dot when one of the
 * user's own orders sits at this price.
 */
@Composable
fun OrderBookItemRow(item: UiOrderBookItem, onItemClick: (String) -> Unit) {
    // The side comes from item.isAsk, so one row composable serves both halves of the list.
    val type = if (item.isAsk) OrderBookType.ASK else OrderBookType.BID
    val colors = AppTheme.colors
    val barColor = type.volumeColor(colors)
    // clickable comes before depthBar and padding, so the whole row, bar and padding included, is
    // the tap target, and it reports item.price.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick(item.price) }
            .depthBar(item, type, barColor)
            .padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The 4 dp dot takes the side's colour and appears only on rows where isUser is set.
            if (item.isUser) {
                Box(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(4.dp)
                        .background(if (item.isAsk) colors.askColor else colors.bidColor, CircleShape)
                )
            }
            Text(
                text = item.price,
                color = if (item.isAsk) colors.askColor else colors.bidColor,
                style = AppTypography.bodySm,
                maxLines = 1
            )
        }
        Text(
            text = item.volume,
            color = colors.neutral,
            style = AppTypography.bodySm,
            maxLines = 1
        )
    }
}
