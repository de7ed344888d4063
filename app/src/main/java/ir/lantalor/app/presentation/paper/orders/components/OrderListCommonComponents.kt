/*
 * Shared Compose building blocks for the paper-trading order list: a bordered card, an order
 * header, and titled rows for times, prices and amounts. showOrderDetails stacks the rows in a
 * fixed order and picks some of them from the order's state and type. Every titled row goes
 * through showTitledRow, which splits the width between the title and a value area laid out left
 * to right. The value area is then filled by one of two RowScope helpers. The two
 * SectionLayoutContent overloads are chosen by receiver scope: the card path uses the ColumnScope
 * one, and showAmountRow uses the RowScope one.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.UserOrderState
import ir.lantalor.app.presentation.designsystem.labeledIconWithBadge
import ir.lantalor.app.presentation.mapper.toResId
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.TimeUtils

/**
 * Wraps the ColumnScope SectionLayoutContent in showBorderedCard, so the card shows leading, a
 * divider, then trailing.
 */
@Composable
internal fun showCardWithContent(
    modifier: Modifier,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit
) = showBorderedCard(modifier) { SectionLayoutContent(leading, content = trailing) }

/**
 * Renders side and type as one annotated line with no wrapping, for example a buy side followed by
 * "/ " and the type label. Only the side part takes the positive or negative colour.
 */
@Composable
internal fun showSideAndTypeLabel(side: OrderSide, type: OrderType) {
    val typeText = stringResource(type.toResId())
    val sideText = stringResource(
        when (side) {
            OrderSide.BUY -> R.string.order_side_buy
            OrderSide.SELL -> R.string.order_side_sell
        }
    )
    val sideColor = when (side) {
        OrderSide.BUY -> AppTheme.colors.positive
        OrderSide.SELL -> AppTheme.colors.negative
    }
    Text(
        text = buildAnnotatedString {
            withStyle(AppTypography.body.copy(color = sideColor).toSpanStyle()) {
                append("$sideText/ ")
            }
            withStyle(AppTypography.body.copy(color = AppTheme.colors.textPrimary).toSpanStyle()) { append(typeText) }
        },
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

/**
 * parseSuffixNumber splits amount into a number part and a suffix. The suffix is appended only
 * when non-empty, so an amount with no suffix shows just the number. The coin code is the small
 * label before it.
 */
@Composable
internal fun showAmountRow(modifier: Modifier = Modifier, amount: String, coinCode: String) {
    val (num, suffix) = StringUtils.parseSuffixNumber(amount)
    val textSpanStyle = AppTypography.body.copy(color = AppTheme.colors.textPrimary).toSpanStyle()
    val amountText = buildAnnotatedString {
        withStyle(textSpanStyle) { append(num) }
        if (suffix.isNotEmpty()) {
            withStyle(textSpanStyle) { append(suffix) }
        }
    }
    showTitledRow(modifier, title = "مقدار") {
        SectionLayoutContent(
            leading = coinCode,
            content = amountText
        )
    }
}

/**
 * Icon first, then a column with weight 1f that takes all remaining width, so long pair titles
 * ellipsize instead of pushing the icon out. iconSize is passed straight to labeledIconWithBadge.
 */
@Composable
internal fun showOrderHeader(order: UiUserOrder, modifier: Modifier, iconSize: Int = 32) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        labeledIconWithBadge(order.marketImageUrl, order.coinCode, iconSize)
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            showCoinPairTitle(order.coinCode, order.currencyCode)
            showSideAndTypeLabel(order.orderSide, order.type)
        }
    }
}

/**
 * Shows text only when both codes are present: "ABC" and "XYZ" give "ABC / XYZ" with the coin in
 * title style, while "ABC" and "" give empty text and no separator.
 */
@Composable
internal fun showCoinPairTitle(coinCode: String, currencyCode: String) = Text(
    text = if (coinCode.isNotEmpty() && currencyCode.isNotEmpty()) buildAnnotatedString {
        withStyle(AppTypography.title.copy(color = AppTheme.colors.textPrimary).toSpanStyle()) { append(coinCode) }
        withStyle(AppTypography.body.copy(color = AppTheme.colors.textSecondary).toSpanStyle()) { append(" / $currencyCode") }
    } else {
        AnnotatedString("")
    },
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = 1
)

/**
 * The when is an expression, so it must cover every UserOrderState. Only FILLED and CANCELED yield
 * a title paired with their timestamp; the other states yield null and nothing is drawn.
 */
@Composable
internal fun showStateTime(order: UiUserOrder) {
    val stateRiseAt = when (order.orderState) {
        UserOrderState.FILLED -> "زمان پر شدن سفارش" to order.filledAt
        UserOrderState.CANCELED -> "زمان لغو سفارش" to order.cancelledAt
        UserOrderState.PENDING, UserOrderState.ACTIVE, UserOrderState.PRE_FILLED -> null
    }

    stateRiseAt?.let { (title, iso) ->
        val validatedIso = iso?.takeIf { it.isNotBlank() } ?: return@let
        showTimeRow(
            title = title,
            date = TimeUtils.formatIsoDateToPersian(validatedIso),
            time = TimeUtils.formatIsoTimeToPersian(validatedIso, true)
        )
    }
}

