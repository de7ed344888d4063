/*
 * Builds the trading markets screen. MarketsScreen attaches snackbar and navigation side effects
 * to a view model, then passes that same view model to MarketsScreenContent. The content shows a
 * header with an optional app bar and a search field above a market list. The search text is saved
 * state held here and is passed down to TradingMarketContent. Loading, error, lists, tab and login
 * state come from viewModel.uiState, and list actions call view model methods by reference.
 */
package ir.lantalor.app.presentation.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.markets.components.TradingMarketContent
import ir.lantalor.app.presentation.paper.markets.components.SearchField
import ir.lantalor.app.presentation.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Both calls get the same viewModel instance, so side effects and content work on one state.
 * initialTab goes only to MarketsSideEffects, as selectedCurrencyLayer.
 */
@Composable
fun MarketsScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    initialTab: Int? = null,
    viewModel: MarketsWithAllTabViewModel = hiltViewModel(),
    showTabs: Boolean = false,
    showFilters: Boolean = true,
    selectedIndex: Int = 0
) {
    // The default tab (2) is TradingMarketTabs' own; MarketsSideEffects' index is the market modal's
    // icon resource, so no tab number goes there.
    MarketsSideEffects(
        viewModel = viewModel,
        snackBarHostState = snackbarHostState,
        navController = navController,
        selectedCurrencyLayer = initialTab,
    )
    // selectedIndex is not used for tab selection here. It passes through to become the list's
    // scrollToTopRequestKey.
    MarketsScreenContent(viewModel = viewModel, showTabs = showTabs, showFilters = showFilters, selectedIndex = selectedIndex)
}
/**
 * showTabs switches between a standalone layout, with a back bar and wider spacing, and an
 * embedded layout with tighter spacing. The list's selectedId is always 2, whatever the arguments.
 */
@Composable
fun MarketsScreenContent(
    viewModel: MarketsViewModel,
    showTabs: Boolean,
    showFilters: Boolean,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    // Header uses the surface color when tabs are shown
    val containerBackground = if (showTabs) AppTheme.colors.surface else AppTheme.colors.background
    // The list always sits on the surface color, so with showTabs the header and list share one
    // color.
    val contentBackground = AppTheme.colors.surface
    val backgroundColor = AppTheme.colors.background
    
    // The outer column fills the screen and stacks the header column above the list, both
    // top-aligned.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // rememberSaveable keeps the typed query across recomposition and configuration changes,
        // and it starts empty.
        var searchQuery by rememberSaveable { mutableStateOf("") }

        // containerBackground colors only the header, not the list below it.
        Column(
            modifier = Modifier.background(containerBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // User top app bar
            if (!showTabs) {
                // The back action runs in viewModelScope, so the coroutine is tied to the view
                // model's lifetime rather than to this composition.
                titledAppBar(
                    onNavigationClick = { viewModel.viewModelScope.launch { viewModel.onBackButtonPressed() } },
                    title = "بازار‌های معاملاتی",
                    modifier = Modifier.statusBarsPadding(),
                    showDivider = false
                )
                // For example, standalone gives 20dp under the bar, while embedded gives only an
                // 8dp top gap.
                Spacer(modifier = Modifier.height(20.dp))
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Horizontal padding is 16dp when embedded with tabs and 20dp standalone.
            Box(
                modifier = Modifier
                    .padding(horizontal = if (showTabs) 16.dp else 20.dp),
                contentAlignment = Alignment.Center
            ) {
                // Any saved query is passed to TradingMarketContent below.
                SearchField(
                    searchQuery = searchQuery,
                    onSearchQueryChange = { query ->
                        searchQuery = query
                    }
                )

            }
            
            // The gap before the list is 12dp with tabs and 20dp without, matching the wider
            // standalone spacing above.
            if (showTabs) {
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        
        // Display tabs and market list
        val markets = viewModel.uiState
        // The selected tab comes from the view model state; selectedIndex from this composable's
        // parameter. The star on each row shows only when logged in.
        TradingMarketContent(
            modifier = Modifier.background(contentBackground),
            isLoading = markets.isLoading,
            error = markets.error,
            data = markets.tradingMarketLists,
            markets = markets.allItems,
            selectedTab = markets.selectedTradingMarketTab,
            isSelectable = markets.isLoggedIn,
            onSelectTab = viewModel::selectTradingMarketTab,
            onMarketClick = viewModel::selectMarket,
            onMarketAction = viewModel::bookmarkMarket,
            onRetry = viewModel::loadMarket,
            onSuggestionClick = viewModel::setBookmarks,
            isSuggestionSelectable = markets.isBookmarkingSet,
            searchQuery = searchQuery,
            backgroundColor = contentBackground,
            selectedId = 2,
            scrollToTopRequestKey = selectedIndex
        )
    }
}
