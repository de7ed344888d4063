/*
 * Builds the subscription plan comparison table. buildComparisonSections turns the plan list into
 * titled sections of rows that hold one cell per plan, and the composables draw the title, plan
 * selector, section headers, rows and dividers. Every item that uses withPlanColorBackground
 * paints one coloured column per plan behind its content. Those columns are computed from the same
 * EdgePadding and CellSpacing as the cell rows, so they line up across stacked items into vertical
 * strips. The selector rounds the top of the strips and the row given a non-zero radius rounds
 * their bottom. Cell order must match plan order for each cell to sit over its plan's column.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.mapper.toUiSubscriptionType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.TimeUtils
import ir.lantalor.app.utils.formatToman
import java.math.BigDecimal

/**
 * Shared by the cell rows and the background drawer; both must use the same values or the colour
 * columns drift away from the cells.
 */
private val EdgePadding = 16.dp
private val CellSpacing = 8.dp

// ─────────────────────────────────────────────────────────────────
// Divider
// ─────────────────────────────────────────────────────────────────

@Composable
internal fun ComparisonDivider(plans: List<SubscriptionPlan>) {
    // No radii are passed here, so the divider's stretch of each colour column stays square and
    // joins the items above and below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .withPlanColorBackground(plans),
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = EdgePadding)
                .padding(top = 8.dp),
            thickness = 1.dp,
            color = AppTheme.colors.divider,
        )
    }
}

// ─────────────────────────────────────────────────────────────────
// Plan Selector Row
// ─────────────────────────────────────────────────────────────────

@Composable
internal fun PlanSelector(
    plans: List<SubscriptionPlan>,
    modifier: Modifier,
    onPlanClick: (SubscriptionPlan) -> Unit,
) {
    // A medium top radius with a square bottom starts each plan's coloured strip with rounded
    // corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .withPlanColorBackground(plans, AppTheme.radius.medium, 0.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = EdgePadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(CellSpacing),
        ) {
            // One equally weighted cell per plan, in plan order, matching the columns the
            // background draws; the label falls back to name when nameFa is blank, and a tap
            // reports that plan to onPlanClick.
            plans.forEach { plan: SubscriptionPlan ->
                Text(
                    modifier = Modifier
                        .weight(1f, true)
                        .clickable { onPlanClick(plan) }
                        .padding(vertical = 20.dp),
                    text = plan.nameFa.ifBlank { plan.name },
                    style = AppTypography.bodyLarge,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = EdgePadding),
            thickness = 1.dp,
            color = AppTheme.colors.divider,
        )
    }
}

// ─────────────────────────────────────────────────────────────────
// Row Item
// ─────────────────────────────────────────────────────────────────

@Composable
internal fun ComparisonRowItem(
    row: ComparisonRow,
    plans: List<SubscriptionPlan>,
    modifier: Modifier,
    radius: Dp,
) {
    // The background comes before the horizontal padding, so the drawer sees the full width and
    // offsets the columns by EdgePadding itself; radius rounds only the bottom of the columns.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .withPlanColorBackground(plans, topCornerRadius = 0.dp, bottomCornerRadius = radius)
            .padding(horizontal = EdgePadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .padding(start = 4.dp),
                text = row.title,
                style = AppTypography.labelSmall,
                color = AppTheme.colors.labelText,
                textAlign = TextAlign.Start,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(CellSpacing),
        ) {
            // Cells beyond the number of plans are dropped, and each kept cell gets equal weight,
            // the same width the drawer computes for a column.
            row.cells.take(plans.size).forEach { cell ->
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .defaultMinSize(minHeight = 36.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // BoolVal shows a check or cancel icon tinted positive or negative, TextVal
                    // shows muted centred text, and Empty leaves the box blank at its 36.dp
                    // minimum height.
                    when (cell) {
                        is ComparisonCell.BoolVal -> Icon(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .size(20.dp),
                            painter = painterResource(
                                if (cell.value) R.drawable.ic_checkbox_checked
                                else R.drawable.ic_cancel,
                            ),
                            contentDescription = "وضعیت قابلیت",
                            tint = if (cell.value) AppTheme.colors.positive
                            else AppTheme.colors.negative,
                        )

                        is ComparisonCell.TextVal -> Text(
                            modifier = Modifier.padding(vertical = 8.dp),
                            text = cell.text,
                            style = AppTypography.labelSmall,
                            color = AppTheme.colors.textMuted,
                            textAlign = TextAlign.Center,
                        )

                        ComparisonCell.Empty -> Unit
                    }
                }
            }
        }
    }
}

