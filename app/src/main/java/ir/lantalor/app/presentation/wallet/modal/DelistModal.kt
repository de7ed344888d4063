package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.unit.dp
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
 * before onDismiss.
 */
@Composable
fun DelistModal(
    items: List<WalletPortfolioItem>,
    showBalance: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    val close: () -> Unit = { scope.launch { dismissWhenHidden(sheetState, onDismiss) } }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "wallet_to_be_delisted",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        SystemUiEffect()
        CloseButton(onClick = close)
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
        ) {
            Text(
                "تعدادی از رمزارزهای شما به زودی غیر فعال می\u200cشوند. لطفا برای برداشت یا فروش هرچه سریع\u200cتر آنها اقدام کنید.",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodyMd,
            )
            Spacer(Modifier.height(16.dp))
            items.forEach { item ->
                WalletItem(
                    item = item,
                    modifier = Modifier.padding(vertical = 12.dp),
                    isEnabled = showBalance,
                    isClickable = false,
                )
                HorizontalDivider(color = AppTheme.colors.divider)
            }
            Spacer(Modifier.height(24.dp))
            IconTextButton(text = "متوجه شدم", onClick = close)
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth()) {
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
