/*
 * Renders a tabbed market browser: a horizontally scrolling tab strip above a HorizontalPager with
 * one page per MarketList. Each page lists that tab's markets, filtered by the search query. A tab
 * with no items shows MarketSuggestionsContent instead, which offers the first three markets as
 * checkable cards and passes the checked ones to a callback. TradingMarketContent keeps the pager,
 * the caller's selectedTab and the strip's scroll position in step through several
 * LaunchedEffects. A settled page is reported through onSelectTab, a new selectedTab moves the
 * pager, and either change queues a request that centres the active tab once its width and the
 * strip width are known.
 */
package ir.lantalor.app.presentation.markets.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.AppCheckbox
import ir.lantalor.app.presentation.designsystem.EmptyList
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.home.components.MarketItem
import ir.lantalor.app.presentation.home.components.MoreButton
import ir.lantalor.app.presentation.mapper.toUiMarket
import ir.lantalor.app.presentation.markets.model.MarketList
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun MarketSuggestionsContent(
    modifier: Modifier,
    backgroundColor: Color,
    markets: List<Market>,
    onMarketClick: (List<UiMarket>) -> Unit,
    isSelectable: Boolean,
    selectedId: Int?,
){
    // ---- وضعیت‌های پیج ----
    if (markets.isEmpty()) {
        // With no markets only the placeholder is drawn, and the function returns before any
        // remembered state below is created.
        EmptyList()
        return
    }

    // فقط سه بازار اول به‌عنوان پیشنهاد نمایش داده می‌شوند
    val tabMarkets = remember { markets.take(3).map { it.toUiMarket() } }

    // استیت keeper برای انتخاب های چک‌باکس
    val selectedMarkets = remember { mutableStateSetOf<UiMarket>() }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))

        // ---- سرتیتر ----
        Text(
            text = "ارزی را نشان نکرده‌اید",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headingH5
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = "برای شروع، این‌ها محبوب‌ترین گزینه‌ها هستند:",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm
        )

        Spacer(Modifier.height(16.dp))

        // The border and the clip share one shape, so the click ripple stays inside the same
        // rounded outline the border draws.
        val shape = RoundedCornerShape(AppTheme.radius.card)

        // ---- کارت‌های بازار ----
        tabMarkets.forEach { market ->
            val checked = market in selectedMarkets
            // Tapping anywhere on the card toggles its market, the same as tapping its checkbox;
            // taps are ignored while isSelectable is true.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .border(1.dp, AppTheme.colors.border, shape)
                    .clip(shape = shape)
                    .clickable(
                        enabled = !isSelectable,
                        onClick = {
                            if (market in selectedMarkets) {
                                // Toggling goes through the set alone; the checked flag above is
                                // recomputed from it on the next composition.
                                selectedMarkets.remove(market)
                            } else {
                                selectedMarkets.add(market)
                            }
                        }
                    )
                    .padding( // پدینگ داخلی کارت
                        horizontal = 12.dp,
                        vertical = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ---- چک‌باکس مخصوص هر کارت ----
                Box(
                    modifier = Modifier
                        .size(40.dp),
                    contentAlignment = Alignment.Center
                ){
                    // The checkbox writes to the same set as the card click, so the two never
                    // disagree; it is disabled under the same condition.
                    AppCheckbox(
                        checked = checked,
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                selectedMarkets.add(market)
                            } else {
                                selectedMarkets.remove(market)
                            }
                        },
                        enabled = !isSelectable,
                        size = 24.dp,
                    )
                }

                // ---- MarketItem اصلی ----
                MarketItem(
                    marketItem = market,
                    modifier = Modifier.padding( // فاصله بین چک‌باکس و کارت
                        horizontal = 8.dp
                    ),
                    enabled = false,
                    lockColor = backgroundColor,
                    badgeCount = selectedId,
                    highlighted = false,
                )
            }

            Spacer(Modifier.height(12.dp))
        }

        // The button appears once at least one card is checked, and stays visible while
        // isSelectable is true. For example, checking one card fades it in, and unchecking that
        // last card fades it out again.
        AnimatedVisibility(
            visible = selectedMarkets.isNotEmpty() || isSelectable,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The list handed to onMarketClick is a snapshot of the set at the moment of the tap,
            // in the set's iteration order.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(4.dp))
                // Bookmarks every checked market at once; isSelectable is true while that runs.
                IconTextButton(
                    text = "\u0646\u0634\u0627\u0646 \u06a9\u0631\u062f\u0646",
                    loading = isSelectable,
                    onClick = { onMarketClick(selectedMarkets.toList()) }
                )
            }
        }

        Spacer(Modifier.height(4.dp))
    }
}

