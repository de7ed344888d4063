/*
 * Shows a bottom sheet with an animated balance line chart whose points can be tapped to show a
 * value tooltip. LineChartModal hosts the sheet, LineChartSheetContent adds the header and page
 * wrapper, LineChartPeriods chooses the week or month slice and its reveal progress, and
 * SimpleLineChart draws that slice and tracks the tapped point. The draw pass stores layout values
 * in remembered state, and the tap handler and the marker and tooltip offsets read them
 * afterwards. A selection clears through resetSelection two seconds after the last tap, and the
 * tooltip reports its measured size back so it can be placed.
 */
package ir.lantalor.app.presentation.wallet.modal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import ir.lantalor.app.domain.model.wallet.WalletLineChartData
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlin.math.abs
import kotlin.math.max

/**
 * Header row for the chart sheet; the close button only forwards to onDismiss, so the caller
 * decides whether the sheet hides first.
 */
@Composable
fun LineChartModalHeader(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The button is aligned to the start edge inside a centred Box, so the title stays centred
        // across the full width whatever the button's size.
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
        Text(
            text = " \u0627\u0631\u0632\u0634 \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.title,
        )
    }
}

/**
 * onDismissRequest receives onDismiss directly, whereas the header's close button goes through
 * dismissWhenHidden so the sheet hides before onDismiss runs.
 */
@Composable
fun LineChartModal(
    lineChartData: List<WalletLineChartData>,
    error: Throwable?,
    loadingLine: Boolean,
    loadingData: Boolean,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    screenState: Int?,
    modifier: Modifier = Modifier
) {
    val sheetState = rememberModalBottomSheetState(true)
    // The scope belongs to this composable rather than to one recomposition, so the
    // hide-then-dismiss coroutine started from the close button can run to its end.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        containerColor = AppTheme.colors.sheetBackground,
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        tag = "wallet_line_chart",
        modifier = Modifier,
    ) {
        // Arguments are positional: screenState is passed on as the decimals used to format
        // balances, and loadingData as the flag that shows or hides balances.
        LineChartSheetContent(
            coroutineScope,
            sheetState,
            onDismiss,
            lineChartData,
            loadingLine,
            error,
            onRefresh,
            screenState,
            loadingData,
        )
    }
}
// ==================== Components ====================

