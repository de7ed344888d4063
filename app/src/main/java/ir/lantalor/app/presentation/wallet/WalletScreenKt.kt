/*
 * Builds the wallet screen in Compose. WalletScreen reads the view model's state and hands it to
 * WalletScreenContent, then composes each modal whose flag is set. WalletScreenContent shows a top
 * bar, a single spot tab and an animated page. That page nests SpotTabContent, a pull-to-refresh
 * list whose header is WalletSummarySection, made of PortfolioSummaryCard, ProfitLossRow and
 * ActionButton entries. User actions travel back up as WalletViewModel method references passed
 * through several layers of renamed callbacks, and amount masking follows the isAssetsVisible flag
 * at every level.
 */
package ir.lantalor.app.presentation.wallet

import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiff
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayout
import ir.lantalor.app.presentation.designsystem.pullrefresh.rememberPullToRefreshLayoutState
import ir.lantalor.app.presentation.paper.orders.AssetsTabSection
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.wallet.components.WalletAssetsHeader
import ir.lantalor.app.presentation.wallet.components.walletAssetsItems
import ir.lantalor.app.presentation.wallet.modal.ChargeModal
import ir.lantalor.app.presentation.wallet.modal.DelistModal
import ir.lantalor.app.presentation.wallet.modal.LineChartModal
import ir.lantalor.app.presentation.wallet.modal.PettiesModal
import ir.lantalor.app.presentation.wallet.modal.PieChartModal
import ir.lantalor.app.presentation.wallet.modal.TransferModal
import ir.lantalor.app.utils.StringUtils
import kotlin.math.abs

/**
 * Shows the total portfolio value with its unit labels, a mask toggle and the two chart icons. It
 * holds no state and forwards every tap to a callback. While isVisible is false the amount is
 * replaced by five asterisks, so StringUtils.formatDecimal only runs for values that are shown.
 */
@Composable
fun PortfolioSummaryCard(
    isVisible: Boolean,
    amount: Double,
    decimals: Int?,
    onToggleVisibility: () -> Unit,
    onChart: () -> Unit,
    onPie: () -> Unit,
    showPieChart: Boolean,
    onTransfer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "ارزش کل دارایی",
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.label,
            )
            Spacer(Modifier.width(6.dp))
            // The icon mirrors the mask state: the show drawable with a "hide" description while
            // visible, and the reverse while masked. Clipping to a circle before clickable keeps
            // the touch ripple round.
            Icon(
                painter = painterResource(if (isVisible) R.drawable.show_icon else R.drawable.hide_icon),
                contentDescription = if (isVisible) "پنهان کردن دارایی ها" else "نمایش دارایی ها",
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onToggleVisibility),
                tint = AppTheme.colors.iconSecondary,
            )
            // The weight pushes the two chart icons to the far end of the row.
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.chart_icon),
                contentDescription = "نمودار خطی",
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onChart),
                tint = AppTheme.colors.iconPrimary,
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(R.drawable.pie_chart),
                contentDescription = "نمودار دایره ای",
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onPie),
                tint = AppTheme.colors.iconPrimary,
            )
        }
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // decimals may be null and is handed to StringUtils.formatDecimal as is, so the number
            // of fraction digits for the total is whatever the portfolio reports.
            AnimatedTextDiff(
                text = if (isVisible) StringUtils.formatDecimal(amount, decimals) else "*****",
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.amountLarge,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "تتر",
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.caption,
            )
            Spacer(Modifier.width(6.dp))
            // A 2dp by 12dp vertical bar separates the two unit names.
            Box(Modifier.size(2.dp, height = 12.dp).background(AppTheme.colors.separator))
            Spacer(Modifier.width(6.dp))
            Text(
                text = "USDT",
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.caption,
            )
            // The weight pushes the tab section to the end, and the fixed spacer after it keeps at
            // least 8dp before it when the amount is wide.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(8.dp))
            // AssetsTabSection receives, by position, showPieChart, the transfer callback, a plain
            // Modifier and two secondary theme colors. From SpotTabContent, showPieChart arrives
            // as true.
            AssetsTabSection(
                showPieChart,
                onTransfer,
                Modifier,
                AppTheme.colors.textSecondary,
                AppTheme.colors.iconSecondary,
            )
        }
    }
}

