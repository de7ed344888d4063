/*
 * Draws one market row. A bookmark toggle appears only when `enabled` is true, followed by the
 * coin icon, then an inner row holding the pair label, the coin name and the price section.
 * `isLockedByPlan` is computed once and drives three things together: the icon's overlay colour,
 * the icon's `selected` flag, and the overlay on the inner row. As a result, the icon and the text
 * and price area always show the same lock state.
 */
package ir.lantalor.app.presentation.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.presentation.designsystem.ToggleBookmarkButton
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.designsystem.overlay
import ir.lantalor.app.presentation.markets.modal.MarketPriceLambda
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.paper.markets.components.MarketPairLabel
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
internal fun MarketItem(
    marketItem: UiMarket,
    modifier: Modifier,
    enabled: Boolean,
    lockColor: Color,
    onClick: () -> Unit = {},
    badgeCount: Int?,
    highlighted: Boolean = true
) {
    // Lock styling needs both flags. For example, with `highlighted = false` a subscription-locked
    // market gets no `lockColor` on the icon or the inner row.
    val isLockedByPlan = highlighted && marketItem.isLockedBySubscription
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When `enabled` is false, both the bookmark button and its 8dp spacer are skipped, so the
        // icon starts at the row's leading edge and `onClick` has no element to trigger it.
        if (enabled) {
            ToggleBookmarkButton(
                size = 20,
                padding = 8,
                tint = AppTheme.colors.iconTint,
                selected = marketItem.isBookmarked,
                loading = marketItem.isBookmarkLoading,
                onClick = onClick
            )
            Spacer(Modifier.width(8.dp))
        }
        // `lockColor` is passed as the overlay only while locked; otherwise null is passed.
        labeledIconWithBadge(
            url = marketItem.iconUrl,
            label = marketItem.baseCoinCode,
            size = 32,
            overlayColor = if (isLockedByPlan) lockColor else null,
            selected = isLockedByPlan
        )
        Spacer(Modifier.width(10.dp))
        // `weight(1f)` gives this inner row all the width left after the bookmark and icon, and it
        // gets the same lock flag and colour as the icon.
        Row(
            modifier = Modifier
                .weight(1f)
                .overlay(isLockedByPlan, lockColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                MarketPairLabel(marketItem.baseCoinCode, marketItem.quoteCurrencyCode)
                Spacer(Modifier.height(4.dp))
                Text(
                    text = marketItem.baseCoinNameFa,
                    style = AppTypography.caption,
                    color = AppTheme.colors.textSecondary,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // This weighted spacer absorbs the free width, pushing the price block to the row's
            // end while the name column stays at the start.
            Spacer(Modifier.weight(1f))
            // Only the price section is forced left-to-right, so its contents keep that order
            // under a right-to-left layout; the rest of the row follows the surrounding direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                MarketPriceLambda(marketItem, badgeCount)
            }
        }
    }
}
