/*
 * Renders a scrollable list of markets in which each row shows a bookmark toggle, a coin icon and
 * three equal-width columns for price change, price and pair name. MarketList feeds each UiMarket
 * to MarketRow and maps the row's callbacks to the caller's onMarketClick, which gets the whole
 * market, and onToggleBookmark, which gets its id. The list keeps no state of its own beyond the
 * LazyListState passed in; bookmark, loading and lock flags are read straight from each UiMarket,
 * so a row changes only when the caller supplies updated markets. ThreePartRow must be called
 * inside a Row because it relies on RowScope.weight.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import ir.lantalor.app.presentation.designsystem.ToggleBookmarkButton
import ir.lantalor.app.presentation.designsystem.dismissOnDownwardPull
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.designsystem.overlay
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

/**
 * Shows a coin name in the small body style and the theme's text colour; MarketRow calls it only
 * when the name is non-empty.
 */
@Composable
fun MarketNameText(name: String) {
    // Names are kept to one unwrapped line and cut with an ellipsis so rows keep a fixed height.
    Text(
        text = name,
        style = AppTypography.bodyXs,
        color = AppTheme.colors.text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
    )
}

/**
 * Draws base and quote symbols as one annotated line. If either symbol is empty, the Text gets an
 * empty string, so no partial "BTC / " label can appear even if a caller skips MarketRow's own
 * emptiness check.
 */
@Composable
fun MarketPairLabel(baseSymbol: String, quoteSymbol: String) {
    Text(
        text = if (baseSymbol.isNotEmpty() && quoteSymbol.isNotEmpty()) {
            buildAnnotatedString {
                // The base span copies the semibold label style but swaps in the secondary text
                // colour. toSpanStyle keeps only character-level attributes, so paragraph settings
                // in either style, such as alignment, are dropped inside the span.
                withStyle(
                    AppTypography.labelMdSemibold.copy(
                        color = AppTheme.colors.textSecondary
                    ).toSpanStyle()
                ) { append(baseSymbol) }
                // The separator and quote symbol share one span, so "BTC" and "USDT" render as
                // "BTC / USDT" with only the base in the semibold secondary style.
                withStyle(
                    AppTypography.bodyXs.copy(
                        color = AppTheme.colors.text
                    ).toSpanStyle()
                ) { append(" / $quoteSymbol") }
            }
        } else {
            AnnotatedString("")
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false
    )
}

/**
 * Markets are drawn in the order given. Scroll position is read from the caller-owned listState,
 * so the caller decides when that state is created and when it is reset.
 */
@Composable
fun MarketList(
    listState: LazyListState,
    snackbarPrimaryWarningColor: Color,
    onMarketClick: (UiMarket) -> Unit,
    onToggleBookmark: (Int) -> Unit,
    markets: List<UiMarket>,
    onDismiss: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight()
            .padding(bottom = 2.dp)
            .dismissOnDownwardPull(onDismiss) {
                // This is the condition handed to the downward-pull gesture. It is true only while
                // the first item is the top visible one, so a pull mid-list does not count.
                listState.firstVisibleItemIndex == 0
            },
        state = listState,
    ) {
        // No key is passed to items, so rows are identified by position. Each row's lambdas
        // capture that row's market, and the Int that MarketRow hands to onIdSelected is ignored
        // here in favour of market.id.
        items(markets) { market ->
            MarketRow(
                market = market,
                tint = snackbarPrimaryWarningColor,
                onClick = { onMarketClick(market) },
                onIdSelected = { onToggleBookmark(market.id) }
            )
        }
    }
}

/**
 * One list entry: a padded row followed by a full-width divider inset 16 dp on each side. The
 * bookmark button and the details block are separate click targets, while the icon between them
 * takes no clicks.
 */
@Composable
fun MarketRow(
    tint: Color,
    market: UiMarket,
    onClick: () -> Unit,
    onIdSelected: (Int) -> Unit
) {
    Column(modifier = Modifier) {
        // --- Row: Bookmark + Icon + Details ---
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected and loading states come directly from the UiMarket, so a tap only asks the
            // caller to toggle; the icon reflects the change once the caller supplies an updated
            // market.
            ToggleBookmarkButton(
                size = 16,
                padding = 4,
                tint = AppTheme.colors.bookmark,
                selected = market.isBookmarked,
                loading = market.isBookmarkLoading,
                onClick = { onIdSelected(market.id) }
            )

            Row(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The subscription lock drives both the avatar badge and the overlay on the
                // details. The badge tint is null whenever the market is unlocked.
                val status = market.isLockedBySubscription
                labeledIconWithBadge(
                    url = market.iconUrl,
                    label = market.baseCoinCode,
                    size = 28,
                    overlayColor = if (status) tint else null,
                )
            }

            // --- Details ---
            ThreePartRow(
                first = {
                    PriceChangeText(
                        Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        market.ticker.priceChangePercent,
                        market.priceChangeStatus,
                        AppTypography.priceStyle
                    )
                },
                second = {
                    Text(
                        text = StringUtils.formatNullableDouble(market.price),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.priceStyle.copy(color = AppTheme.colors.primaryText)
                    )
                },
                third = {
                    Column {
                        // Each line is drawn only when its text is non-empty.
                        if (market.baseCoinCode.isNotEmpty() && market.quoteCurrencyCode.isNotEmpty()) {
                            MarketPairLabel(market.baseCoinCode, market.quoteCurrencyCode)
                        }
                        if (market.baseCoinNameFa.isNotEmpty()) {
                            MarketNameText(market.baseCoinNameFa)
                        }
                    }
                },
                modifier = Modifier.overlay(
                    visible = market.isLockedBySubscription,
                    color = tint
                ),
                enabled = true,
                onClick = onClick
            )
        }

        // --- Divider ---
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = AppTheme.colors.divider
        )
    }
}

/**
 * The three columns of a market row under the sheet's sort titles (change, price, name), equally
 * wide; the whole row takes the click.
 */
@Composable
private fun RowScope.ThreePartRow(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // weight(1f) gives the details all the width left after the bookmark and icon. The caller's
    // modifier, the lock overlay, comes before clickable, and clickable covers the whole block, so
    // a tap on any of the three columns triggers onClick.
    Row(
        modifier = modifier
            .weight(1f)
            .clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the width into thirds. With 240 dp left over, each column gets 80
        // dp, whatever its text length; longer text is cut with an ellipsis.
        Box(modifier = Modifier.weight(1f)) { first() }
        Box(modifier = Modifier.weight(1f)) { second() }
        // CenterEnd follows layout direction, so the pair and name sit at the row's right edge in
        // a left-to-right layout and move to the left edge in a right-to-left one.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) { third() }
    }
}
