/*
 * Renders wallet portfolio items as rows, either all at once inside a Column or lazily as entries
 * of a lazy list, and provides a column header for them. Both paths send each item through
 * WalletAssetsListItem, which binds the item into argument-free callbacks for WalletItem and draws
 * a 1dp divider under the row. The eager list fixes interactivity to true and selection to null,
 * while the lazy version takes both from the caller and keys rows by item code.
 */
package ir.lantalor.app.presentation.wallet.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Composes every item up front with no recycling, and every row's click runs the same onRefresh
 * whichever item was tapped; the default padding is 20dp horizontal and 12dp vertical.
 */
@Composable
fun WalletAssetsList(
    items: List<WalletPortfolioItem>,
    showBalance: Boolean,
    onRefresh: () -> Unit,
    onOpenPaperTrade: (WalletPortfolioItem) -> Unit,
    onRetry: (WalletPortfolioItem) -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    surfaceColor: Color
) {
    Column {
        items.forEach { item ->
            WalletAssetsListItem(
                item = item,
                showBalance = showBalance,
                isInteractive = true,
                isSelected = null,
                contentPadding = contentPadding,
                surfaceColor = surfaceColor,
                onClick = onRefresh,
                onSelectPaperTrade = onOpenPaperTrade,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Declared on LazyListScope so a caller's LazyColumn can place these rows after its own items,
 * such as the header below.
 */
fun LazyListScope.walletAssetsItems(
    items: List<WalletPortfolioItem>,
    showBalance: Boolean,
    isInteractive: Boolean,
    isSelected: Boolean?,
    contentPadding: PaddingValues,
    surfaceColor: Color?,
    onItemClick: (String) -> Unit,
    onSelectPaperTrade: (WalletPortfolioItem) -> Unit,
    onRetry: (WalletPortfolioItem) -> Unit
) {
    // Lazy lists reject a repeated key, so item codes must be unique within the list; the key also
    // lets a row keep its state when the list reorders.
    items(items, key = { it.code }) { item ->
        WalletAssetsListItem(
            item = item,
            showBalance = showBalance,
            isInteractive = isInteractive,
            isSelected = isSelected,
            contentPadding = contentPadding,
            // Falls back to the theme surface when no color is given
            surfaceColor = surfaceColor ?: AppTheme.colors.surface,
            onClick = { onItemClick(item.code) },
            onSelectPaperTrade = onSelectPaperTrade,
            onRetry = onRetry
        )
    }
}

/**
 * Passes showBalance to WalletItem as isEnabled and isSelected as balance, and hands a null
 * isSelected through unchanged.
 */
@Composable
fun WalletAssetsListItem(
    item: WalletPortfolioItem,
    showBalance: Boolean,
    isInteractive: Boolean,
    isSelected: Boolean?,
    contentPadding: PaddingValues,
    surfaceColor: Color,
    onClick: () -> Unit,
    onSelectPaperTrade: (WalletPortfolioItem) -> Unit,
    onRetry: (WalletPortfolioItem) -> Unit
) {
    Column {
        // The row's callbacks take no arguments, so the item is bound here before it reaches the
        // caller's handlers. The row's sheet runs onDismiss for history, onLongClick for trade
        // and onClick for the subscription.
        WalletItem(
            item = item,
            modifier = Modifier.padding(contentPadding),
            isEnabled = showBalance,
            balance = isSelected,
            isClickable = isInteractive,
            backgroundColor = surfaceColor,
            onClick = { onRetry(item) },
            onLongClick = { onSelectPaperTrade(item) },
            onDismiss = onClick
        )
        // Follows every row, including the last, so the list always ends with a divider.
        HorizontalDivider(color = AppTheme.colors.divider, thickness = 1.dp)
    }
}

/**
 * Emits its Row, spacer and divider straight into the caller's layout, so it relies on a vertical
 * parent such as a Column or a lazy item.
 */
@Composable
fun WalletAssetsHeader() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Text(
            text = "رمزارز",
            style = AppTypography.bodySm,
            color = AppTheme.colors.textSecondary
        )
        // The weighted spacer takes the leftover width, pushing the two labels to opposite ends of
        // the row.
        Spacer(Modifier.weight(1f))
        Text(
            text = "مقدار در دسترس",
            style = AppTypography.bodySm,
            color = AppTheme.colors.textSecondary
        )
    }
    // Leaves an 8dp gap between the labels and the divider that starts the list.
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(color = AppTheme.colors.divider, thickness = 1.dp)
}
