/*
 * Lists the wallet assets being delisted inside a modal bottom sheet. The sheet has a warning
 * header, a count, a rounded list of WalletItem rows and an acknowledge button. A remembered sheet
 * state and coroutine scope back a single close lambda, which runs dismissWhenHidden in a
 * coroutine. Dismissals that the sheet raises itself go to onDismiss directly, without that
 * helper. CloseButton is a plain, start-aligned close icon row, which this sheet places above its
 * scrolling content.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.wallet.components.WalletItem
import kotlinx.coroutines.launch

/**
 * The "to be delisted" information sheet, opened from the delisting snackbar's action: the assets
 * that will soon be disabled. The close button and the acknowledge button both hide the sheet
 * before onDismiss. A row opens the asset's sheet, whose history action hands the row's item to
 * onItemClick.
 */
@Composable
fun DelistModal(
    items: List<WalletPortfolioItem>,
    showBalance: Boolean,
    onDismiss: () -> Unit,
    onItemClick: (WalletPortfolioItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One state object is shared by ModalBottomSheet and dismissWhenHidden, so the helper acts on
    // the sheet that is actually shown.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    // Each tap launches its own coroutine in the remembered scope. That scope is cancelled when
    // DelistModal leaves the composition.
    val close: () -> Unit = { scope.launch { dismissWhenHidden(sheetState, onDismiss) } }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "wallet_to_be_delisted",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        SystemUiEffect()
        // The close icon sits outside the scrolling column, so it stays in place while the list
        // scrolls.
        CloseButton(onClick = close)
        // verticalScroll comes before padding, so the 24dp inset is part of the scrolled content,
        // and the column may grow taller than the sheet.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // size sets a 56dp circle, filled with the warning colour at 10% alpha; the icon
            // inside keeps its own warningIcon tint.
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.warning.copy(alpha = 0.1f), CircleShape)
                    .size(56.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_delete_warning),
                    contentDescription = "هشدار حذف از فهرست",
                    tint = AppTheme.colors.warningIcon,
                )
            }
            Spacer(Modifier.height(12.dp))
            // The heading interpolates items.size. An empty list therefore reads as zero, and the
            // rounded list below shows no rows.
            Text(
                "${items.size} رمزارز از دارایی\u200cهای شما به زودی غیرفعال می\u200cشود!",
                color = AppTheme.colors.textPrimary,
                style = AppTypography.titleMedium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                "این رمزارزها در فرایند حذف (دی\u200cلیست\u200c) از نمونه قرار گرفته\u200cاند. لطفا هرچه سریع\u200cتر نسبت به فروش آنها اقدام کنید.",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodyMd,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(40.dp))
            // clip comes before background, so the surfaceVariant fill takes the large rounded
            // corners.
            Column(
                Modifier
                    .clip(RoundedCornerShape(AppTheme.radius.large))
                    .background(AppTheme.colors.surfaceVariant)
            ) {
                // Example with three items: the rows' top and bottom padding is 16/12, 12/12 and
                // 12/16, with dividers after the first two. A single item gets 16dp on both sides
                // and no divider.
                items.forEachIndexed { index, item ->
                    // The first row has 16dp above it and the last 16dp below; other edges get 12dp.
                    WalletItem(
                        item = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (index == 0) 16.dp else 12.dp)
                            .padding(bottom = if (index == items.lastIndex) 16.dp else 12.dp)
                            .padding(horizontal = 20.dp),
                        isEnabled = showBalance,
                        showRemoveNotice = false,
                        onDismiss = { onItemClick(item) },
                    )
                    // Dividers only sit between rows, and are inset 20dp to line up with the rows'
                    // horizontal padding.
                    if (index != items.lastIndex) {
                        HorizontalDivider(Modifier.padding(horizontal = 20.dp), color = AppTheme.colors.divider)
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
            IconTextButton(text = "متوجه شدم", onClick = close)
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth()) {
        // Alignment.CenterStart follows layout direction, so in a right-to-left layout the icon
        // sits at the right edge.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}
