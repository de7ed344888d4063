/*
 * Shows one market in a bottom sheet: a name row with an optional icon, a row with the market code
 * and its formatted price, and two buttons. The market rows render only when a market is passed,
 * but the buttons always render. Both buttons go through one close callback. That callback
 * launches a coroutine that hides the sheet, then runs the chosen action if there is one, and only
 * then calls onDismiss.
 */
package ir.lantalor.app.presentation.markets.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.SmallButton
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import kotlinx.coroutines.launch

@Composable
internal fun MarketModal(
    market: UiMarket?,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int?
) {
    // The buttons call hide() on this same state object that the sheet renders with, so the close
    // animation plays before onDismiss is reported.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() suspends, so it needs a coroutine. This scope is cancelled when the modal leaves
    // composition, and a close still in progress then never reaches onDismiss.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "market_item",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheet,
        dragHandle = null
    ) {
        Column {
            // With a null market only the button row shows, and closing still works the same way.
            if (market != null) {
                MarketInfoRow(title = market.nameFa) {
                    // A null iconRes leaves the trailing slot empty. The title stays at the start
                    // because the spacer in MarketInfoRow takes the free width.
                    if (iconRes != null) {
                        Image(painter = painterResource(iconRes), contentDescription = null)
                    }
                }
                MarketPriceRow(price = market.price, title = market.code)
            }
            MarketActionButtons(
                onClose = { action ->
                    if (action == null) {
                        // The first button takes this path. Because hide() suspends until it
                        // finishes, onDismiss always runs after the sheet has been hidden.
                        scope.launch {
                            sheetState.hide()
                            onDismiss()
                        }
                    } else {
                        // For the second button the order is hide, then onAction, then onDismiss.
                        // The action therefore runs while the caller has not yet been told the
                        // sheet closed.
                        scope.launch {
                            sheetState.hide()
                            action()
                            onDismiss()
                        }
                    }
                },
                onAction = onAction
            )
        }
    }
}

// onClose hides the sheet, runs the given action (if any) and then dismisses.
@Composable
private fun MarketActionButtons(
    onClose: (action: (() -> Unit)?) -> Unit,
    onAction: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing null here means hide and dismiss with no action. Both buttons use weight(1f), so
        // they split the row width that remains after the 10 dp spacer.
        SmallButton(
            text = "\u0627\u0646\u0635\u0631\u0627\u0641",
            modifier = Modifier
                .background(AppTheme.colors.secondaryBackground, CircleShape)
                .weight(1f)
                .heightIn(min = 48.dp),
            onClick = { onClose(null) },
            contentColor = AppTheme.colors.primary,
            textStyle = AppTypography.title14,
            iconSize = 20.dp
        )

        Spacer(modifier = Modifier.width(10.dp))

        // Hands onAction to onClose instead of calling it directly, so the action waits for the
        // hide to finish.
        SmallButton(
            text = "\u0645\u0639\u0627\u0645\u0644\u0647",
            modifier = Modifier.weight(1f),
            onClick = { onClose(onAction) },
            leadingIcon = painterResource(R.drawable.ic_tether),
            textStyle = AppTypography.title14,
            iconSize = 20.dp
        )
    }
}

@Composable
private fun MarketInfoRow(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = AppTypography.body12,
            color = AppTheme.colors.neutral70
        )

        // The weighted spacer pushes content() to the far end of the row.
        Spacer(modifier = Modifier.weight(1f))

        content()
    }
}

@Composable
fun MarketPriceRow(
    price: Double,
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = title,
            style = AppTypography.info12,
            color = AppTheme.colors.neutral70
        )

        Spacer(modifier = Modifier.width(4.dp))

        // The price goes through StringUtils.formatDecimal and is capped to a single line.
        AnimatedTextDiff(
            text = StringUtils.formatDecimal(price),
            color = AppTheme.colors.primary,
            maxLines = 1,
            style = AppTypography.info11
        )
    }
}