@Composable
fun SimpleLineChart(
    currentScreenState: Int?,
    progress: Float,
    showBalance: Boolean,
    modifier: Modifier,
    data: List<WalletLineChartData>,
    selectionColor: Color = AppTheme.colors.chartSelection,
    lineColor: Color = AppTheme.colors.chartLine,
    labelColor: Color = AppTheme.colors.textPrimary,
    gridColor: Color = AppTheme.colors.chartGrid,
    horizontalPadding: Dp = 16.dp,
    startPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
) {
    // Nothing is drawn for an empty list; the rest depends on this, since maxOf and minOf throw on
    // an empty list and the tooltip indexes into data.
    if (data.isEmpty()) return

    val textMeasure = rememberTextMeasurer()
    val density = LocalDensity.current
    // Canvas positions of the points, rebuilt on each draw; the tap handler searches them for the
    // nearest x.
    val points = remember { mutableStateListOf<Offset>() }
    val canvasWidth = remember { mutableFloatStateOf(0f) }
    // Horizontal gap between neighbouring points, set in the draw pass; a point's x is chartStart
    // plus startPadding plus its index times this gap.
    val ptListSpace = remember { mutableFloatStateOf(0f) }
    val maxValue = remember { mutableDoubleStateOf(0.0) }
    val minValue = remember { mutableDoubleStateOf(0.0) }

    // chartStart is the x where the plot begins, right of the max label, and chartHeight is the y
    // of the baseline. Both are written by the draw pass and read by taps and offsets, so they are
    // zero before the first draw.
    val chartStart = remember { mutableFloatStateOf(0f) }
    val chartHeight = remember { mutableFloatStateOf(0f) }
    // Keeps the previous selection so the tooltip still has a point while the current one is being
    // cleared; -1 means none.
    val oldSelectedPointIndex = remember { mutableIntStateOf(-1) }
    // True until a selection has been drawn and again after each reset; while true, the marker and
    // tooltip jump into place instead of springing.
    val isFirstSelect = remember { mutableStateOf(true) }
    val selectedPointIndex = remember { mutableIntStateOf(-1) }

    // Dp sizes are converted with the current density for the pixel arithmetic below.
    val horizontalPaddingPx = with(density) { horizontalPadding.toPx() }
    val startPaddingPx = with(density) { startPadding.toPx() }
    val bottomPaddingPx = with(density) { bottomPadding.toPx() }
    val gridStrokePx = with(density) { 1.dp.toPx() }
    val pointRadiusPx = with(density) { 2.dp.toPx() }
    val labelSpacingPx = with(density) { 8.dp.toPx() }
    val txtStyle = AppTypography.caption.copy(
        color = labelColor,
    )

    // Maps a data value to its y position inside the drawable chart area
    val valueToY: (Double) -> Float = remember {
        { value ->
            val range = maxValue.doubleValue - minValue.doubleValue
            // A zero range happens when all values are equal, including a single point. Drawing at
            // mid-height avoids dividing by zero.
            if (range == 0.0) {
                chartHeight.floatValue / 2f
            } else {
                ((maxValue.doubleValue - value) / range * chartHeight.floatValue).toFloat()
            }
        }
    }

    // A zero-length tween puts the first selection straight on the tapped point; later taps spring
    // from the previous one.
    val animateSpec: AnimationSpec<Float> = if (isFirstSelect.value) tween(0) else spring()

    // Falls back to the previous index once the selection is cleared, so the tooltip keeps its
    // place during its exit animation.
    val shownIndex =
        if (selectedPointIndex.intValue >= 0) selectedPointIndex.intValue else oldSelectedPointIndex.intValue
    // With 7 points, a 400 px canvas and chartStart 60 px, the gap is (400 − 60) / 6 ≈ 56.7 px, so
    // index 3 lies 170 px past chartStart.
    val position1 = ptListSpace.floatValue * shownIndex

    // Animated x shared by the marker and the tooltip.
    val horizontalOffset by animateFloatAsState(
        targetValue = position1 + chartStart.floatValue + startPaddingPx,
        animationSpec = animateSpec
    )
    // With no current or previous selection there is no point to read, so data is not indexed and
    // the target y is the top. The remembered valueToY reads the state objects on every call, so
    // it uses the latest range: with max 200, min 100 and chartHeight 300, a balance of 150 maps
    // to (200 − 150) / 100 × 300 = 150.
    val targetY = if (selectedPointIndex.intValue < 0 && oldSelectedPointIndex.intValue < 0) {
        0f
    } else {
        valueToY(data[shownIndex].balance)
    }
    val verticalOffset by animateFloatAsState(
        targetValue = targetY,
        animationSpec = animateSpec
    )
    // Fades the marker in when a point is selected and back toward 0 when the selection clears.
    val animatedAlpha by animateFloatAsState(targetValue = if (selectedPointIndex.intValue >= 0) 1f else 0f)

    Box {
        Canvas(
            modifier = modifier.pointerInput(data) {
                detectTapGestures { tap ->
                    if (points.isNotEmpty() && tap.x >= chartStart.floatValue && tap.y <= chartHeight.floatValue) {
                        // Picks the point nearest in x, whatever the tap's height; on a tie minBy
                        // keeps the lower index.
                        val index = points.indices.minBy { abs(points[it].x - tap.x) }
                        // The current selection becomes the previous one before the new index is
                        // stored; a changed index restarts the reset timer through the
                        // LaunchedEffect key.
                        oldSelectedPointIndex.intValue = selectedPointIndex.intValue
                        selectedPointIndex.intValue = index
                    }
                }
            }
        ) {
            // Layout values are recomputed on every draw from the canvas size and the data, and
            // written to state so composition and taps use the last drawn size.
            canvasWidth.floatValue = size.width
            maxValue.doubleValue = data.maxOf { it.balance }
            minValue.doubleValue = data.minOf { it.balance }
            // The label is measured even when hidden, so chartStart and the plot width do not
            // change with showBalance; toLong drops the fraction, so 1234.9 is measured as "1234".
            val maxLabel = textMeasure.measure(maxValue.doubleValue.toLong().toString(), txtStyle)
            chartStart.floatValue = horizontalPaddingPx + maxLabel.size.width + labelSpacingPx
            // bottomPadding leaves space below the baseline inside the canvas.
            chartHeight.floatValue = size.height - bottomPaddingPx
            // Points span from chartStart plus startPadding to the right edge, so n points have n
            // − 1 gaps; a single point gets a zero gap and sits at the start.
            ptListSpace.floatValue = if (data.size > 1) {
                (size.width - chartStart.floatValue - startPaddingPx) / (data.size - 1)
            } else {
                0f
            }
            // Cleared before refilling, so the list matches the current data size.
            points.clear()
            data.forEachIndexed { index, item ->
                points.add(
                    Offset(
                        chartStart.floatValue + startPaddingPx + ptListSpace.floatValue * index,
                        valueToY(item.balance)
                    )
                )
            }

            // The axis label shows the balance, so it is left out while balances are hidden.
            if (showBalance) {
                drawText(maxLabel, topLeft = Offset(horizontalPaddingPx, 0f))
            }
            // Baseline along the bottom of the plot, from chartStart to the right edge.
            drawLine(
                color = gridColor,
                start = Offset(chartStart.floatValue, chartHeight.floatValue),
                end = Offset(size.width, chartHeight.floatValue),
                strokeWidth = gridStrokePx
            )

            // One polyline through the points in data order; the first point starts the path.
            val path = Path().apply {
                points.forEachIndexed { index, point ->
                    if (index == 0) moveTo(point.x, point.y) else lineTo(point.x, point.y)
                }
            }
            // progress from 0 to 1 reveals the line from left to right: at 0.5 on a 400 px canvas
            // only x up to 200 is drawn.
            clipRect(right = size.width * progress) {
                // The stroke width reuses the 2 dp point radius.
                drawPath(path, lineColor, style = Stroke(width = pointRadiusPx))
            }

            // The marker is drawn only while a point is selected; animatedAlpha fades it in.
            if (selectedPointIndex.intValue >= 0) {
                drawLine(
                    color = selectionColor,
                    start = Offset(horizontalOffset, 0f),
                    end = Offset(horizontalOffset, chartHeight.floatValue),
                    strokeWidth = gridStrokePx,
                    alpha = animatedAlpha
                )
                // The circle's radius is twice the point radius, 4 dp, at the animated point
                // position.
                drawCircle(
                    color = selectionColor,
                    radius = pointRadiusPx * 2,
                    center = Offset(horizontalOffset, verticalOffset),
                    alpha = animatedAlpha
                )
                // Set in the draw pass after a marker is drawn, so later taps spring and the
                // tooltip becomes visible on the next composition.
                isFirstSelect.value = false
            }
        }
        // The tooltip's measured size, written by BalanceRowContent; it is zero until the tooltip
        // is laid out, so the first placement treats it as zero wide.
        val selectedContentSize = remember { mutableStateOf(IntSize.Zero) }
        val tooltipSpacingPx = with(density) { 8.dp.toPx() }
        // The tooltip sits right of the marker and flips to its left when it would pass the canvas
        // edge: with width 400, marker at 350, gap 8 and tooltip 120, 350 + 8 + 120 = 478 exceeds
        // 400, so x becomes 350 − 120 − 8 = 222.
        val tooltipTarget =
            if (canvasWidth.floatValue < horizontalOffset + tooltipSpacingPx + selectedContentSize.value.width) {
                horizontalOffset - selectedContentSize.value.width - tooltipSpacingPx
            } else {
                horizontalOffset + tooltipSpacingPx
            }
        // Animated like the marker: it jumps on the first selection and springs afterwards.
        val translateByCompleteCircle = animateFloatAsState(
            targetValue = tooltipTarget,
            animationSpec = if (isFirstSelect.value) tween(0) else spring()
        )

        // Shown only after a marker has been drawn and while a point is selected; when the
        // selection clears, it slides out.
        AnimatedVisibility(
            visible = !isFirstSelect.value && selectedPointIndex.intValue >= 0,
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(
                    x = with(density) { translateByCompleteCircle.value.toDp() },
                    y = with(density) {
                        // Centres the tooltip vertically on the marker, clamped at 0 so it never
                        // rises above the top of the box.
                        max(0f, verticalOffset - selectedContentSize.value.center.y).toDp()
                    }
                ),
            enter = slideInHorizontally(),
            exit = slideOutHorizontally()
        ) {
            // Both indices are passed so the text can fall back to the previous point while the
            // tooltip exits.
            BalanceRowContent(
                selectedContentSize,
                showBalance,
                data,
                currentScreenState,
                selectedPointIndex,
                oldSelectedPointIndex,
            )
        }
    }
    // Restarts on each change of the selected index and cancels the running delay, so clearing
    // happens two seconds after the last change. Clearing sets the key to -1, which starts one
    // more run; two seconds later the previous index also becomes -1.
    LaunchedEffect(selectedPointIndex.intValue) {
        resetSelection(oldSelectedPointIndex, selectedPointIndex, isFirstSelect)
    }
}

