/*
 * Shows a bottom sheet for one wallet holding, with a header, an optional notice, total and
 * available amounts, a row of USDT figures, a profit row, a card of prices and values, and action
 * buttons. WalletModal derives every figure from the WalletPortfolioItem and passes pieces to the
 * smaller composables below, which lay them out and format numbers through StringUtils with a
 * decimal count. The back button and the action buttons launch hide() on the sheet state before
 * calling back. onDismissRequest instead passes onDismiss straight to the sheet. Action callbacks
 * run through a wrapper that hides first, runs the action, then dismisses.
 */
package ir.lantalor.app.presentation.wallet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import androidx.core.os.bundleOf
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.SmallButton
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun WalletModal(
    item: WalletPortfolioItem,
    isEnabled: Boolean?,
    onDismiss: () -> Unit,
    onBuyClick: () -> Unit,
    onSellClick: () -> Unit,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Created outside the sheet content so that closeSheet and hideThen hide the same state that
    // drives the sheet.
    val sheetState = rememberModalBottomSheetState(true)
    // closeSheet and hideThen launch hide() on this scope, which is tied to this composable's
    // lifetime in composition.
    val scope = rememberCoroutineScope()


   // The currency's priceDecimal, used as the decimal count for every USDT figure in the sheet; a
   // null passes into the formatters unchanged.
   val tabIndex = item.currency.priceDecimal
    ModalBottomSheet(

        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppTheme.colors.surface,
        modifier = modifier,
        tag = "wallet_item",
        tagData = { bundleOf("currency" to item.code) }
    ) {
        val colors = AppTheme.colors

        // Used by the header's back button. hide() completes inside the coroutine before onDismiss
        // is called, so the parent removes the modal only after the sheet is hidden.
        val closeSheet: () -> Unit = {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }

        // Scrolls, so the actions stay reachable under the price and value card.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)

        ) {
            // Hides the sheet, runs the given action and then dismisses the modal
            val hideThen: (() -> Unit) -> Unit = { action ->
                scope.launch {
                    // The order is hide, then the action, then dismissal. For example,
                    // WalletActions passes onDetailClick here, so the detail callback fires once
                    // the sheet is hidden and the modal is dismissed last.
                    sheetState.hide()
                    action()
                    onDismiss()
                }
            }

            // Given closeSheet rather than onDismiss, so the back button hides the sheet before
            // dismissal.
            SpotHeader(item, closeSheet)
            Spacer(modifier = Modifier.height(12.dp))
            // Only basic data came (no today's change): the notice says so.
            if (item.allProfit == null) InfoNotice()
            Spacer(modifier = Modifier.height(12.dp))

            Spacer(modifier = Modifier.height(20.dp))

            // The amounts use the currency's own amountDecimal; only the USDT lines beneath them
            // use tabIndex.
            AssetAmounts(item = item ,tabIndex, modifier = Modifier)

            Spacer(modifier = Modifier.height(8.dp))

            Divider(
                Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(), color = colors.divider
            )
            Spacer(modifier = Modifier.height(4.dp))

            TextWithContent("معادل با" , modifier = Modifier) {
                // item.balance, the same figure AssetAmounts shows in its second row, formatted
                // with tabIndex decimals.
                UsdtAmount(item.balance, tabIndex)
            }
            Spacer(modifier = Modifier.height(20.dp))

            TextWithContent("میانگین خرید سیستمی" , modifier = Modifier) {
                // A missing average buy price is shown as 0 rather than hidden.
                UsdtAmount(item.avgBoughtPrice ?: 0.0, tabIndex)
            }
            Spacer(modifier = Modifier.height(20.dp))


            // Today's change is allProfit (against yesterday's value); the total profit is the
            // holding times the gap between the price and the average buy price. The row shows when
            // either is known; a missing figure reaches it as 0.
            val price = item.price
            val buyPrice = item.avgBoughtPrice
            // Example: totalBalance 2, price 110 and average buy 100 give 2 × 10 = 20 USDT.
            val totalProfit = if (price != null && buyPrice != null) item.totalBalance * (price - buyPrice) else null
            // Null unless both allProfit and yesterdayTotalValue exist. An allProfit of 5 against
            // a yesterday value of 200 gives 5 / 200 × 100 = 2.5.
            val dailyPercent = item.allProfit?.let { change -> item.yesterdayTotalValue?.let { change / it * 100 } }
            // With the same price 110 and average buy 100, this is 10 / 100 × 100 = 10, whatever
            // the holding size.
            val profitPercent = if (price != null && buyPrice != null) (price - buyPrice) / buyPrice * 100 else null
            // This if has no braces, so it guards only the BuySellRow call below; the 20dp spacer
            // after it is always shown.
            if (item.allProfit != null || totalProfit != null)

            // Missing figures become 0.0. So a known allProfit with no yesterday value still shows
            // its amount but a 0 percent, which StatColumn colors as neutral.
            BuySellRow(item.allProfit ?: 0.0, dailyPercent ?: 0.0, totalProfit ?: 0.0, profitPercent ?: 0.0, tabIndex, modifier = Modifier)
            Spacer(modifier = Modifier.height(20.dp))

            // Draws nothing, its spacer included, when the item has neither a price, a yesterday
            // value nor an average buy price.
            PriceAndValueCard(item, tabIndex)

            // hideThen becomes the onClick wrapper and onDetailClick becomes the history action.
            WalletActions(item, isEnabled, hideThen, onDetailClick, onBuyClick, onSellClick)

        }
    }
}

