/*
 * Renders the paper-trading assets tab and a separate refresh indicator. TradeAssetsList unpacks
 * the view model's state into AssetsTab. AssetsTab derives emptiness and the mapped error, then
 * passes them to OrdersContentComposable, which chooses exactly one of four views: the loader, the
 * login prompt or error, the empty message, or the wallet list. RefreshAssetSRow holds one
 * Animatable rotation, driven by a LaunchedEffect keyed on isRefreshing. Both its arc's sweep and
 * its icon's rotation read that value, so they stay in step.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.model.OrdersError
import ir.lantalor.app.presentation.model.toOrdersError
import ir.lantalor.app.presentation.paper.main.PaperTradeActionHandler
import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler
import ir.lantalor.app.presentation.paper.orders.components.ErrorContent
import ir.lantalor.app.presentation.paper.orders.components.FullScreenLoadingState
import ir.lantalor.app.presentation.paper.orders.components.emptyState
import ir.lantalor.app.presentation.paper.orders.components.showColumnContainer
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.wallet.components.WalletAssetsList
import kotlinx.coroutines.isActive
import kotlin.math.roundToInt

/**
 * The assets tab body for the view model's state; a missing portfolio shows as no wallets.
 */
@Composable
fun TradeAssetsList(
    state: PaperTradeAssetsViewModel.UiState,
    onHistoryClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onGoToEntrance: () -> Unit,
    selectionHandler: PaperTradeSelectionHandler,
    actionHandler: PaperTradeActionHandler,
) {
    // The view model's refresh callback is passed on as the retry action, so retrying from the
    // error view reloads through the same path as a refresh.
    AssetsTab(
        assets = state.portfolio?.wallets ?: emptyList(),
        isLoading = state.isLoadingAssets,
        showBalance = state.isAssetsVisible,
        isLoggedIn = state.isLoggedIn,
        error = state.assetsError,
        onGoToEntrance = onGoToEntrance,
        onHistoryClick = onHistoryClick,
        onRetry = onRefreshClick,
        selectionHandler = selectionHandler,
        actionHandler = actionHandler,
    )
}

/**
 * Reduces the raw inputs to what the view selector needs, an emptiness flag and a presentation
 * error, and wraps the chosen view in the shared column container.
 */
@Composable
fun AssetsTab(
    assets: List<WalletPortfolioItem>,
    isLoading: Boolean,
    showBalance: Boolean,
    isLoggedIn: Boolean,
    error: Throwable?,
    onGoToEntrance: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetry: () -> Unit,
    selectionHandler: PaperTradeSelectionHandler,
    actionHandler: PaperTradeActionHandler,
) {
    val assetsEmpty = assets.isEmpty()
    // Mapping happens once per composition, before the view is chosen; with no error the result
    // stays null, so the error branch below can only be reached through the login check.
    val ordersError = error?.toOrdersError()

    showColumnContainer {
        OrdersContentComposable(
            showLoadingState = isLoading,
            ordersEmpty = assetsEmpty,
            error = ordersError,
            isLoggedIn = isLoggedIn,
            onRetry = onRetry,
            onGoToEntrance = onGoToEntrance,
            assets = assets,
            showBalance = showBalance,
            onHistoryClick = onHistoryClick,
            selectionHandler = selectionHandler,
            actionHandler = actionHandler,
        )
    }
}

/**
 * One view of the assets: the loader, the login prompt or an error, the empty message, or the
 * wallet rows. Loading is tested first, so an empty list still loading shows the loader.
 */
@Composable
fun OrdersContentComposable(
    showLoadingState: Boolean,
    ordersEmpty: Boolean,
    error: OrdersError?,
    isLoggedIn: Boolean,
    onRetry: () -> Unit,
    onGoToEntrance: () -> Unit,
    assets: List<WalletPortfolioItem>,
    showBalance: Boolean,
    onHistoryClick: () -> Unit,
    selectionHandler: PaperTradeSelectionHandler,
    actionHandler: PaperTradeActionHandler,
) {
    when {
        showLoadingState && ordersEmpty -> FullScreenLoadingState()

        // Because && binds tighter than ||, this reads as (error with an empty list) or logged
        // out. A logged-out user sees this view even when assets exist, unless the loader branch
        // above matched first. An error with a non-empty list falls through and keeps showing the
        // rows.
        error != null && ordersEmpty || !isLoggedIn ->
            ErrorContent(isLoggedIn, "دارایی\u200cها", error, onRetry, onGoToEntrance)

        // This branch is reached only when the list is empty, logged in, not loading and
        // error-free.
        ordersEmpty -> emptyState(
            "در حال حاضر دارایی برای نمایش وجود ندارد",
            "پس از انجام معامله، دارایی\u200cهای شما در این بخش نمایش داده می\u200cشوند"
        )

        else -> WalletAssetsList(
            items = assets,
            showBalance = showBalance,
            onRefresh = onHistoryClick,
            onOpenPaperTrade = selectionHandler,
            onRetry = actionHandler,
            surfaceColor = AppTheme.colors.background,
        )
    }
}

