/*
 * Renders one wallet row: the coin icon, its symbol with an optional delisting icon, its name, and
 * its value pushed to the end. Tapping a clickable row only sets the local openBottomSheet flag.
 * That flag then composes WalletModal, whose buy, sell and detail actions forward to onClick,
 * onLongClick and onDismiss. isExpanded chooses which balance and value are shown, and isEnabled
 * chooses between the formatted value and a "***" mask.
 */
package ir.lantalor.app.presentation.wallet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.designsystem.cryptoIcon
import ir.lantalor.app.presentation.designsystem.overlay
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils

@Composable
fun WalletItem(
    item: WalletPortfolioItem,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isExpanded: Boolean = false,
    balance: Boolean? = null,
    isClickable: Boolean = true,
    showRemoveNotice: Boolean = true,
    backgroundColor: Color = AppTheme.colors.background,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {

    val isLockedBySubscription = item.isLockedBySubscription
    val toBeDelisted = item.toBeDelisted
    val currency = item.currency

    // The flag is remembered for this row alone. A tap sets it to true, and here only the modal's
    // onDismiss sets it back to false.
    var openBottomSheet by remember { mutableStateOf(false) }

    if (openBottomSheet){

        WalletModal(
            item = item,
            isEnabled = balance,
            onDismiss = {
                openBottomSheet = false
            },
            onBuyClick = {
                onClick?.invoke()
            },
            onSellClick = {
                onLongClick?.invoke()
            },
            onDetailClick = {
                onDismiss?.invoke()
            }
        )

    }

    // When expanded, the row uses item.balance and computes price times balance; for example,
    // price 2.5 and balance 4 give 10. When collapsed, it uses the precomputed totals. A null
    // price makes totalValue null.
    val totalBalance = if (isExpanded) item.balance else item.totalBalance
    val totalValue = if (isExpanded) item.price?.times(totalBalance) else item.totalValue

    // The caller's modifier is applied after the click and highlight modifiers
    val itemModifier = if (isClickable) {
        // The click and warning-tint modifiers are built only for clickable rows. Non-clickable
        // rows get just the caller's modifier, with no tap handling and no tint.
        Modifier
            .clickable {
                openBottomSheet = true
            }
            .then(
                if (toBeDelisted && showRemoveNotice && isClickable) {
                    // For a coin marked toBeDelisted, the row background becomes the warning color
                    // at 10% alpha, unless the caller turned the notice off.
                    Modifier.background(AppTheme.colors.warning.copy(alpha = 0.1f), RectangleShape)
                } else {
                    Modifier
                }
            )
            .then(modifier)
    } else {
        modifier
    }

    Row(
        modifier = itemModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // zIndex(1f) draws the icon above its siblings. The overlay covers the icon with
        // backgroundColor while the item is locked by subscription.
        cryptoIcon(
            symbol = currency.symbol,
            size = 32,
            modifier = Modifier
                .zIndex(1f)
                .overlay(visible = isLockedBySubscription, color = backgroundColor)
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The symbol and name column gets the same overlay, so a locked item hides both its icon
        // and its text.
        Column(
            modifier = Modifier.overlay(
                visible = isLockedBySubscription,
                color = backgroundColor
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = currency.symbol,
                    style = AppTypography.bodyMdSemibold,
                    color = AppTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // This uses the same condition as the row tint but does not check isClickable, so
                // the warning icon also shows on non-clickable rows.
                if (toBeDelisted && showRemoveNotice) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.xdelete),
                        contentDescription = "در حال حذف از فهرست",
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.iconWarning
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = currency.name,
                style = AppTypography.bodySm,
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The weighted spacer takes all the leftover width, which pushes the value to the far end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Forcing left-to-right keeps the number's digits and separators in order inside a
        // right-to-left layout.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

            if (isEnabled) {

                // An exact zero value is shown in the secondary color. A null totalValue gives
                // null here, which is not equal to 0.0, so it keeps the primary color.
                val backgroundText = if (totalValue?.toDouble() == 0.0) AppTheme.colors.textSecondary else AppTheme.colors.textPrimary

                // The USDT value takes the currency's price decimals, as the pie chart shows it.
                AnimatedTextDiff(StringUtils.formatNullableDouble(totalValue, currency.priceDecimal), color = backgroundText)

            } else {

                // When isEnabled is false, a fixed mask in the secondary color replaces the value.
                AnimatedTextDiff("***", color = AppTheme.colors.textSecondary)

            }

        }

    }

}