/**
 * The asset's prices (now, yesterday, average buy) and values (bought, yesterday, now); each row
 * shows only when known, the divider only between two filled groups, the card only when any row
 * is filled.
 */
@Composable
fun PriceAndValueCard(item: WalletPortfolioItem, tabIndex: Int?) {
    // Pairs with a null amount are dropped here, so the !! calls below cannot fail.
    val prices = listOf(
        "قیمت لحظه‌ای" to item.price,
        "قیمت دیروز" to item.yesterdayPrice,
        "قیمت تمام‌شده خرید" to item.avgBoughtPrice,
    ).filter { it.second != null }
    // Values are derived from totalBalance. An average buy of 100 with a totalBalance of 2 gives a
    // bought value of 200, and a price of 110 gives a current value of 220. A null price or
    // average drops only its own row.
    val values = listOf(
        "ارزش خرید" to item.avgBoughtPrice?.times(item.totalBalance),
        "ارزش دیروز دارایی" to item.yesterdayTotalValue,
        "ارزش فروش دارایی" to item.price?.times(item.totalBalance),
    ).filter { it.second != null }
    // Returning here also skips the trailing 20dp spacer, so an empty card leaves no gap.
    if (prices.isEmpty() && values.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(AppTheme.radius.card))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        prices.forEach { (label, amount) -> TextWithContent(label, Modifier) { UsdtAmount(amount!!, tabIndex) } }
        if (prices.isNotEmpty() && values.isNotEmpty()) {
            Divider(Modifier.padding(vertical = 4.dp), color = AppTheme.colors.divider)
        }
        values.forEach { (label, amount) -> TextWithContent(label, Modifier) { UsdtAmount(amount!!, tabIndex) } }
    }
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
fun WalletActions(
    item: WalletPortfolioItem,
    isEnabled: Boolean?,
    onClick: (() -> Unit) -> Unit ,
    onHistoryClick: () -> Unit ,
    onBuyClick : () -> Unit ,
    onSellClick : () -> Unit
){
    // A USDT holding gets a single button that only hides and dismisses the sheet, because onClick
    // receives an empty action.
    if (item.isUsdt) {
        IconTextButton(
            text = "متوجه شدم",
            onClick = { onClick {} }
        )
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Routed through onClick, so the sheet hides before onHistoryClick runs.
            SmallButton(
                text = "تاریخچه",
                modifier = Modifier
                    .background(AppTheme.colors.surfaceSecondary, CircleShape)
                    .weight(1f)
                    .heightIn(min = 48.dp),
                leadingIcon = painterResource(id = R.drawable.ic_history),
                onClick = {
                    onClick(onHistoryClick)
                },
                contentColor = AppTheme.colors.textPrimary,
                textStyle = AppTypography.bodySm,
                iconSize = 20.dp

            )
            Spacer(modifier = Modifier.width(10.dp))

            // Null when trading is available; otherwise the subscription action label
            val subscriptionLabel = if(isEnabled==false ) "خرید اشتراک" else if(item.isLockedBySubscription) "ارتقای اشتراک"  else null
            // Only an explicit false for isEnabled selects the first label. A null counts as
            // enabled and falls through to isLockedBySubscription. With no label, the button shows
            // its default text.
            IconTextButton(
                text = subscriptionLabel ?: "معامله",
                modifier = Modifier.weight(1f),
                leadingIcon = painterResource(id = R.drawable.ic_trade),
                textStyle = AppTypography.bodySm,
                iconSize = 20.dp,
                onClick = { onClick(if (subscriptionLabel == null) onSellClick else onBuyClick) }
            )
        }
    }
}