/**
 * Row-level refresh indicator for paper assets.
 *
 * Shows one refresh affordance with:
 * - circular arc (track + progress arc)
 * - refresh icon rotating with progress
 *
 * Behavior:
 * - Non-refreshing: the row is tappable to trigger refresh.
 * - Refreshing: rotation advances one full turn per cycle and loops while refreshing is true.
 * - When refreshing completes: keeps rotating the current arc until 360, then collapses back to zero.
 */
@Composable
fun RefreshAssetSRow(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    arcColor: Color = AppTheme.colors.progressArc,
    arcTrackColor: Color = AppTheme.colors.progressTrack,
) {
    // The rotation is remembered, so it survives recomposition and the stop branch can read where
    // the loop left it. The value is in degrees and can grow past 360 while looping.
    val rotation = remember { Animatable(0f) }
    val rowInteractionSource = remember { MutableInteractionSource() }
    // A full turn takes 900 ms, which is 0.4 degrees per millisecond; the finishing animation
    // below scales its duration from this.
    val fullTurnDurationMillis = 900

    // The effect is keyed on isRefreshing, so each flip cancels the running coroutine.
    // Cancellation interrupts an in-flight animateTo, which ends the loop, and the other branch
    // then starts from the value reached.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // Loop while refreshing.
            while (isActive) {
                // Each pass targets the current value plus 360, so the value keeps climbing: 0 to
                // 360, then 720, and so on. The value is never wrapped here.
                rotation.animateTo(
                    targetValue = rotation.value + 360f,
                    animationSpec = tween(
                        durationMillis = fullTurnDurationMillis,
                        easing = LinearEasing,
                    ),
                )
            }
        } else {
            // The remainder folds the climbed value back into one turn. For example, stopping at
            // 810 gives 90.
            val current = rotation.value % 360f

            // This branch is taken when the value never moved, or when it stopped exactly on a
            // whole turn such as 720.
            if (current == 0f) {
                // Non-loading state: hide the indicator instantly (no mid-arc remnants).
                rotation.snapTo(0f)
            } else {
                // Finish current cycle to 360, then hide instantly.
                rotation.snapTo(current)
                // Continuing the 810 example, the indicator snaps to 90, so 270 degrees remain.
                val remainingDegrees = 360f - current
                // Continuing the example, 270 / 360 × 900 gives 675 ms, which keeps the final
                // stretch at the looping speed.
                val remainingMillis = ((remainingDegrees / 360f) * fullTurnDurationMillis).roundToInt()
                // The duration has a floor of 120 ms. Stopping at 350 leaves 10 degrees, or 25 ms,
                // which is raised to 120 so the finish remains visible.
                rotation.animateTo(
                    targetValue = 360f,
                    animationSpec = tween(
                        durationMillis = remainingMillis.coerceAtLeast(120),
                        easing = LinearEasing,
                    ),
                )
                // Snapping back to zero leaves the progress arc at zero sweep, and the next
                // refresh starts a fresh turn from the top.
                rotation.snapTo(0f)
            }
        }
    }

    // The indicator is composed with a left-to-right layout direction whatever the surrounding
    // direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The tap target is 36 dp. With a null indication no ripple is drawn, and taps are
            // ignored while a refresh runs.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .size(36.dp)
                    .clickable(
                        interactionSource = rowInteractionSource,
                        indication = null,
                        enabled = !isRefreshing,
                        onClick = onRefresh,
                    ),
                contentAlignment = Alignment.Center,
            ) {

                Canvas(modifier = Modifier.size(32.dp)) {
                    // A stroke is centred on its path, so the oval is shrunk by one stroke width
                    // and offset by half of one. At 2.2 dp this gives a 29.8 dp oval starting 1.1
                    // dp in, which keeps the stroke inside the 32 dp canvas.
                    val strokeWidth = 2.2f.dp.toPx()
                    val arcSize = Size(
                        width = size.width - strokeWidth,
                        height = size.height - strokeWidth,
                    )
                    val topLeft = Offset(strokeWidth / 2f, strokeWidth / 2f)

                    // The track is a faint full circle that starts at the top, at -90 degrees.
                    drawArc(
                        color = arcTrackColor.copy(alpha = 0.22f),
                        startAngle = -90f,
                        sweepAngle = 360f,
                        useCenter = false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )

                    // The sweep reads the rotation directly, so the arc grows clockwise from the
                    // top as the animation advances. Because the value is read inside the draw
                    // scope, each animation frame redraws the arc.
                    drawArc(
                        color = arcColor,
                        startAngle = -90f,
                        sweepAngle = rotation.value,
                        useCenter = false,
                        topLeft = topLeft,
                        size = arcSize,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )
                }

                // The icon reads the same rotation value as the arc, so the two always point the
                // same way.
                Icon(
                    painter = painterResource(R.drawable.ic_refresh),
                    contentDescription = null,
                    tint = arcColor.copy(alpha = 0.85f),
                    modifier = Modifier
                        .size(16.dp)
                        .graphicsLayer {
                            // Rotate icon with the same rotation as the arc.
                            rotationZ = rotation.value
                        },
                )
            }
        }
    }
}
