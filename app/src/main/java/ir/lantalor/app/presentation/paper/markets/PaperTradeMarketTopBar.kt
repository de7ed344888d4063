/*
 * Builds the paper-trade market top bar in Compose: a horizontally scrollable title for the
 * selected UiMarket, overlaid at its end by a fixed row with an animated chart button and a
 * price-alert bell. PaperTradeMarketTopBar passes its callbacks down, so a tap on the title calls
 * onItemClick with the market, the bookmark toggle calls onBookmarkClick, and the two action
 * buttons call onChartClick and onPriceAlertClick. Both action buttons share TopBarIconButton for
 * their 32dp clickable frame. The bell shakes and shows a dot only while
 * market.hasActivePriceAlert is true.
 */
package ir.lantalor.app.presentation.paper.markets

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import androidx.compose.ui.text.style.TextOverflow
import ir.lantalor.app.presentation.designsystem.ExpandIcon
import ir.lantalor.app.presentation.designsystem.ToggleBookmarkButton
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.paper.markets.components.PriceChangeText
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * The infinite transition keeps running whether or not isActive is set; isActive only decides
 * whether the rotation value is applied and whether the dot is drawn.
 */
@Composable
fun PriceAlertBell(
    isActive: Boolean,
    onClick: () -> Unit,
) {
    val transition = rememberInfiniteTransition(label = "price_alert_bell")
    // initialValue and targetValue are both 0f, so all of the motion comes from the keyframes
    // below.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                // Each 2000 ms cycle shakes only during its first 500 ms, through 0, 15, -15, 10,
                // -10 and back to 0 degrees in 100 ms steps, then holds at 0 for the remaining
                // 1500 ms, which leaves a pause between shakes.
                durationMillis = 2000
                0f at 0
                15f at 100
                -15f at 200
                10f at 300
                -10f at 400
                0f at 500
            }
        ),
        label = "price_alert_bell_rotation",
    )
    val dotSize = 6.dp
    // 6dp minus 3dp gives 3dp, so the dot is shifted 3dp left and 3dp down from the TopEnd corner,
    // moving it inward from the button's rounded corner.
    val dotOffset = dotSize - 3.dp
    TopBarIconButton(onClick = onClick) {
        // The rotation is read inside the graphicsLayer block, so each animation frame updates
        // only the layer and does not recompose the Icon.
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = "افزودن هشدار قیمت",
            modifier = Modifier
                .size(18.dp)
                .graphicsLayer { rotationZ = if (isActive) rotation.value else 0f },
            tint = AppTheme.colors.iconTint,
        )
        if (isActive) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -dotOffset, y = dotOffset)
                    .size(dotSize)
                    .background(AppTheme.colors.primary, CircleShape)
            )
        }
    }
}

@Composable
fun ChartCandleButton(
    onClick: () -> Unit,
) {
    // translationY is in pixels, so the bar bobs between +3 and -3 px, taking 700 ms each way;
    // RepeatMode.Reverse makes it glide back instead of jumping to the start value.
    val translation = rememberInfiniteTransition(label = "chart_candle").animateFloat(
        initialValue = 3f,
        targetValue = -3f,
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "chart_candle_translation",
    )
    TopBarIconButton(onClick = onClick) {
        Box(
            Modifier
                .graphicsLayer { translationY = translation.value }
                .size(width = 6.dp, height = 14.dp)
                .background(AppTheme.colors.primary, RoundedCornerShape(1.dp))
        )
    }
}

/**
 * The clip comes before background and clickable, so the half-transparent fill and the click
 * ripple both follow the rounded corners. Content runs in BoxScope and is centered, which lets a
 * caller position extra children with align, as the bell does with its dot.
 */
@Composable
fun TopBarIconButton(
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(RoundedCornerShape(AppTheme.radius.small))
            .background(AppTheme.colors.primary.copy(alpha = 0.5f), RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun PaperTradeMarketTopBar(
    market: UiMarket,
    onBookmarkClick: () -> Unit,
    onPriceAlertClick: () -> Unit,
    onItemClick: (UiMarket) -> Unit,
    onChartClick: () -> Unit,
) {
    // The Box stacks its children, and the action Row is drawn after the LazyRow, so it lies on
    // top of the title's end.
    Box(
        Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(vertical = 8.dp)
            .padding(horizontal = 4.dp)
            .padding(end = 8.dp)
            .background(
                color = AppTheme.colors.background,
                shape = RoundedCornerShape(12.dp),
            ),
    ) {
        // The 96dp end padding is wider than the action row (two 32dp buttons, 6dp spacing and 8dp
        // start padding, 78dp in all), so the title can be scrolled fully clear of the overlay.
        LazyRow(
            modifier = Modifier.fillMaxWidth(1f),
            // فضای خالی برای ردیف اکشن‌ها
            contentPadding = PaddingValues(end = 96.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item {
                PaperTradeMarketTitle(
                    market = market,
                    onItemClick = onItemClick,
                    onBookmarkClick = onBookmarkClick,
                )
            }
        }
        // The opaque background hides any part of the title that scrolls beneath the buttons.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(AppTheme.colors.background, RectangleShape)
                .padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {

            ChartCandleButton(
                onClick = { onChartClick() }
            )

            PriceAlertBell(
                isActive = market.hasActivePriceAlert,
                onClick = { onPriceAlertClick() }
            )
        }
    }
}

/**
 * The selected market in the trade top bar: bookmark toggle, icon, pair, 24h change and the
 * chevron; a tap anywhere else opens the market picker.
 */
@Composable
fun PaperTradeMarketTitle(
    market: UiMarket,
    onItemClick: (UiMarket) -> Unit,
    onBookmarkClick: () -> Unit,
) {
    // The clip comes before clickable so the ripple stays inside the rounded shape.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.radius.small))
            .clickable { onItemClick(market) }
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        ToggleBookmarkButton(
            size = 16,
            padding = 4,
            tint = AppTheme.colors.bookmark,
            selected = market.isBookmarked,
            loading = market.isBookmarkLoading,
            onClick = onBookmarkClick,
        )
        labeledIconWithBadge(url = market.iconUrl, label = market.baseCoinCode, size = 24)
        // maxLines and the ellipsis keep a long pair such as "BTC / USDT" on one line.
        Text(
            text = "${market.baseCoinCode} / ${market.quoteCurrencyCode}",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.labelMdSemibold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        PriceChangeText(
            price = market.ticker.priceChangePercent,
            status = market.priceChangeStatus,
            style = AppTypography.bodyXs,
        )
        ExpandIcon(Modifier.size(16.dp))
    }
}