@Composable
fun AssetAmounts(item : WalletPortfolioItem , tabIndex: Int?,modifier: Modifier = Modifier) {
    // Both rows take weight 1f, so they split the width equally inside the 16dp side padding.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        val currency = item.currency


        // The USDT figure here is item.totalValue as given, not computed from the price.
        AmountRow(
            modifier = Modifier.weight(1f),
            label = "موجودی کل",
            unit = currency.symbol,
            amount = item.totalBalance,
            percent = item.totalValue,
            minValue = currency.amountDecimal,
            maxValue = tabIndex,

            )


        // Computed as balance × price, so 3 units at a price of 2 show 6; with no price the line
        // shows "-". Only this row has a subtitle, so only it gets the info button.
        AmountRow(
            modifier = Modifier.weight(1f),
            label = "در دسترس",
            unit = currency.symbol,
            amount = item.balance,
            percent = item.price?.let { item.balance * it },
            minValue = currency.amountDecimal,
            maxValue = tabIndex,
            subtitle = "میزان دارایی شما در بخش اسپات که در حال حاضر قابل معامله است."
        )
    }
}

@Composable
fun AmountRow(
    label: String,
    unit: String,
    amount: Double,
    percent: Double?,
    minValue: Int?,
    maxValue: Int?,
    modifier: Modifier,
    subtitle: String? = null,
) {
    val colors = AppTheme.colors
    val typo = AppTypography

    // Converts the guide's measured pixel height to dp and back to pixels for the popup offset.
    val density = LocalDensity.current
    // The guide's own height, reported by its first layout pass; until then it sits at offset 0.
    var guideHeight by remember { mutableStateOf(0.dp) }
    // Toggled by the info button and cleared by the popup's dismiss request. It is remembered per
    // AmountRow, so each row keeps its own.
    var showInfo by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Row(
            modifier = Modifier.heightIn(min = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                style = typo.labelSmRegular,
                color = colors.textSecondary
            )
            if(subtitle!=null){
                IconButton(onClick = {showInfo = !showInfo} , modifier = Modifier.size(24.dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.material_symbols_info_outline_sharp),
                        contentDescription = null,
                    )
                    // Shows the explanation right above the info icon, its pointer under the text
                    if (showInfo) {
                        // The vertical offset is the guide's measured height in pixels, upwards.
                        // For example, 60dp at density 2.0 gives IntOffset(0, -120). Its end edge
                        // meets the icon's, so the guide opens towards the row's start.
                        Popup(
                            alignment = Alignment.TopEnd,
                            offset = with(density) { IntOffset(0, -guideHeight.roundToPx()) },
                            onDismissRequest = { showInfo = false }
                        ) {
                            // Every layout writes the measured size back into guideHeight. If the
                            // text's height changes, the popup offset follows on the next
                            // recomposition.
                            Column(
                                modifier = Modifier.onGloballyPositioned { coordinates ->
                                    guideHeight = with(density) { coordinates.size.height.toDp() }
                                }
                            ) {
                                Box(
                                    modifier = Modifier
                                        .widthIn(max = 186.dp)
                                        .background(colors.accent, RoundedCornerShape(AppTheme.radius.normal))
                                        .padding(horizontal = 10.dp, vertical = 8.dp)
                                ) {
                                    Text(subtitle, color = colors.textOnAction, style = typo.bodySm)
                                }
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_info_guide),
                                    contentDescription = "راهنمای اطلاعات",
                                    modifier = Modifier
                                        .align(Alignment.End)
                                        .padding(end = 16.dp),
                                    tint = colors.accent
                                )
                            }
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {

            Text(
                unit,
                style = typo.bodyMd,
                color = colors.textPrimary
            )
            Spacer(modifier = Modifier.width(2.dp))
            // Formatted with minValue decimals, which is the currency's amountDecimal when called
            // from AssetAmounts.
            AnimatedTextDiff(
                StringUtils.formatNullableDouble(amount , minValue),
                color = colors.textPrimary,
                style = typo.bodyLg
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("USDT", style = typo.labelXsRegular, color = colors.textSecondary)
            Spacer(modifier = Modifier.width(2.dp))
            // A null percent shows "-"; a non-null one is formatted with maxValue decimals.
            AnimatedTextDiff(
                percent.let {n->  n?.let {StringUtils.formatNullableDouble(n , maxValue)} } ?: "-",
                color = colors.textSecondary,
                style = typo.bodyMd
            )
        }


    }
}

@Composable
fun SpotHeader(
    item: WalletPortfolioItem,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
){
    // The back button is aligned to the start inside the Box while the title row stays centered.
    // The title is therefore centered on the full width, whatever the button's size.
    Box(modifier = Modifier.fillMaxWidth(1f) ,contentAlignment = Alignment.Center) {
        // When called from WalletModal, this is closeSheet, which hides the sheet before
        // dismissing.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(12.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_back),
                contentDescription = null
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                item.currency.name,
                style = AppTypography.headingH3,
                color = AppTheme.colors.textPrimary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.surfaceTertiary, CircleShape)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_wallet),
                    contentDescription = "کیف پول اسپات",
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors.iconPrimary
                )
                Text(
                    "اسپات",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = AppTheme.colors.textTertiary,
                    style = AppTypography.labelSmSemibold
                )
            }
        }
    }
}



