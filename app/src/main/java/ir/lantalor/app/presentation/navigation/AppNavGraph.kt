package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.miscellaneous.ListenToForceUpdate
import ir.lantalor.app.presentation.paper.main.PaperTradeScreen
import ir.lantalor.app.presentation.profile.support.TicketScreen
import ir.lantalor.app.presentation.subscription.SubscriptionPurchaseResultScreen
import ir.lantalor.app.presentation.subscription.SubscriptionScreen
import ir.lantalor.app.utils.StringUtils

@Composable
fun AppNavGraph(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState
) {
    ListenToForceUpdate(navController)

    // The same fade is used for push and pop, so forward and back navigation look alike.
    NavHost(
        navController = navController,
        startDestination = Screen.Splash.baseRoute,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() }
    ) {
        // Arguments arrive as strings, so a missing or non-numeric plan_id becomes null instead of
        // failing navigation.
        composableWithArgs(Screen.Subscription) { args ->
            SubscriptionScreen(
                navController = navController,
                snackbarHostState = snackbarHostState,
                // An unknown layer value is treated as no preselected layer
                currencyLayer = args.getString("currency_layer")
                    ?.toIntOrNull()
                    ?.let { runCatching { CurrencyLayer.fromValue(it) }.getOrNull() },
                planId = args.getString("plan_id")?.toIntOrNull()
            )
        }

        composableWithArgs(Screen.SubscriptionPaymentResult) {
            SubscriptionPurchaseResultScreen(
                navController = navController
            )
        }

        // OrderSide.valueOf accepts only an exact constant name and throws on anything else;
        // runCatching turns that into null, so a bad order_side opens the screen with no
        // preselected side.
        composableWithArgs(Screen.PaperTrade) { args ->
            PaperTradeScreen(
                navController = navController,
                snackbarHostState = snackbarHostState,
                orderSide = args.getString("order_side")
                    ?.let { runCatching { OrderSide.valueOf(it) }.getOrNull() },
                symbol = StringUtils.nullIfBlank(args.getString("market_code"))
            )
        }

        // A missing or non-numeric id becomes 0 and missing text fields become empty strings, so
        // the screen always gets non-null values.
        composableWithArgs(Screen.Ticket) { args ->
            TicketScreen(
                navController = navController,
                snackbarHostState = snackbarHostState,
                id = args.getString("id")?.toIntOrNull() ?: 0,
                title = args.getString("title") ?: "",
                category = args.getString("category") ?: "",
                date = args.getString("date") ?: "",
                time = args.getString("time") ?: "",
                status = args.getString("status") ?: ""
            )
        }
    }
}