/**
 * A centred heading with no plan background, so it sits outside the coloured columns.
 */
@Composable
internal fun ComparisonTitle() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        text = "مقایسه ویژگی\u200cهای طرح\u200cها",
        style = AppTypography.sectionTitle,
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
    )
}

// ─────────────────────────────────────────────────────────────────
// Section Header
// ─────────────────────────────────────────────────────────────────

@Composable
internal fun SectionHeader(
    title: String,
    plans: List<SubscriptionPlan>,
    modifier: Modifier,
    infoHint: SubscriptionInfoSheetRequest?,
    onAction: (SubscriptionInfoSheetRequest) -> Unit,
) {
    // Square-cornered colour columns run behind the header, so the strips continue through section
    // titles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface, shape = RectangleShape)
            .withPlanColorBackground(plans),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 20.dp, end = 4.dp),
            text = title,
            style = AppTypography.titleSmall,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
        )
        // The info icon appears only when the section has a hint, and a tap sends that same
        // request to onAction.
        infoHint?.let {
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .clickable(onClickLabel = "info", role = Role.Button) { onAction(it) },
                painter = painterResource(R.drawable.ic_information),
                contentDescription = "اطلاعات",
                tint = AppTheme.colors.iconTint,
            )
        }
        // The weighted spacer takes the leftover width, which keeps the title and icon together at
        // the start edge.
        Spacer(modifier = Modifier.weight(1f, true))
    }
}

// ─────────────────────────────────────────────────────────────────
// Data
// ─────────────────────────────────────────────────────────────────

internal fun buildComparisonSections(plans: List<SubscriptionPlan>) = listOf(
    // ۱. پایه
    ComparisonSection(
        title = "اطلاعات پایه",
        rows = listOf(
            ComparisonRow("مدت زمان", plans.map { ComparisonCell.TextVal(TimeUtils.formatDaysAgo(it.durationDays)) }),
            ComparisonRow("هزینه", plans.map { ComparisonCell.TextVal(formatToman(it.priceAfterDiscount)) }),
        ),
    ),

    // ۲. اعتبار
    ComparisonSection(
        title = "اعتبار",
        rows = listOf(
            ComparisonRow(
                "اعتبار مجازی",
                plans.map {
                    // The USDT amount has its trailing zeros stripped and digit grouping applied,
                    // then the tether suffix is added.
                    ComparisonCell.TextVal(
                        StringUtils.formatWithGrouping(
                            StringUtils.stripTrailingZeros(it.usdtAmount),
                        ) + " تتر",
                    )
                },
            ),
        ),
    ),

    // ۳. دسترسی به بازارها
    run {
        // This section's hint opens the currency layer sheet on MAJOR_COINS.
        val sheet = SubscriptionInfoSheetRequest.CurrencyLayerSheet(CurrencyLayer.MAJOR_COINS)
        // Each row compares minCurrencyLayer.value with a threshold: at most 2 for major coins, at
        // most 1 for mid cap, exactly 0 for small cap. A plan with value 1 gets ticks in the first
        // two rows and a cross in the third.
        ComparisonSection(
            title = "دسترسی به بازارها",
            rows = listOf(
                ComparisonRow(
                    CurrencyLayer.MAJOR_COINS.displayName,
                    plans.map { ComparisonCell.BoolVal(it.minCurrencyLayer.value <= 2) },
                ),
                ComparisonRow(
                    CurrencyLayer.MID_CAP.displayName,
                    plans.map { ComparisonCell.BoolVal(it.minCurrencyLayer.value <= 1) },
                ),
                ComparisonRow(
                    CurrencyLayer.SMALL_CAP.displayName,
                    plans.map { ComparisonCell.BoolVal(it.minCurrencyLayer.value == 0) },
                ),
            ),
            infoHint = sheet,
        )
    },

    // ۴. نوع سفارش
    run {
        // This section's hint opens the order type sheet on MARKET.
        val sheet = SubscriptionInfoSheetRequest.OrderTypeSheet(OrderType.MARKET)
        // Each row ticks a plan only when its orderModes contains that row's order type.
        ComparisonSection(
            title = "انواع سفارش",
            rows = listOf(
                ComparisonRow(
                    "مارکت",
                    plans.map { ComparisonCell.BoolVal(it.orderModes.contains(OrderType.MARKET)) },
                ),
                ComparisonRow(
                    "لیمیت",
                    plans.map { ComparisonCell.BoolVal(it.orderModes.contains(OrderType.LIMIT)) },
                ),
                ComparisonRow(
                    "استاپ-لیمیت",
                    plans.map { ComparisonCell.BoolVal(it.orderModes.contains(OrderType.STOP_LIMIT)) },
                ),
                ComparisonRow(
                    "OCO",
                    plans.map { ComparisonCell.BoolVal(it.orderModes.contains(OrderType.OCO)) },
                ),
            ),
            infoHint = sheet,
        )
    },

    // ۵. بستهٔ افزایشی
    ComparisonSection(
        title = "بسته افزایشی",
        rows = listOf(
            ComparisonRow(
                "دفعات شارژ مجدد (در دوره)",
                plans.map {
                    // A null limit shows the unlimited label, any non-zero count is shown as that
                    // many times (3 becomes "3 بار"), and 0 shows the disabled label.
                    when {
                        it.rechargeTimesLimit == null -> ComparisonCell.TextVal("نامحدود")
                        it.rechargeTimesLimit != 0 -> ComparisonCell.TextVal("${it.rechargeTimesLimit} بار")
                        else -> ComparisonCell.TextVal("غیرفعال")
                    }
                },
            ),
            ComparisonRow(
                "حداکثر مبلغ قابل شارژ",
                plans.map {
                    // The limit string is parsed only for this test; unparseable text gives null
                    // and falls through to the dash.
                    val limit = it.usdtAmountLimit.toBigDecimalOrNull()
                    // compareTo ignores scale, so a value like "0.00" counts as zero and also
                    // shows the dash.
                    if (limit != null && limit.compareTo(BigDecimal.ZERO) != 0) {
                        // The displayed amount is formatted from the original string, not from the
                        // parsed BigDecimal.
                        ComparisonCell.TextVal(
                            StringUtils.formatWithGrouping(
                                StringUtils.stripTrailingZeros(it.usdtAmountLimit),
                            ) + " تتر",
                        )
                    } else {
                        ComparisonCell.TextVal("–")
                    }
                },
            ),
        ),
    ),
)