/**
 * Heads the asset list. It has a 20dp top gap, the section title, an optional 20dp tap target at
 * the row's end, and the column header from WalletAssetsHeader. SpotTabContent calls it with
 * isActionVisible set to true and onClick wired to the petties callback.
 */
@Composable
fun AssetsSection(
    isActionVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
    ) {
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier
                .heightIn(min = 32.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            Text(
                text = "دارایی\u200Cها",
                color = AppTheme.colors.textPrimary,
                style = AppTypography.sectionTitle,
            )
            Spacer(Modifier.weight(1f))
            // The clickable area is composed only while isActionVisible, with an animated appear
            // and disappear.
            AnimatedVisibility(visible = isActionVisible) {
                Box(
                    Modifier
                        .size(20.dp)
                        .clickable(onClick = onClick)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        WalletAssetsHeader()
    }
}

/**
 * Draws a round 48dp icon with a one-line title under it, inside a fixed 68dp column that is the
 * whole tap target. contentColor tints the icon and borderColor colors the title text.
 */
@Composable
fun ActionButton(
    @DrawableRes iconRes: Int,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colors.background,
    contentColor: Color = AppTheme.colors.buttonIcon,
    borderColor: Color = AppTheme.colors.textPrimary,
) {
    // shared so the press ripple is drawn on the icon circle rather than the whole button
    val interactionSource = remember { MutableInteractionSource() }
    // indication = null turns off the column's own ripple. Because the same interactionSource
    // reaches the inner Box, a press on the title still shows feedback on the circle.
    Column(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .width(68.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here: background paints the circle, size fixes it at 48dp, and
        // clip bounds the indication drawn afterwards to that circle.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(backgroundColor, CircleShape)
                .size(48.dp)
                .clip(CircleShape)
                .indication(interactionSource, LocalIndication.current)
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = contentColor
            )
        }
        Spacer(Modifier.height(8.dp))
        // The title is cut to one line with an ellipsis because the column width is fixed; a
        // longer label never widens the button.
        Text(
            text = title,
            color = borderColor,
            style = AppTypography.buttonLabel,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Places the day and all-time profit cards side by side, 12dp apart, and both use one decimals
 * setting. Today's values are non-null, while the all-time values may be null.
 */
@Composable
fun ProfitLossRow(
    isVisible: Boolean,
    todayProfit: Double,
    todayPercent: Double,
    allProfit: Double?,
    allPercent: Double?,
    decimals: Int?,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal weights split the row evenly between today's and the total figures. Only the total
        // values may be null; a null total shows the error text.
        ProfitLossItem(isVisible, "سود / زیان امروز", todayProfit, todayPercent, decimals, Modifier.weight(1f))
        ProfitLossItem(isVisible, "سود / زیان کل", allProfit, allPercent, decimals, Modifier.weight(1f))
    }
}

/**
 * Renders one profit card: a title, the signed amount with a USDT label, and a badge showing the
 * absolute percent with a direction arrow. The color is chosen once and drives both the amount
 * text and the badge background, so the two always agree.
 */
@Composable
fun ProfitLossItem(
    isVisible: Boolean,
    title: String,
    profit: Double?,
    percent: Double?,
    decimals: Int?,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background, RoundedCornerShape(AppTheme.radius.large))
            .padding(12.dp),
    ) {
        // the percent decides the color first, the amount only when no percent is known
        val color = when {
            // A percent of exactly 0.0 matches neither percent branch, so the profit sign decides.
            // With both zero or null the color is neutral.
            percent != null && percent > 0.0 -> AppTheme.colors.positive
            // Example: a percent of -1.2 with a profit of 5.0 gives the negative color because the
            // percent branches are checked first. A null percent with a profit of -3.0 also gives
            // negative, through the profit branch.
            percent != null && percent < 0.0 -> AppTheme.colors.negative
            profit != null && profit > 0.0 -> AppTheme.colors.positive
            profit != null && profit < 0.0 -> AppTheme.colors.negative
            else -> AppTheme.colors.neutral
        }
        Text(text = title, color = AppTheme.colors.textSecondary, style = AppTypography.bodySmall)
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The unit label only appears when an amount exists; the error text is shown without
            // it.
            if (profit != null) {
                Text(text = "USDT", color = color, maxLines = 1, style = AppTypography.bodySmall)
                Spacer(modifier = Modifier.width(6.dp))
            }
            // Three outcomes: a null profit shows the error text, a masked card shows three
            // asterisks, and otherwise formatSignedDouble formats the amount with the shared
            // decimals.
            AnimatedTextDiff(
                text = when {
                    // A null profit takes precedence over hiding, so the error text shows even
                    // while balances are masked.
                    profit == null -> "خطا در دریافت داده"
                    !isVisible -> "***"
                    else -> StringUtils.formatSignedDouble(profit, decimals)
                },
                color = color,
                maxLines = 1,
                style = AppTypography.amountMedium
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Setting alpha to 0 instead of leaving the badge out keeps it measured. A card with a
        // null profit therefore keeps the same height as one with data beside it.
        Row(
            modifier = Modifier
                .alpha(if (profit == null) 0f else 1f)
                .background(color, RoundedCornerShape(AppTheme.radius.small))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sign is dropped here; direction is carried only by the badge color and the
            // arrow. For example, -3.456 is formatted from 3.456 with 2 decimals, and a null
            // percent is formatted as 0.
            val raw = StringUtils.formatDecimal(abs(percent ?: 0.0), 2)
            // If formatDecimal returns an empty string, the Persian digit zero is shown instead.
            // The Arabic percent sign is appended in every case.
            AnimatedTextDiff(
                text = (raw.ifEmpty { "۰" }) + "٪",
                color = AppTheme.colors.onBadge,
                style = AppTypography.bodySmall
            )
            // The arrow needs a non-empty formatted value and a known, non-zero percent. It points
            // up (-90°) for gains and down (90°) for losses.
            if (raw.isNotEmpty() && percent != null && percent != 0.0) {
                Spacer(modifier = Modifier.width(2.dp))
                Icon(
                    painter = painterResource(R.drawable.arrow_icon),
                    contentDescription = "روند تغییر",
                    modifier = Modifier
                        .size(12.dp)
                        .rotate(if (percent > 0.0) -90f else 90f),
                    tint = AppTheme.colors.onBadge
                )
            }
        }
    }
}

/**
 * Draws a horizontally scrollable tab strip holding one label, with 12dp spacers at both ends and
 * a 2dp underline below the selected label. Tapping a label reports its index through onSelect.
 */
@Composable
fun SpotTabRow(
    isVisible: Boolean,
    onSelect: (Int) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.width(12.dp))

        // The list has one entry, so the index is always 0. onSelect therefore always receives 0,
        // which WalletScreenContent turns into onSelectTab(true).
        listOf("اسپات").forEachIndexed { index, name ->
            Box(
                modifier = Modifier
                    .clipToBounds()
                    .heightIn(min = 32.dp)
                    .clickable { onSelect(index) }
                    .padding(horizontal = 12.dp)
                    .width(IntrinsicSize.Max),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = name,
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = AppTypography.tab
                )
                // The underline is anchored at the bottom center of the Box.
                // width(IntrinsicSize.Max) on the Box lets fillMaxWidth size the line to the
                // label's width.
                Column(Modifier.align(Alignment.BottomCenter)) {
                    // The underline shows when the index is 0 while isVisible is true, or 1 while
                    // it is false. Since only index 0 exists, it shows exactly while isVisible is
                    // true. It enters offset by its negative full width with a fade, and leaves by
                    // sliding one full width the other way without fading.
                    AnimatedVisibility(
                        visible = index == (if (isVisible) 0 else 1),
                        enter = slideInHorizontally { -it } + fadeIn(),
                        exit = slideOutHorizontally { it },
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(AppTheme.colors.textPrimary)
                        )
                    }
                }
            }
        }

        Spacer(Modifier.width(12.dp))
    }
}

