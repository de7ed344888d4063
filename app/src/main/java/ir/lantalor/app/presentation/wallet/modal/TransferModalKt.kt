/*
 * Shows a bottom sheet for moving USDT between the spot and futures wallets. TransferModal creates
 * the sheet state and a coroutine scope and draws TransferModalCloseButton. It then hands the
 * state, the scope and onDismiss to WalletSheetContent, which builds one close action from them.
 * That content keeps two saveable values, the direction flag and the typed amount. The flag drives
 * the description, the two animated wallet labels and the swap button. The top button, cancel and
 * transfer all hide the sheet before calling onDismiss, while the sheet's own dismiss request
 * calls onDismiss directly.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.SimpleInputField
import ir.lantalor.app.presentation.designsystem.SmallButton
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

/**
 * The Box has no contentAlignment, and the button's own align(Center) puts it in the middle of the
 * full-width row with no title beside it, unlike the petties header.
 */
@Composable
private fun TransferModalCloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth()) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }

    }
}


/**
 * isDark only seeds the starting direction. For the in-sheet buttons, onDismiss is called after
 * the sheet has hidden; the sheet's own dismiss request calls it directly.
 */
@Composable
fun TransferModal(
    isDark: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(true)
    // Cancelled when the modal leaves composition; it is passed down so the content can also hide
    // the sheet before dismissing.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        // Closing waits for the sheet to hide before calling onDismiss, in a coroutine because
        // hide() suspends.
        TransferModalCloseButton(onClick = { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } })
        // scope and sheetState are the ones created above, so the content's close action hides
        // this same sheet and is cancelled along with this modal.
        WalletSheetContent(
            isDark = isDark,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Private top-level functions are file-scoped, so this and the PettiesModal copy do not clash in
 * the shared package.
 */
private suspend fun hideSheetThenDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    sheetState.hide()
    onDismiss()
}

/**
 * The transfer sheet body (information only): the USDT transfer between the spot and futures
 * wallets, with a swap button for the direction and an amount field. Both buttons close the sheet.
 * isDark is the starting direction: true moves from spot to futures.
 */
@Composable
private fun ColumnScope.WalletSheetContent(
    isDark: Boolean,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // True selects the futures wording and false spot, for the description, both labels and the
    // swap button.
    val toFutures = rememberSaveable { mutableStateOf(isDark) }
    SystemUiEffect()
    // One close action is shared by the cancel and transfer buttons; each tap launches its own
    // coroutine in the modal's scope.
    val close: () -> Unit = { scope.launch { hideSheetThenDismiss(sheetState, onDismiss) } }
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified turns tinting off, so the drawable keeps its own colours.
        Icon(
            painter = painterResource(R.drawable.ic_balance),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.height(10.dp))
        Text(
            "انتقال دارایی تتر",
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTypography.titleMedium,
        )
        Spacer(Modifier.height(10.dp))
        // The string is rebuilt on each recomposition: toFutures true gives the futures wording,
        // false the spot wording.
        Text(
            "تتر (USDT) خود را به کیف پول " + (if (toFutures.value) "فیوچرز" else "اسپات") + " منتقل کنید.",
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        val cardShape = RoundedCornerShape(AppTheme.radius.card)
        // background paints the rounded card first, then clip limits everything drawn after it,
        // such as the swap button's ripple, to the same shape. The end padding is smaller because
        // the swap button sits on that side.
        Row(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground, cardShape)
                .clip(cardShape)
                .padding(start = 16.dp, top = 8.dp, end = 6.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the labels all the width left after the spacer and the swap button.
            Column(Modifier.weight(1f)) {
                // heightIn keeps each label row at least 40dp high even when the text is shorter.
                Row(Modifier.heightIn(min = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("از کیف پول", color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.labelSmall)
                    Spacer(Modifier.width(24.dp))
                    // The from and to labels read the same flag with opposite mappings: true shows
                    // spot here and futures below, false the reverse, so the two always name
                    // different wallets. AnimatedContent animates each label when the flag flips.
                    AnimatedContent(targetState = toFutures.value) { flag ->
                        Text(if (flag) "اسپات" else "فیوچرز", color = AppTheme.colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.label)
                    }
                }
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp), color = AppTheme.colors.divider)
                Row(Modifier.heightIn(min = 40.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("به کیف پول", color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.labelSmall)
                    Spacer(Modifier.width(24.dp))
                    AnimatedContent(targetState = toFutures.value) { flag ->
                        Text(if (flag) "فیوچرز" else "اسپات", color = AppTheme.colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.label)
                    }
                }
            }
            Spacer(Modifier.width(8.dp))
            // Flips the saved direction. rememberSaveable reads isDark only on first composition,
            // so a later change to isDark does not undo a flip, and the choice survives
            // configuration changes.
            IconButton(onClick = { toFutures.value = !toFutures.value }) {
                // This icon has a text description, unlike the close icon, so accessibility
                // services can announce the swap button.
                Icon(painter = painterResource(R.drawable.ic_transfer), contentDescription = "جابجایی", tint = AppTheme.colors.iconPrimary)
            }
        }
        Spacer(Modifier.height(24.dp))
        // The amount is kept as typed, with no parsing.
        val amount = rememberSaveable { mutableStateOf("") }
        // KeyboardType.Decimal only picks the keyboard; whatever text arrives is stored in amount
        // unchanged. rememberSaveable keeps it across configuration changes but drops it once the
        // modal leaves composition.
        SimpleInputField(
            supportingText = null,
            value = amount.value,
            label = "USDT",
            onValueChange = { amount.value = it },
            placeholder = "0,000",
            prefix = "مقدار انتقال",
            keyboardType = KeyboardType.Decimal,
        )
        Spacer(Modifier.height(8.dp))
        // align(Start) overrides the column's CenterHorizontally for this row only, so the balance
        // line sits at the start edge.
        Row(Modifier.align(Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
            Text("موجودی در دسترس", color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.bodyXs)
            Spacer(Modifier.width(8.dp))
            Text(StringUtils.formatNullableDouble(2016.17), color = AppTheme.colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.bodyMdSemibold)
            Spacer(Modifier.width(4.dp))
            Text("USDT", color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTypography.bodyXs)
        }
        Spacer(Modifier.height(40.dp))
        // Both buttons take weight(1f) with an 8dp gap between them, so they split the width
        // equally.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The pill background and 48dp height come through the modifier and match the transfer
            // button's height.
            SmallButton(
                text = "انصراف",
                modifier = Modifier
                    .weight(1f)
                    .background(AppTheme.colors.cardBackground, CircleShape)
                    .height(48.dp),
                onClick = close,
                contentColor = AppTheme.colors.textPrimary,
                textStyle = AppTypography.buttonLabel,
            )
            Spacer(Modifier.width(8.dp))
            // Uses the same close action as cancel, so it also hides the sheet and then calls
            // onDismiss.
            IconTextButton(
                text = "انتقال",
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                leadingIcon = painterResource(R.drawable.ic_transfer),
                onClick = close,
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}
