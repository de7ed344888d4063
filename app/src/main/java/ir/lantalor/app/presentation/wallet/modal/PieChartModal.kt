/*
 * Shows the wallet's allocation as an animated ring inside a bottom sheet, with the total value in
 * the ring's middle and a legend below. PieChartModal hands PieChartContent to AnimatedPageContent
 * through its topBar slot. PieChartContent draws PieChart and the legend, and both colour slices
 * with sliceColor over the same pieChartColors palette, so ring and legend match by index.
 * PieChart keeps its own state: the ring's centre and radius, written on each draw and read by the
 * tap handler; the selected slice; a one-shot sweep animation; and a highlight progress.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.domain.model.wallet.PieChartItem
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlinx.coroutines.launch

/**
 * The pie-chart sheet: the portfolio's share per asset (the top assets and "others"), the total
 * value in the ring, and a legend. Values are masked while showBalance is false.
 */
@Composable
fun PieChartModal(
    portfolio: WalletPortfolio?,
    showBalance: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissals raised by ModalBottomSheet reach onDismiss directly; only the header's close
    // button goes through dismissWhenHidden in the remembered scope.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        tag = "wallet_pie_chart",
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        SystemUiEffect()
        // Closing waits for the sheet to hide before calling onDismiss.
        PieChartHeader(onDismiss = { scope.launch { dismissWhenHidden(sheetState, onDismiss) } })
        Spacer(Modifier.height(20.dp))
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
        ) {
            // The second argument is true both for a null portfolio and for an empty pieChartData.
            AnimatedPageContent(
                false,
                portfolio?.pieChartData.isNullOrEmpty(),
                null,
                {},
                Modifier.fillMaxWidth(),
                false,
                false,
                "دیتایی برای نمایش وجود ندارد.",
                topBar = { PieChartContent(portfolio, showBalance) },
            )
            Spacer(Modifier.height(44.dp))
        }
    }
}