/**
 * Hosts the spot page as a pull-to-refresh list containing the summary header, the assets section,
 * one entry per wallet, and an empty or error item. The list and pull states are remembered here
 * and handed to the two effect helpers. Everything else is forwarded flags and callbacks.
 */
@Composable
fun SpotTabContent(
    isRefreshing: Boolean,
    isVisible: Boolean,
    onToggleVisibility: () -> Unit,
    onRefresh: () -> Unit,
    portfolio: WalletPortfolio?,
    isLoading: Boolean,
    error: Throwable?,
    hasActiveSubscription: Boolean?,
    onDeposit: () -> Unit,
    onLineChart: () -> Unit,
    onPieChart: () -> Unit,
    onTransfer: () -> Unit,
    onPetties: () -> Unit,
    onOpenHistory: (String?) -> Unit,
    onTrade: (WalletPortfolioItem) -> Unit,
    onSubscription: (WalletPortfolioItem) -> Unit,
    selectedTab: Int,
    modifier: Modifier = Modifier
) {
    val pullState = rememberPullToRefreshLayoutState()
    val listState = rememberLazyListState()
    // The two effect helpers receive the same state objects that PullToRefreshLayout and
    // LazyColumn use below: the pull state with isLoading, and the list state with selectedTab.
    SpotTabRefreshEffect(isLoading, pullState)
    SpotTabScrollToTop(selectedTab, listState)
    PullToRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        state = pullState,
        onRefresh = onRefresh,
    ) {
        // The list: the summary header, the assets title, one row per wallet, then the empty
        // state and the navigation-bar spacer.
        LazyColumn(state = listState) {
            // Fixed keys give the header and assets items a stable identity, including their
            // remembered state, as wallet rows around them change.
            item(key = "Header", contentType = "Header") {
                // Callback names shift on the way down, so trace them. The card's chart icon ends
                // at onLineChart, its pie icon at onPieChart and its tab section at onTransfer.
                // The history button calls onOpenHistory with a null code, and the deposit button
                // calls onDeposit.
                WalletSummarySection(
                    isVisible = isVisible,
                    portfolio = portfolio,
                    onToggleVisibility = onToggleVisibility,
                    onChart = { onOpenHistory(null) },
                    onPie = onPieChart,
                    onDeposit = onDeposit,
                    onWithdraw = onLineChart,
                    onTransfer = onPieChart,
                    showPieChart = true,
                    onSwap = onTransfer,
                )
            }
            item(key = "Assets", contentType = "Assets") {
                AssetsSection(isActionVisible = true, onClick = onPetties)
            }
            // A null portfolio yields an empty list, which renders no wallet rows and also brings
            // in the empty-state item below.
            val wallets = portfolio?.wallets.orEmpty()
            // Arguments are passed by position, including the masking flag, the subscription
            // status, 20dp by 12dp row padding, and the history, trade and subscription callbacks.
            walletAssetsItems(
                wallets,
                isVisible,
                true,
                hasActiveSubscription,
                PaddingValues(horizontal = 20.dp, vertical = 12.dp),
                null,
                onOpenHistory,
                onTrade,
                onSubscription,
            )
            // The empty state also covers loading and failure
            if (isLoading || error != null || wallets.isEmpty()) {
                // Example: a loaded portfolio with three wallets whose refresh fails still adds
                // this item, because error is non-null. The failure then appears below the rows
                // instead of replacing the page.
                item(key = "WalletAssetsEmptyState", contentType = "WalletAssetsEmptyState") {
                    // AnimatedPageContent receives, by position, the loading flag, whether the
                    // wallet list is empty, the error, onRefresh and a full-width modifier with
                    // 40dp vertical padding.
                    AnimatedPageContent(
                        isLoading,
                        wallets.isEmpty(),
                        error,
                        onRefresh,
                        Modifier.fillParentMaxWidth().fillMaxWidth().padding(vertical = 40.dp),
                    )
                }
            }
            // The navigation-bar spacer item is left out while refreshing. It has no key, so the
            // list identifies it by its position.
            if (!isRefreshing) {
                item(contentType = "NavSpacer") {
                    Spacer(Modifier.navigationBarsPadding())
                }
            }
        }
    }
}