/**
 * The line-chart sheet body: the header with its close button, then the chart page, with an empty
 * message when there is no data.
 */
@Composable
private fun ColumnScope.LineChartSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    data: List<WalletLineChartData>,
    isLoading: Boolean,
    error: Throwable?,
    onRefresh: () -> Unit,
    decimals: Int?,
    showBalance: Boolean,
) {
    SystemUiEffect()
    // Closing waits for the sheet to hide before calling onDismiss.
    LineChartModalHeader(onDismiss = { scope.launch { dismissWhenHidden(sheetState, onDismiss) } })
    Spacer(Modifier.height(20.dp))
    // The periods and chart go in as topBar, while the loading flag, emptiness, error and refresh
    // callback are handed to AnimatedPageContent.
    AnimatedPageContent(
        isLoading,
        data.isEmpty(),
        error,
        onRefresh,
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        false,
        true,
        "دیتایی برای نمایش وجود ندارد.",
        topBar = { LineChartPeriods(data, decimals, showBalance) },
    )
}

/**
 * The period chips ("۱ هفته", and "۱ ماه" when there are more than seven points) over the chart.
 * The week shows the last seven points; each period's line is revealed once, when first selected.
 */
@Composable
private fun LineChartPeriods(
    data: List<WalletLineChartData>,
    decimals: Int?,
    showBalance: Boolean,
) {
    // Scrolls vertically when the chips and the fixed-ratio chart are taller than the space given.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(10.dp))
        Column {
            val shape = RoundedCornerShape(AppTheme.radius.selector)
            // The month chip is offered only when there are more points than the seven a week
            // shows.
            val periods = buildList {
                add("۱ هفته")
                if (data.size > 7) add("۱ ماه")
            }
            // Index into periods and animatables: 0 is the week, 1 the month.
            val selected = remember { mutableIntStateOf(0) }
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .background(AppTheme.colors.surface, shape)
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                periods.forEachIndexed { position, label ->
                    val chip = Modifier.sizeIn(minWidth = 70.dp, minHeight = 24.dp)
                    // Only the unselected chips react to taps.
                    val decorated = if (selected.intValue == position) {
                        chip.background(AppTheme.colors.selectedContainer, shape)
                    } else {
                        // Clipping before clickable keeps the touch feedback inside the rounded
                        // shape.
                        chip.clip(shape).clickable { selected.intValue = position }
                    }
                    Box(decorated, contentAlignment = Alignment.Center) {
                        Text(
                            label,
                            color = if (selected.intValue == position) AppTheme.colors.textOnAction else AppTheme.colors.textSecondary,
                            style = AppTypography.bodySm,
                        )
                    }
                }
            }
            // One reveal animation per period, started from 0.
            val animatables = remember { List(periods.size) { Animatable(0f) } }
            // Keyed on the selected index, so each switch runs expandSelectedWidth for that
            // period; an Animatable that has already reached 1 has nothing left to animate.
            LaunchedEffect(animatables, selected.intValue) {
                expandSelectedWidth(animatables, selected)
            }
            // Each target index gets its own chart composition and cross-fades on a switch, so the
            // newly shown chart starts with no selected point.
            AnimatedContent(
                targetState = selected.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { target ->
                val visible = remember(data, target) { if (target != 1) data.takeLast(7) else data }
                Box(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .padding(top = 48.dp, bottom = 80.dp)
                ) {
                    // decimals goes into the chart's currentScreenState parameter, which passes it
                    // to the tooltip for formatting; the period's Animatable value is the reveal
                    // progress.
                    SimpleLineChart(
                        decimals,
                        animatables[target].value,
                        showBalance,
                        Modifier.fillMaxWidth().aspectRatio(1.36f),
                        visible,
                    )
                }
            }
        }
    }
}