/**
 * The order of the rows is fixed: creation time, the optional state time, order price, zero to two
 * trigger-price rows, amount, then total value. Each row the helpers emit is a direct child of
 * this Column, so every one is separated by 16dp.
 */
@Composable
internal fun showOrderDetails(order: UiUserOrder, withStateTime: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        val createdDate = TimeUtils.formatIsoDateToPersian(order.createdAt)
        val createdTime = TimeUtils.formatIsoTimeToPersian(order.createdAt, true)

        showTimeRow(title = "زمان ساخت سفارش", date = createdDate, time = createdTime)

        if (withStateTime) {
            showStateTime(order)
        }

        showPriceRow(title = "قیمت سفارش", value = order.price, currency = order.currencyCode)

        showTriggerPrices(order)

        showAmountRow(amount = order.amount, coinCode = order.coinCode)

        showPriceRow(title = "ارزش کل", value = order.totalValue, currency = order.currencyCode)
    }
}

/**
 * Passes isLtrLeading = false, so the value and currency both keep their natural width in the
 * secondary colour.
 */
@Composable
internal fun showPriceRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    currency: String
) {
    showTitledRow(modifier, title) {
        OrderInfoRowContent(leading = value, content = currency, isLtrLeading = false)
    }
}

/**
 * The date goes into the label slot and the time into the value slot. With the default
 * isLtrLeading, the time takes the width left after the date.
 */
@Composable
internal fun showTimeRow(
    modifier: Modifier = Modifier,
    title: String,
    time: String,
    date: String
) {
    showTitledRow(modifier, title) { OrderInfoRowContent(leading = date, content = time) }
}

/**
 * Title and value area each have weight 1f around an 8dp spacer, so they split what remains
 * equally. For example, a 328dp row gives (328 − 8) / 2 = 160dp to each. A long title ellipsizes
 * within its half instead of squeezing the values.
 */
@Composable
internal fun showTitledRow(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            style = AppTypography.body,
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(8.dp))
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            content = {
                // Values such as numbers and times are always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    content()
                }
            }
        )
    }
}

/**
 * Full-width column with its content stacked from the top-start, with no spacing added between
 * children.
 */
@Composable
internal fun showColumnContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * The same 8dp shape is used for the border and for the Card's own shape, so the 1dp outline
 * follows the rounded corners.
 */
@Composable
internal fun showBorderedCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(width = 1.dp, color = AppTheme.colors.border, shape = shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(),
        content = content
    )
}

/**
 * Chooses trigger rows by order type: OCO shows two rows, the stop price and then the take-profit
 * price. STOP_LIMIT and OCO_SL show only the stop price, and the remaining listed types add
 * nothing. There is no else branch, so each type handled here is listed by name.
 */
@Composable
internal fun showTriggerPrices(order: UiUserOrder) {
    when (order.type) {
        OrderType.OCO -> {
            showPriceRow(
                title = "قیمت حد ضرر",
                value = order.stopPrice,
                currency = order.currencyCode
            )
            showPriceRow(
                title = "قیمت هدف",
                value = order.takeProfitPrice,
                currency = order.currencyCode
            )
        }

        OrderType.STOP_LIMIT,
        OrderType.OCO_SL -> {
            showPriceRow(
                title = "قیمت توقف",
                value = order.stopPrice,
                currency = order.currencyCode
            )
        }

        OrderType.LIMIT,
        OrderType.MARKET,
        OrderType.OCO_TP,
        OrderType.PETTY_CONVERT -> Unit
    }
}

/**
 * Card body: the leading content, an 8dp gap, a divider, a 16dp gap, then the trailing content.
 */
@Composable
internal fun ColumnScope.SectionLayoutContent(
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // The divider sits between two spacers of different heights, so the gap above it is 8dp and
    // the gap below it is 16dp.
    leading()
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        thickness = 1.dp,
        color = AppTheme.colors.divider
    )
    Spacer(Modifier.height(16.dp))
    content()
}

/**
 * A one-line label, then the value in the width left after it.
 */
@Composable
internal fun RowScope.SectionLayoutContent(leading: String, content: AnnotatedString) {
    // The label has no weight, so it is measured first at its natural width.
    Text(
        text = leading,
        color = AppTheme.colors.labelText,
        style = AppTypography.bodySm,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // weight(1f, fill = false) lets the value shrink into the space left after the label but not
    // stretch past its own width, so short values stay compact and long ones ellipsize.
    Text(
        text = content,
        modifier = Modifier.weight(1f, fill = false),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Label and value on one line each. With isLtrLeading the value takes the width left after the
 * label in the primary colour; otherwise both keep their natural width in the secondary colour.
 */
@Composable
internal fun RowScope.OrderInfoRowContent(leading: String, content: String, isLtrLeading: Boolean = true) {
    // The label always keeps its natural width. Only the value's weight and colour depend on
    // isLtrLeading.
    Text(
        text = leading,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Text(
        text = content,
        modifier = if (isLtrLeading) Modifier.weight(1f, fill = false) else Modifier,
        color = if (isLtrLeading) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
        style = AppTypography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