@Composable
fun PieChartHeader(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is start-aligned, which is the right edge in a right-to-left layout; the Box's
        // centre alignment does not apply to it.
        IconButton(
            onClick = onDismiss,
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

/** The ring with the total in its middle, then one legend row per slice with a divider between. */
@Composable
private fun PieChartContent(portfolio: WalletPortfolio?, showBalance: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(10.dp))
        // The text column is centred over the ring in the same Box. The 16dp stroke on a 94dp
        // radius leaves an inner hole about 172dp wide, and the text must fit inside it to stay
        // off the stroke.
        Box(contentAlignment = Alignment.Center) {
            PieChart(portfolio?.pieChartData ?: emptyList(), showBalance)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "ارزش کل دارایی",
                    color = AppTheme.colors.textTertiary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.label,
                )
                Spacer(Modifier.height(4.dp))
                // With showBalance set, a null portfolio shows 0.0 to two decimals. Hidden
                // balances show five asterisks here, while the legend uses three.
                AnimatedTextDiff(
                    text = if (showBalance) StringUtils.formatDecimal(portfolio?.totalValue ?: 0.0, 2) else "*****",
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.amountLarge,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("USDT", color = AppTheme.colors.textSecondary, style = AppTypography.bodySm)
                    Spacer(Modifier.width(4.dp))
                    Box(Modifier.size(2.dp, 9.dp).background(AppTheme.colors.divider))
                    Spacer(Modifier.width(4.dp))
                    Text("تتر", color = AppTheme.colors.textSecondary, style = AppTypography.bodySm)
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        val colors = pieChartColors()
        // The legend reads the same pieChartData, with orEmpty, so legend row i and slice i get
        // the same colour from sliceColor.
        val items = portfolio?.pieChartData.orEmpty()
        Column(
            modifier = Modifier.padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items.forEachIndexed { index, item ->
                PieChartLegendItem(item, sliceColor(item, index, colors), showBalance)
                // items.size - 1 is the last index, so dividers go only between rows.
                if (index != items.size - 1) {
                    HorizontalDivider(color = AppTheme.colors.divider)
                }
            }
        }
    }
}

/** The slice palette in order; the last colour also serves "others" and slices past the palette. */
@Composable
fun pieChartColors(): List<Color> = listOf(
    AppTheme.colors.primary,
    AppTheme.colors.positive,
    AppTheme.colors.surfaceWarning,
    AppTheme.colors.negative,
    AppTheme.colors.textLow,
)

/**
 * Indices 0 to 3 get distinct palette colours. An isOthers item always gets the last colour, and
 * so does every index from 4 up. For example, with six slices the fifth and an "others" sixth
 * share textLow.
 */
private fun sliceColor(item: PieChartItem, index: Int, colors: List<Color>): Color =
    if (item.isOthers) colors.last() else colors.getOrNull(index) ?: colors.last()

/**
 * The ring: slices clockwise from 12 o'clock, 3.6 degrees per percent, with a 10 degree gap at the
 * start of each slice when there is more than one. A tap on the ring selects a slice, which is
 * drawn wider while the others fade toward the unselected colour.
 */
@Composable
fun PieChart(items: List<PieChartItem>, showBalance: Boolean, modifier: Modifier = Modifier) {
    val colors = pieChartColors()
    val unselectedColor = AppTheme.colors.surfaceTertiary
    val density = LocalDensity.current
    val strokeWidth = 16.dp
    val hitSlop = 24.dp
    // center and radius are state written inside the draw block and read by the tap handler, so
    // taps use the last frame's geometry; before the first draw the radius is 0.
    val center = remember { mutableStateOf(Offset.Zero) }
    val radius = remember { mutableFloatStateOf(0f) }
    val selectedItem = remember { mutableStateOf<PieChartItem?>(null) }
    // The sweep runs once from 12 o'clock round the whole circle.
    val sweep = remember { Animatable(-90f) }
    // LaunchedEffect(Unit) runs once while PieChart stays in the composition, so later item
    // changes do not replay the sweep. The tween covers the full 360 degrees, from -90 to 270, in
    // 1000ms.
    LaunchedEffect(Unit) { sweep.animateTo(270f, tween(durationMillis = 1000)) }
    // The progress animates toward 1 once a slice is selected. It drives both the fade of the
    // other slices and the widening of the chosen one.
    val highlightProgress by animateFloatAsState(if (selectedItem.value != null) 1f else 0f)
    // The 220dp box less 16dp padding on each side leaves a 188dp canvas. The ring's centre line
    // therefore has a 94dp radius, and the 16dp stroke spans 86dp to 102dp from the centre.
    Canvas(
        modifier = modifier
            .size(220.dp)
            .padding(16.dp)
            .pointerInput(items) {
                // pointerInput is keyed on items, so the detector restarts with a new list instead
                // of keeping the old one in its closure.
                detectTapGestures { position ->
                    val dx = position.x - center.value.x
                    val dy = position.y - center.value.y
                    val distance = sqrt(dx * dx + dy * dy)
                    // The 24dp slop gives a hit band from radius - 24dp to radius + 24dp, which is
                    // 70dp to 118dp with the sizes above. Touches are only received within the
                    // 188dp square.
                    val slop = with(density) { hitSlop.toPx() }
                    // Only touches on the ring select a slice.
                    if (distance < radius.floatValue - slop || distance > radius.floatValue + slop) return@detectTapGestures
                    // atan2 on screen coordinates, where y grows downward, gives 0 at 3 o'clock
                    // and increases clockwise. Adding 90 moves 0 to 12 o'clock to match the
                    // drawing, and +360 then % 360 keeps the result in 0 to 360. Example at 9
                    // o'clock: atan2(0, -r) is 180, 180 + 90 + 360 = 630, and 630 % 360 = 270.
                    val angle = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 90f + 360f) % 360f
                    var start = 0f
                    for (item in items) {
                        val itemSweep = item.percent * 3.6f
                        // The ranges ignore the drawn gaps and are closed at both ends. A tap in a
                        // gap picks the slice that begins after it, a tap exactly on a border goes
                        // to the earlier slice, and angles past the sum of all percents select
                        // nothing.
                        if (angle >= start && angle <= start + itemSweep) {
                            selectedItem.value = item
                            return@detectTapGestures
                        }
                        start += itemSweep
                    }
                }
            }
    ) {
        // The DrawScope centre is in the same coordinates the tap handler receives, since both sit
        // after the padding.
        center.value = this.center
        radius.floatValue = size.minDimension / 2
        // With one item there is no neighbour to separate, so a 100% slice closes into a full
        // ring.
        val gap = if (items.size == 1) 0f else 10f
        var startAngle = -90f
        items.forEachIndexed { index, item ->
            var color = sliceColor(item, index, colors)
            var itemSweep = item.percent * 3.6f
            // Example with 60% and 40%: the first slice runs 216 degrees, from -90 to 126. While
            // sweep is at 30, its sweep is clipped to 120 and 110 is drawn after the gap. The
            // second slice starts at 126, gets 30 - 126 = -96, and maxOf draws it with zero sweep.
            val endAngle = startAngle + itemSweep
            // Clip the slice to the animated sweep.
            if (endAngle > sweep.value) itemSweep = sweep.value - startAngle
            // Slices are matched by symbol, so slices sharing a symbol highlight together. Before
            // any tap nothing matches and the progress is 0, so colours stay as they are.
            val selected = item.symbol == selectedItem.value?.symbol
            if (!selected) color = lerp(color, unselectedColor, highlightProgress)
            // Example at progress 0.5: the selected slice is 16 + 2 = 18dp wide, and the others
            // are halfway to the unselected colour.
            val width = strokeWidth.toPx() + if (selected) 4.dp.toPx() * highlightProgress else 0f
            // The gap is cut from each slice's own start, so every slice loses 10 degrees, and one
            // under about 2.78% (10 / 3.6) has nothing left. The round caps reach half the stroke
            // width past each arc end, into the gap.
            drawArc(
                color = color,
                startAngle = startAngle + gap,
                sweepAngle = maxOf(0f, itemSweep - gap),
                useCenter = false,
                style = Stroke(width = width, cap = StrokeCap.Round),
            )
            // The next slice starts at the unclipped end, so slices never shift while animating.
            startAngle = endAngle
        }
    }
}

/** One legend row: the slice colour, the symbol, its share and, when shown, its USDT value. */
@Composable
fun PieChartLegendItem(item: PieChartItem, color: Color, showBalance: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).background(color, CircleShape))
        Spacer(Modifier.width(8.dp))
        Text(item.symbol, color = AppTheme.colors.textPrimary, style = AppTypography.bodyMdSemibold)
        // The weighted spacer pushes the value and the share to the row's end edge.
        Spacer(Modifier.weight(1f))
        // Only the USDT value is masked, as three asterisks; the share beside it always shows.
        Text(
            if (showBalance) StringUtils.formatNullableDouble(item.value, item.decimalValue) + " USDT" else "***",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm,
        )
        Spacer(Modifier.width(12.dp))
        // The share is formatted to two decimals and followed by the Arabic percent sign.
        Text(
            StringUtils.formatDecimal(item.percent.toDouble(), 2) + "٪",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodySm,
        )
    }
}