/**
 * The chart's tooltip: the USDT balance of the selected point (or of the last one while the
 * selection fades), "***" while balances are hidden.
 */
@Composable
private fun BalanceRowContent(
    layoutSize: androidx.compose.runtime.MutableState<IntSize>,
    showBalance: Boolean,
    data: List<WalletLineChartData>,
    decimals: Int?,
    selectedIndex: androidx.compose.runtime.MutableIntState,
    lastIndex: androidx.compose.runtime.MutableIntState,
) {
    // The size is reported on every placement, so SimpleLineChart can flip and centre the tooltip
    // from its real dimensions.
    Row(
        modifier = Modifier
            .onGloballyPositioned { layoutSize.value = it.size }
            .widthIn(max = 186.dp)
            .background(AppTheme.colors.cardBackground, RoundedCornerShape(AppTheme.radius.card))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An Unspecified tint draws the icon in its own colours.
        Icon(
            painter = painterResource(ir.lantalor.app.R.drawable.ic_balance),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(6.dp))
        Text("USDT", color = AppTheme.colors.textSecondary, maxLines = 1, style = AppTypography.bodySm)
        Spacer(Modifier.width(4.dp))
        // The index choice matches shownIndex in SimpleLineChart, so the text belongs to the point
        // the tooltip is drawn beside.
        val balanceText = if (showBalance) {
            StringUtils.formatNullableDouble(
                data[if (selectedIndex.intValue >= 0) selectedIndex.intValue else lastIndex.intValue].balance,
                decimals,
            )
        } else {
            "***"
        }
        Text(balanceText, color = AppTheme.colors.textPrimary, maxLines = 1, style = AppTypography.bodyMdSemibold)
    }
}