/**
 * Paints one rounded column per plan behind the receiver's content. It is composable only so that
 * the drawing lambda can be remembered.
 */
@Composable
private fun Modifier.withPlanColorBackground(
    plans: List<SubscriptionPlan>,
    topCornerRadius: Dp = 0.dp,
    bottomCornerRadius: Dp = 0.dp,
): Modifier {
    // With no plans there is nothing to draw, and this return also keeps the width split below
    // from dividing by zero.
    if (plans.isEmpty()) return this

    // Each plan's colour comes from its type mapped to the UI subscription type, in plan order.
    val planColors = plans.map { plan ->
        plan.type.toUiSubscriptionType().color
    }

    // The drawing lambda is remembered against the radii, plans and colours, so recomposition
    // reuses it until one of them changes.
    val bgDrawer: DrawScope.() -> Unit = remember(
        topCornerRadius, bottomCornerRadius,
        plans, planColors,
    ) {
        {
            val w = size.width
            val h = size.height
            val edgePx = EdgePadding.toPx()
            val spacingPx = CellSpacing.toPx()
            // Mirrors the Row layout: the width minus both edge paddings and the gaps between
            // cells, split evenly. For example, 360px wide with 16px edges, 8px gaps and three
            // plans gives (360 - 32 - 16) / 3 = 104px.
            val cellWidth = (w - 2 * edgePx - spacingPx * (plans.size - 1)) / plans.size
            val tl = CornerRadius(topCornerRadius.toPx())
            val br = CornerRadius(bottomCornerRadius.toPx())
            // One colored column behind each plan cell; right-to-left, the first plan's column is
            // the rightmost, as its cell is.
            planColors.forEachIndexed { i, color ->
                val offset = i * (cellWidth + spacingPx)
                // Continuing the example, the offsets are 0, 112 and 224, so left is 16, 128, 240
                // left to right and 240, 128, 16 right to left.
                val left = if (layoutDirection == LayoutDirection.Rtl) w - edgePx - cellWidth - offset else edgePx + offset
                val columnPath = Path().apply {
                    // Both top corners use tl and both bottom corners use br, so each end of a
                    // column is rounded evenly.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(left, 0f, left + cellWidth, h),
                            topLeft = tl,
                            topRight = tl,
                            bottomRight = br,
                            bottomLeft = br,
                        ),
                    )
                }
                drawPath(columnPath, color, style = Fill)
            }
        }
    }
    // Because this drawBehind comes after the surface background in each caller's chain, the
    // columns paint over the surface colour and under the content.
    return drawBehind(bgDrawer)
}