/**
 * Shows the tab strip and pager for data, reports page changes through onSelectTab, and forwards
 * row taps, item actions and suggestion choices to their callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TradingMarketContent(
    isLoading: Boolean,
    error: Throwable?,
    markets: List<Market>,
    data: List<MarketList>,
    selectedTab: Int?,
    isSelectable: Boolean,
    onSelectTab: (Int) -> Unit,
    onMarketClick: (UiMarket) -> Unit,
    onMarketAction: (UiMarket) -> Unit,
    onSuggestionClick: (List<UiMarket>) -> Unit,
    isSuggestionSelectable: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    searchQuery: String? = null,
    onMore: (() -> Unit)? = null,
    isExpanded: Boolean = false,
    backgroundColor: Color = AppTheme.colors.background,
    selectedId: Int? = null,
    scrollToTopRequestKey: Int = 0,
){
    // A null selectedTab is passed on as loading, so the tab strip and pages are composed only
    // after the caller has chosen a tab.
    AnimatedPageContent(
        isLoading || selectedTab == null,
        false,
        error,
        onRetry,
        if (isExpanded) {
            // When expanded, the content takes all the space its parent offers, and the pager
            // below also fills its height.
            modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f)
        }else {
            // When not expanded, the height has a floor of 2 * 72 = 144 dp and can otherwise grow
            // with the content.
            modifier.fillMaxWidth(1f).heightIn(min = (2 * 72).dp)
        },
        true,
    ) {
        val scope = rememberCoroutineScope()
        // The first page is the index of selectedTab, raised to 0 when no tab matches
        // (indexOfFirst gives -1). The page count is read from data.size through a lambda.
        val pagerState = rememberPagerState(data.indexOfFirst { it.id == selectedTab }.coerceAtLeast(0)) { data.size }
        // Set while a tab-click animation runs, so the selectedTab effect does not make the pager
        // jump in the middle of that animation.
        var isAnimatingScroll by remember { mutableStateOf(false) }
        var pendingTabScrollId by remember { mutableStateOf<Int?>(null) }
        // Incrementing this key restarts the centring effect even when the same tab id is
        // requested twice in a row.
        var pendingTabScrollRequestKey by remember { mutableIntStateOf(0) }
        // The visible width of the tab strip in pixels; it stays 0 until the first size callback.
        var tabsViewportWidth by remember { mutableStateOf(0) }
        // The last laid-out bounds of each tab, keyed by tab id; the centring effect uses only
        // their width.
        val tabsBounds = remember { mutableStateMapOf<Int, Rect>() }
        // Rebuilt whenever data changes, so getValue in the tab loop always finds a requester for
        // every tab id.
        val tabBringIntoViewRequesters = remember(data) { data.associate { it.id to BringIntoViewRequester() } }

        // تب صفحه‌ی جاری را بعد از جابه‌جایی گزارش می‌دهد
        LaunchedEffect(pagerState.settledPage) {
            // Nothing is reported while selectedTab is null. Otherwise the id of the page the
            // pager came to rest on is sent to the caller.
            if (selectedTab != null) {
                onSelectTab(data[pagerState.settledPage].id)
            }
        }

        // همگام کردن صفحه با تب انتخاب‌شده، وقتی کاربر در حال اسکرول نیست
        LaunchedEffect(selectedTab) {
            // The pager is moved only when no drag or click animation is running, the tab exists,
            // and it is neither the current nor the settled page. Example: with ids [5, 7, 9],
            // selectedTab 9 and current page 0, the pager jumps to page 2 without animation.
            if (selectedTab != null && !pagerState.isScrollInProgress && !isAnimatingScroll) {
                data.indexOfFirst { it.id == selectedTab }
                    .takeIf { it >= 0 }
                    ?.takeIf { it != pagerState.currentPage }
                    ?.takeIf { it != pagerState.settledPage }
                    ?.let { pagerState.scrollToPage(it) }
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // درخواست اسکرول نوار تب به سمت تب فعال
            LaunchedEffect(selectedTab, pagerState.currentPage) {
                // This uses the selected tab, or, when there is none, the id of the page currently
                // shown.
                val targetId = selectedTab ?: data.getOrNull(pagerState.currentPage)?.id
                if (targetId != null) {
                    pendingTabScrollId = targetId
                    // Changing the key cancels any centring still waiting for its tab and starts a
                    // new one.
                    pendingTabScrollRequestKey++
                }
            }

            // صبر تا اندازه‌ی تب معلوم شود، بعد تب را وسط نوار می‌آورد
            LaunchedEffect(pendingTabScrollRequestKey) {
                val targetId = pendingTabScrollId ?: return@LaunchedEffect
                // This suspends until the target tab has recorded bounds and the strip has a
                // non-zero width, which covers tabs that have not been measured yet.
                val (bounds, viewportWidth) = snapshotFlow { tabsBounds[targetId] to tabsViewportWidth }
                    .filter { (rect, width) -> rect != null && width > 0 }
                    .first()
                // The filter above already excludes null, so this check only narrows the type for
                // the lines below.
                if (bounds == null) return@LaunchedEffect
                val tabWidth = bounds.right - bounds.left
                // The padding added on each side centres the tab. Example: a 1080 px strip and a
                // 200 px tab give 440 px, so the rectangle runs from -440 to 640, exactly the
                // strip's width. A tab wider than the strip gets 0.
                val sidePadding = ((viewportWidth - tabWidth) / 2f).coerceAtLeast(0f)
                // The rectangle is in the tab's own coordinates; the horizontalScroll parent
                // scrolls just far enough to show all of it, which centres the tab.
                tabBringIntoViewRequesters[targetId]?.bringIntoView(
                    Rect(-sidePadding, 0f, tabWidth + sidePadding, 1f)
                )
                // Clearing the pending id makes a restart with no new request return at once.
                pendingTabScrollId = null
            }

            // ---- نوار تب‌ها ----
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { tabsViewportWidth = it.width }
                    .horizontalScroll(rememberScrollState())
            ) {
                // The order of modifiers matters: bounds are recorded before the horizontal
                // padding is applied, and the click area covers the padding as well.
                data.forEach { tab ->
                    Box(
                        modifier = Modifier
                            .clipToBounds()
                            .heightIn(min = 32.dp)
                            .bringIntoViewRequester(tabBringIntoViewRequesters.getValue(tab.id))
                            .onGloballyPositioned { tabsBounds[tab.id] = it.boundsInParent() }
                            .clickable {
                                // A click only animates the pager; the selected tab then changes
                                // through the settled-page effect and onSelectTab.
                                scope.launch {
                                    isAnimatingScroll = true
                                    // The flag is cleared only after the animation completes, so
                                    // the selectedTab effect leaves the pager alone for the whole
                                    // animation.
                                    pagerState.animateScrollToPage(data.indexOfFirst { it.id == tab.id })
                                    isAnimatingScroll = false
                                }
                            }
                            .padding(horizontal = 12.dp)
                            .width(IntrinsicSize.Max),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The bookmarks tab leads with the bookmark mark, in the selected colour
                            // only while it is the selected tab; the hot-coins tab with its own icon.
                            if (tab.isBookmarkTab) {
                                // The tint fades between the two theme colours whenever this tab
                                // gains or loses selection.
                                val tint by animateColorAsState(
                                    if (selectedTab == tab.id) AppTheme.colors.iconPrimary else AppTheme.colors.iconSecondary
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_mark_bold),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = tint
                                )
                                Spacer(Modifier.width(4.dp))
                            } else if (tab.isHotCoinsTab) {
                                // Color.Unspecified draws the hot icon in the drawable's own
                                // colours, with no tint.
                                Icon(
                                    painter = painterResource(R.drawable.ic_hot),
                                    contentDescription = tab.title,
                                    modifier = Modifier.size(16.dp),
                                    tint = Color.Unspecified
                                )
                                Spacer(Modifier.width(4.dp))
                            }
                            Text(
                                text = tab.title,
                                color = AppTheme.colors.tabText,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = AppTypography.tabLabel
                            )
                        }
                        // The selected tab is marked by a bar along its bottom edge.
                        Column(Modifier.align(Alignment.BottomCenter)) {
                            // The bar slides up from one bar-height below and fades in; on exit it
                            // slides down twice its height with no fade.
                            AnimatedVisibility(
                                visible = selectedTab == tab.id,
                                enter = slideInVertically { it } + fadeIn(),
                                exit = slideOutVertically { it * 2 },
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
            }

            // Each page is composed only while the pager keeps it, so per-page state such as the
            // list position lives only as long as that page.
            HorizontalPager(
                state = pagerState,
                modifier = if (isExpanded) Modifier.fillMaxHeight() else Modifier,
            ) { page ->
                val tab = data[page]
                // Each page has its own list state, so scrolling one tab does not move another.
                val listState = rememberLazyListState()

                // Each increase of scrollToTopRequestKey scrolls every composed page back to its
                // first item. The default 0 is ignored, so the first composition does not scroll.
                LaunchedEffect(scrollToTopRequestKey) {
                    if (scrollToTopRequestKey > 0) {
                        listState.scrollToItem(0, 0)
                    }
                }

                // A tab with no items shows suggestions built from the full markets list, not from
                // this tab.
                if (tab.items.isEmpty()) {
                    MarketSuggestionsContent(
                        modifier = Modifier,
                        backgroundColor = backgroundColor,
                        markets = markets,
                        onMarketClick = onSuggestionClick,
                        isSelectable = isSuggestionSelectable,
                        selectedId = selectedId,
                    )
                } else {
                    // The tab's markets matching the search query; with a "more" button only the
                    // first five are listed.
                    val shownItems = tab.items.filter { market ->
                        searchQuery.isNullOrBlank() ||
                            market.code.contains(searchQuery, ignoreCase = true) ||
                            market.baseCoinNameFa.contains(searchQuery, ignoreCase = true) ||
                            market.baseCurrencyName.contains(searchQuery, ignoreCase = true)
                    }.let { if (onMore != null) it.take(5) else it }
                    // With a "more" button the list is bounded (it may sit inside another scrolling
                    // list); otherwise it fills the page.
                    LazyColumn(
                        modifier = (if (onMore != null) Modifier.heightIn(max = 1000.dp) else Modifier.fillMaxSize())
                            .clipToBounds(),
                        state = listState
                    ) {
                        // When the filter leaves nothing, a single message item is shown that
                        // includes the query (an empty string when the query is null); the "more"
                        // button can still follow.
                        if (shownItems.isEmpty()) {
                            item(key = "Empty") {
                                EmptyList(text = "\u0647\u06cc\u0686 \u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u00ab${searchQuery.orEmpty()}\u00bb \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.")
                            }
                        }
                        itemsIndexed(shownItems) { index, market ->
                            Column(modifier = Modifier.animateItem()) {
                                // A tap on the row calls onMarketClick, while MarketItem's own
                                // onClick calls onMarketAction; both receive the same market.
                                MarketItem(
                                    marketItem = market,
                                    modifier = Modifier
                                        .clickable { onMarketClick(market) }
                                        .padding(horizontal = 20.dp, vertical = 12.dp),
                                    enabled = isSelectable,
                                    lockColor = backgroundColor,
                                    onClick = { onMarketAction(market) },
                                    badgeCount = selectedId,
                                )
                                // آخرین آیتم نمایش‌داده‌شده وقتی «بیشتر» هست جداکننده ندارد
                                val isLastVisible = onMore != null &&
                                    (index == shownItems.lastIndex || index == 4)
                                // Example: with onMore set and 8 matches, the list keeps 5, so
                                // index 4 gets no divider; with 3 matches, index 2 gets none.
                                // Without onMore, every row, including the last, gets a divider.
                                if (!isLastVisible) {
                                    HorizontalDivider(
                                        thickness = 1.dp,
                                        color = AppTheme.colors.divider
                                    )
                                }
                            }
                        }
                        // The "more" button is always the final item when onMore is given, and it
                        // comes after the empty-result message too.
                        if (onMore != null) {
                            item(key = "More") { MoreButton(onClick = onMore) }
                        }
                    }
                }
            }
        }
    }
}
