/*
 * Entry point of the subscription screen: it gets both view models from Hilt unless the caller
 * passes them in, and builds one pull-to-refresh state that it gives to both the side-effect
 * handler and the layout. It also builds back and profile navigation callbacks and hands them to
 * the layout. The currency and index arguments are passed through to the layout unchanged.
 */
package ir.lantalor.app.presentation.subscription

import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.Screen
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.presentation.designsystem.pullrefresh.rememberPullToRefreshLayoutState

@Composable
fun SubscriptionScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    currency: CurrencyLayer?,
    index: Int?,
    plansViewModel: SubscriptionPlansViewModel = hiltViewModel(),
    screenViewModel: SubscriptionScreenViewModel = hiltViewModel()
) {
    // This one instance is passed to both calls below, so the side effects and the layout read and
    // change the same refresh state.
    val pullToRefreshState = rememberPullToRefreshLayoutState()
    val context = LocalContext.current
    SubscriptionSideEffects(
        navController = navController,
        plansViewModel = plansViewModel,
        pullToRefreshState = pullToRefreshState,
        snackbarHostState = snackbarHostState
    )
    // Keyed on the controller and the context, so the lambda keeps the same reference across
    // recompositions and is rebuilt only when one of them changes.
    val onBack: () -> Unit = remember(navController, context) {
        { navController.popBackOrFinish(context) }
    }
    // Opens the profile route built without query arguments; it is rebuilt only when the
    // controller changes.
    val onNavigate: () -> Unit = remember(navController) {
        { navController.navigate(Screen.Profile.buildRouteWithoutQuery()) }
    }
    SubscriptionScreenLayout(
        plansViewModel = plansViewModel,
        screenViewModel = screenViewModel,
        pullToRefreshState = pullToRefreshState,
        snackbarHostState = snackbarHostState,
        currency = currency,
        index = index,
        onBack = onBack,
        onNavigate = onNavigate
    )
}