@Composable
fun TextWithContent(
    text : String , modifier: Modifier ,content : @Composable () -> Unit
){
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text ,
            color = AppTheme.colors.textSecondary,
            style = AppTypography.labelSmRegular
        )
        // The weighted spacer takes all the free width, pushing content to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        content()
    }

}

@Composable
fun InfoNotice(
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the icon beside the first line when the text wraps. The text's weight
    // lets it wrap within the width left after the icon.
    Row(
        modifier = modifier.fillMaxWidth()
            .border(
                1.dp,
                AppTheme.colors.border,
                RoundedCornerShape(AppTheme.radius.md)
            )
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
           painter = painterResource(id = R.drawable.info),
            contentDescription = "اطلاعات" , modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.iconPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "به دلیل حجم ترافیک بالا و حفظ سرعت، نمایش برخی داده‌ها موقتاً غیر فعال شده و تنها اطلاعات پایه نمایش داده می‌شود.",
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodyXs
        )
    }
}



/**
 * Defaults to 2 decimals, but every caller in this file passes tabIndex, which may be null.
 * maxLines 1 keeps the figure on one line.
 */
@Composable
fun UsdtAmount(amount: Double, maxValue: Int? = 2, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("USDT", color = AppTheme.colors.textSecondary, style = AppTypography.bodyMd)
        Spacer(modifier = Modifier.width(4.dp))
        AnimatedTextDiff(
            StringUtils.formatNullableDouble(amount , maxValue),
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            style = AppTypography.bodyLg
        )

    }
}