/**
 * Stacks the total card, the profit row and two action buttons on the surface color with 20dp
 * padding. Its own callback names map onto the card's differently: onWithdraw feeds the chart
 * icon, onTransfer the pie icon, onSwap the tab section, and onChart the history button.
 */
@Composable
fun WalletSummarySection(
    isVisible: Boolean,
    portfolio: WalletPortfolio?,
    onToggleVisibility: () -> Unit,
    onChart: () -> Unit,
    onPie: () -> Unit,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onTransfer: () -> Unit,
    showPieChart: Boolean,
    onSwap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.surface)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a portfolio the card gets 0.0 and a null decimals value, so the header is still
        // drawn before any data arrives.
        PortfolioSummaryCard(
            isVisible = isVisible,
            amount = portfolio?.totalValue ?: 0.0,
            decimals = portfolio?.decimal,
            onToggleVisibility = onToggleVisibility,
            onChart = onWithdraw,
            onPie = onTransfer,
            showPieChart = showPieChart,
            onTransfer = onSwap
        )
        // The row appears only when a portfolio exists and its containsAllData is true; a null
        // portfolio counts as false.
        AnimatedVisibility(visible = portfolio?.containsAllData ?: false) {
            // This null check is needed even though visibility already requires a portfolio:
            // during the exit animation the content is still composed after portfolio has turned
            // null.
            if (portfolio != null) {
                ProfitLossRow(
                    isVisible,
                    portfolio.todayProfit,
                    portfolio.todayProfitPercent,
                    portfolio.allProfit,
                    portfolio.allProfitPercent,
                    portfolio.decimal
                )
            }
        }
        Spacer(Modifier.height(32.dp))
        // Two buttons 6dp apart. Deposit uses the accent container and accent colors, while
        // history keeps ActionButton's default colors.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            content = {
                ActionButton(
                    iconRes = R.drawable.plus_icon,
                    title = "افزایش اعتبار",
                    onClick = onDeposit,
                    backgroundColor = AppTheme.colors.accentContainer,
                    contentColor = AppTheme.colors.accent
                )
                ActionButton(
                    iconRes = R.drawable.history_icon,
                    title = "تاریخچه",
                    onClick = onChart
                )
            }
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Entry point. It gets the view model from Hilt by default, starts the effect collector and draws
 * the content. It then composes each open modal after the content, passing view model method
 * references as their actions.
 */
