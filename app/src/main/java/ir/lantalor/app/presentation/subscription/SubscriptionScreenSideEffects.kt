/*
 * Turns one-shot events from the two subscription view models into UI actions: snackbars,
 * navigation calls and opening a payment URL in a Custom Tab. SubscriptionSideEffects is the entry
 * point: it resets the pull-to-refresh indicator on refresh events and hands NavController-based
 * callbacks to the two narrower composables. Each flow is collected inside a LaunchedEffect, so
 * collection lasts only while the composable stays in composition.
 */
package ir.lantalor.app.presentation.subscription

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState
import ir.lantalor.app.presentation.designsystem.pullrefresh.RefreshIndicatorState
import ir.lantalor.app.presentation.designsystem.showSnackEvent
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRoute
import ir.lantalor.app.presentation.navigation.navigateToPaperTrade

@Composable
fun SubscriptionPlansSideEffects(
    viewModel: SubscriptionPlansViewModel,
    snackController: SnackbarHostState,
    openPaperTrade: () -> Unit,
    onOpenEntrance: () -> Unit,
    onOpenPaymentResult: (Boolean) -> Unit,
) {

    // The context is read here, during composition, because a composition local cannot be read
    // from inside the effect's coroutine.
    val context = LocalContext.current

    // Keyed on Unit, so this collector starts once and is not restarted if a different viewModel
    // is passed later.
    LaunchedEffect(Unit) {

        viewModel.snackEventsFlow.collect {

            snackController.showSnackEvent(it)

        }

    }

    LaunchedEffect(Unit) {

        viewModel.navEventsFlow.collect {

            when (it) {

                is SubscriptionPlansViewModel.NavEvent.NavigateToResultScreen -> onOpenPaymentResult(
                    it.isSuccessful
                )

                SubscriptionPlansViewModel.NavEvent.NavigateToPaperTradeScreen -> {

                    openPaperTrade()

                }

                is SubscriptionPlansViewModel.NavEvent.OpenPaymentUrl -> {

                    // setShowTitle(true) makes the tab's toolbar show the page title instead of
                    // only the URL.
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .build()

                    customTabsIntent.launchUrl(context, it.url.toUri())

                }

                SubscriptionPlansViewModel.NavEvent.NavigateToEntranceScreen -> onOpenEntrance()

            }

        }

    }

}

@Composable
fun SubscriptionScreenSideEffects(
    viewModel: SubscriptionScreenViewModel,
    onGoToMarkets: (CurrencyLayer) -> Unit
) {

    // Keyed on viewModel, so passing a new instance cancels the old collector and starts
    // collecting from the new one.
    LaunchedEffect(viewModel) {

        viewModel.navEvents.collect { event ->
            when (event) {
                is SubscriptionScreenViewModel.NavEvent.NavigateToMarketsScreen -> onGoToMarkets(
                    event.layer
                )
            }
        }
    }

}

/**
 * When no screenViewModel is passed, hiltViewModel() supplies the instance scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun SubscriptionSideEffects(
    navController: NavController,
    plansViewModel: SubscriptionPlansViewModel,
    screenViewModel: SubscriptionScreenViewModel = hiltViewModel(),
    pullToRefreshState: PullToRefreshLayoutState,
    snackbarHostState: SnackbarHostState,
) {

    // Every emission, whatever its value, sets the indicator back to DEFAULT.
    LaunchedEffect(Unit) {

        plansViewModel.refreshEventsFlow.collect {

            pullToRefreshState.setIndicatorState(RefreshIndicatorState.DEFAULT)

        }

    }

    // For the result screen, true becomes PAYMENT_STATUS "success" and false becomes "failure",
    // while RESULT_TYPE is always "sub".
    SubscriptionPlansSideEffects(
        viewModel = plansViewModel,
        snackController = snackbarHostState,
        openPaperTrade = { navController.navigateToPaperTrade() },
        onOpenEntrance = { navController.navigate(Screen.AuthEntrance.route) },
        onOpenPaymentResult = { isSuccessful ->
            navController.navigate(
                Screen.SubscriptionPurchaseResult.buildRoute(
                    query = mapOf(
                        Screen.SubscriptionPurchaseResult.Params.PAYMENT_STATUS to if (isSuccessful) "success" else "failure",
                        Screen.SubscriptionPurchaseResult.Params.RESULT_TYPE to "sub"
                    )
                )
            )
        }
    )

    // The layer's value is turned into a string for the query, so a value of 2 becomes
    // CURRENCY_LAYER "2".
    SubscriptionScreenSideEffects(
        viewModel = screenViewModel,
        onGoToMarkets = { layer ->
            navController.navigate(
                Screen.Markets.buildRoute(query = mapOf(Screen.Markets.Params.CURRENCY_LAYER to layer.value.toString()))
            )
        }
    )

}