/**
 * WalletModal passes allProfit and its percent as buyAmount and buyPercent, and the total profit
 * and its percent as sellAmount and sellPercent. Both columns take weight 1f, so they get equal
 * widths.
 */
@Composable
fun BuySellRow(

    buyAmount: Double,
    buyPercent: Double,
    sellAmount: Double,
    sellPercent: Double,
    maxValue: Int? = 2,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors

    Row(
        modifier = Modifier
            .background(
                color = colors.surfaceVariant,
                shape = RoundedCornerShape(AppTheme.radius.md)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Today's profit / loss
        StatColumn(
            modifier = Modifier.weight(1f),
            title = "سود / زیان امروز",

            value = buyAmount,
            percent = buyPercent,
            maxValue = maxValue
        )

        // A 2 by 50dp rounded bar drawn as the separator between the two columns.
        Box(
            modifier = Modifier
                .background(
                    color = colors.divider,
                    shape = CircleShape
                )
                .size(2.dp, 50.dp)
        )

        // Total profit / loss
        StatColumn(
            modifier = Modifier.weight(1f),
            title = "سود / زیان کل",
            value = sellAmount,
            percent = sellPercent,
            maxValue = maxValue
        )
    }
}

@Composable
fun StatColumn(
    title: String,
    value: Double,
    percent: Double,
    maxValue: Int? = 2,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors

    // The color follows the sign of percent, not of value, so a zero percent shows neutral even
    // beside a nonzero amount.
    val trendColor = when {
        percent > 0 -> colors.success
        percent < 0 -> colors.negative
        else -> colors.neutral
    }

    val trendBackground = when {
        percent > 0 -> colors.successContainer.copy(alpha = 0.15f)
        percent < 0 -> colors.errorContainer.copy(alpha = 0.15f)
        else -> colors.surfaceTertiary.copy(alpha = 0.15f)
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth()
    ) {

        // Title
        Text(
            text = title,
            color = colors.textSecondary,
            style = AppTypography.bodyMd
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Value row
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "USDT",
                color = trendColor,
                style = AppTypography.bodyMd
            )

            Spacer(modifier = Modifier.width(6.dp))

            // The amount uses the signed formatter, while the percent tag formats abs(percent). In
            // the tag, direction shows only through color and the arrow.
            AnimatedTextDiff(
                StringUtils.formatSignedDouble(value , maxValue),
                color = trendColor,
                maxLines = 1,
                style = AppTypography.bodyLg
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Percent tag
        Row(
            modifier = Modifier
                .background(
                    color = trendBackground,
                    shape = RoundedCornerShape(AppTheme.radius.sm)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Always two decimals, regardless of maxValue.
            val percentText = StringUtils.formatNullableDouble(abs(percent) , 2)
            // If the formatter returns an empty string, a zero digit is shown before the percent
            // sign instead.
            AnimatedTextDiff(
                percentText.ifEmpty { "۰" } + "٪",
                color = trendColor,
                style = AppTypography.bodyMd
            )
            // The arrow is drawn only for a non-empty text and a nonzero percent. The drawable is
            // rotated -90 degrees for gains and 90 for losses.
            if (percentText.isNotEmpty() && percent != 0.0) {
                Spacer(modifier = Modifier.width(2.dp))
                Icon(
                    painter = painterResource(id = R.drawable.keyboard_arrow_down),
                    contentDescription = "روند تغییر",
                    modifier = Modifier
                        .size(12.dp)
                        .rotate(if (percent > 0.0) -90f else 90f),
                    tint = trendColor
                )
            }
        }
    }
}