@Composable
fun WalletScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    viewModel: WalletViewModel = hiltViewModel(),
    isRefreshing: Boolean = false,
    selectedTab: Int = 0,
) {
    val context = LocalContext.current
    // Loads the assets once per entry and carries out the view model's effects.
    WalletEffectCollector(viewModel, navController, snackbarHostState, context)

    // A single read of viewModel.state feeds the content and all modals, so they all work from the
    // same state object in this composition.
    val uiState = viewModel.state
    WalletScreenContent(
        state = uiState,
        model = viewModel,
        isRefreshing = isRefreshing,
        selectedTab = selectedTab
    )

    val portfolio = uiState.portfolio
    // Each modal is composed only while its flag in the UI state is set; closing goes through the
    // matching close call on the model.
    if (uiState.isShowingPetties) {
        // Arguments by position: the petties list, its loading flag and error, the converting flag
        // and its error, then the load, close and convert actions.
        PettiesModal(
            uiState.petties,
            uiState.isLoadingPetties,
            uiState.pettiesError,
            uiState.isConvertingPetties,
            uiState.convertingPettiesError,
            viewModel::loadPetties,
            viewModel::onClosePetties,
            viewModel::convertPetties,
        )
    }
    if (uiState.isShowingTransfer) {
        // The transfer modal receives whether the spot tab is selected, along with its close
        // action.
        TransferModal(uiState.isSpotTabSelected, viewModel::onCloseTransfer)
    }
    if (uiState.isShowingPieChart) {
        PieChartModal(portfolio, uiState.isAssetsVisible, viewModel::onPieChartClose)
    }
    if (uiState.isShowingLineChart) {
        LineChartModal(
            uiState.lineChartData,
            uiState.lineChartError,
            uiState.isLoadingLineChart,
            uiState.isAssetsVisible,
            viewModel::loadAssetChart,
            viewModel::onLineChartClose,
            portfolio?.decimal,
        )
    }
    // The charge sheet is composed always and shows itself while isShowingChargeModal is set.
    val activity = LocalActivity.current
    // Picks the first plan whose id equals selectedChargePlanId. The result is null when there is
    // no charge data, no plans or no match, and then the price label below is null too. Otherwise
    // the label is priceIRT converted to Double, formatted by formatNullableDouble and followed by
    // the toman word.
    val selectedPlan = uiState.chargeData?.plans?.firstOrNull { it.id == uiState.selectedChargePlanId }
    // Unlike the other modals, ChargeModal is not wrapped in an if and receives its visibility
    // flag as the first argument. The buy lambda reads the activity captured from LocalActivity,
    // which may be null, and passes it with the plan id to onBuyChargeClick.
    ChargeModal(
        uiState.isShowingChargeModal,
        uiState.chargeDataError,
        uiState.chargeData,
        uiState.selectedChargePlanId,
        uiState.selectedGatewayLabel,
        uiState.isBuying,
        selectedPlan?.let { StringUtils.formatNullableDouble(it.priceIRT.toDouble()) + " تومان" },
        uiState.chargePaymentError,
        viewModel::onSelectChargePlan,
        viewModel::onSelectGateway,
        { id -> viewModel.onBuyChargeClick(id, activity) },
        viewModel::loadChargeData,
        viewModel::onChargeClose,
    )
    if (uiState.isShowingToBeDelisted) {
        // Only wallets flagged toBeDelisted are listed. Tapping one opens that wallet's history
        // through onHistoryClick with its code.
        DelistModal(
            portfolio?.wallets.orEmpty().filter { it.toBeDelisted },
            uiState.isAssetsVisible,
            viewModel::onToBeDelistedInfoClose,
            { viewModel.onHistoryClick(it.code) },
        )
    }
}



/**
 * Lays out the top bar, the tab row, a divider and the animated page, and wires every action
 * straight to WalletViewModel methods. The spot branch places SpotTabContent in the topBar slot of
 * AnimatedPageContent; the other branch is an empty full-size Box.
 */
@Composable
fun WalletScreenContent(
    state: WalletViewModel.UiState,
    model: WalletViewModel,
    isRefreshing: Boolean,
    selectedTab: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
    ) {
        // While refreshing, the top bar is left out, and the tab row below switches to the
        // background color to match.
        if (!isRefreshing) {
            // titledAppBar receives, by position, the back action, the title, a surface background
            // with status-bar padding, and false.
            titledAppBar(
                model::onBackButtonClick,
                "کیف پول",
                Modifier
                    .background(AppTheme.colors.surface)
                    .statusBarsPadding(),
                false,
            )
        }
        // Tab index 0 becomes onSelectTab(true); any other index would become onSelectTab(false).
        SpotTabRow(
            isVisible = state.isSpotTabSelected,
            onSelect = { model.onSelectTab(it == 0) },
            modifier = Modifier.background(
                if (isRefreshing) AppTheme.colors.background else AppTheme.colors.surface
            )
        )
        HorizontalDivider(thickness = 1.dp, color = AppTheme.colors.divider)
        // The content crossfades whenever the spot selection flips; the lambda gets the target
        // value, not the live state.
        AnimatedContent(
            targetState = state.isSpotTabSelected,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { isSpotSelected ->
            if (isSpotSelected) {
                val portfolio = state.portfolio
                // Loading and errors only take the whole page while nothing has been loaded yet
                val error = if (portfolio == null) state.assetsError else null
                // Positional arguments: full-page loading only while no portfolio exists, false
                // for the second flag, the error computed above, loadAssets, and a background that
                // switches from the page color to the surface color once a portfolio exists.
                // SpotTabContent still receives the unfiltered isLoadingAssets and assetsError, so
                // later loads and failures show inside its list.
                AnimatedPageContent(
                    portfolio == null && state.isLoadingAssets,
                    false,
                    error,
                    model::loadAssets,
                    Modifier.background(
                        if (portfolio == null) AppTheme.colors.background else AppTheme.colors.surface
                    ),
                    false,
                    true,
                    topBar = {
                        SpotTabContent(
                            isRefreshing,
                            state.isAssetsVisible,
                            model::onToggleAssetsVisibility,
                            model::loadAssets,
                            portfolio,
                            state.isLoadingAssets,
                            state.assetsError,
                            state.hasActiveSubscription,
                            model::onChargeClick,
                            model::onLineChartClick,
                            model::onPieChartClick,
                            model::onClickTransfer,
                            model::onClickPetties,
                            model::onHistoryClick,
                            model::onTradeClick,
                            model::onSubscriptionClick,
                            selectedTab,
                        )
                    },
                )
            } else {
                // This Box shows nothing but fills the full size, so AnimatedContent keeps its
                // size when the spot page fades out.
                Box(Modifier.fillMaxSize())
            }
        }
    }
}
