/*
 * Builds the app's navigation graph: one Compose NavHost that maps each Screen to its composable
 * content, starting at the splash screen and fading every transition. Each destination is
 * registered through composableWithArgs or composableWithoutArgs, with content given either as a
 * lambda that calls a destination object with its own receiver and back-stack entry, as a prebuilt
 * route object, or as a content class instance. Every destination receives the same
 * NavHostController, and most also receive the shared SnackbarHostState. Some destinations add
 * deep links, and their arguments are parsed here into typed, defaulted values before the screen
 * sees them.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navDeepLink
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.miscellaneous.ListenToForceUpdate
import ir.lantalor.app.presentation.paper.main.PaperTradeScreen
import ir.lantalor.app.presentation.profile.support.TicketScreen
import ir.lantalor.app.presentation.subscription.SubscriptionPurchaseResultScreen
import ir.lantalor.app.presentation.subscription.SubscriptionScreen
import ir.lantalor.app.utils.StringUtils

/**
 * Callers supply the controller and snackbar host; nothing here creates or remembers them, so they
 * must outlive recomposition of this function.
 */
@Composable
fun AppNavGraph(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState
) {
    // Composed alongside the NavHost and handed the same controller, so whatever it decides acts
    // on this graph's back stack.
    ListenToForceUpdate(navController)

    // The start route is Splash's baseRoute, and the enter, exit, pop-enter and pop-exit
    // transitions are all plain fades, so forward and back navigation animate alike.
    NavHost(
        navController = navController,
        startDestination = Screen.Splash.baseRoute,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() }
    ) {
        // One destination per screen. Every screen shares the same controller and snackbar host.
        // The *Destination classes are called directly: the Compose compiler gives a class that
        // implements a composable function type no bridge for the interface's invoke.
        composableWithoutArgs(Screen.Splash, content = { SplashDestination(Screen.Splash, navController)(this, it) })
        // The route object is built in the graph builder, outside the content lambda, so the same
        // instance is reused each time the Main destination composes.
        val mainRoute = MainScreenRoute(Screen.Main, navController, snackbarHostState)
        // with makes mainRoute the receiver for invoke while the content lambda's own receiver
        // stays in scope, and the back-stack entry is passed through as it.
        composableWithArgs(Screen.Main) { with(mainRoute) { invoke(it) } }

        // The auth entrance takes no arguments, while the login, OTP and set-password steps that
        // follow are registered with arguments.
        composableWithoutArgs(
            Screen.AuthEntrance,
            content = { LoginSignUpDestination(Screen.AuthEntrance, navController)(this, it) }
        )
        val loginRoute = LoginRoute(Screen.AuthLogin, navController)
        composableWithArgs(Screen.AuthLogin) { with(loginRoute) { invoke(it) } }
        val otpRoute = OtpRoute(Screen.AuthOtp, navController)
        composableWithArgs(Screen.AuthOtp) { with(otpRoute) { invoke(it) } }
        val setPasswordRoute = SetPasswordRoute(Screen.AuthSetPassword, navController, snackbarHostState)
        composableWithArgs(Screen.AuthSetPassword) { with(setPasswordRoute) { invoke(it) } }

        // Home follows the same prebuilt-route pattern as Main and the auth steps, receiving the
        // snackbar host as well.
        val homeRoute = HomeRoute(Screen.Home, navController, snackbarHostState)
        composableWithArgs(Screen.Home) { with(homeRoute) { invoke(it) } }
        composableWithArgs(
            Screen.Markets,
            content = { MarketsDestination(Screen.Markets, navController, snackbarHostState)(this, it) }
        )
        composableWithoutArgs(
            Screen.Wallet,
            content = { WalletDestination(Screen.Wallet, navController, snackbarHostState)(this, it) }
        )
        composableWithArgs(
            Screen.OrderHistory,
            content = { OrderHistoryDestination(Screen.OrderHistory, navController)(this, it) }
        )

        // Profile, support, notifications, subscriptions and paper trading can also be opened from
        // the app's custom-scheme links listed in their deepLinks.
        composableWithoutArgs(
            Screen.Profile,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://profile" }),
            content = { ProfileDestination(Screen.Profile, navController)(this, it) }
        )
        // Here content is an instance of a content class rather than a lambda, so the class itself
        // supplies the destination's composable body.
        composableWithoutArgs(
            Screen.ProfileUserData,
            content = AppNavGraphUserDataContent(Screen.ProfileUserData, navController, snackbarHostState)
        )
        composableWithoutArgs(
            Screen.ProfileSupport,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://support" }),
            content = { SupportDestination(Screen.ProfileSupport, navController, snackbarHostState)(this, it) }
        )
        // The {id} segment of the link fills the screen's id argument. A missing or non-numeric id
        // becomes 0 and missing text fields become empty strings, so the screen always gets
        // non-null values.
        composableWithArgs(
            Screen.ProfileTicket,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://ticket/{id}" }),
            content = ComposableWithArgsContent(Screen.ProfileTicket) { args ->
                TicketScreen(
                    navController,
                    snackbarHostState,
                    args.getString("id")?.toIntOrNull() ?: 0,
                    args.getString("title") ?: "",
                    args.getString("category") ?: "",
                    args.getString("date") ?: "",
                    args.getString("time") ?: "",
                    args.getString("status") ?: ""
                )
            }
        )
        composableWithoutArgs(
            Screen.ProfileNotifications,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://notifications" }),
            content = { NotificationDestination(Screen.ProfileNotifications, navController)(this, it) }
        )
        composableWithoutArgs(
            Screen.ProfileTransactions,
            content = AppNavGraphTransactionsContent(Screen.ProfileTransactions, navController)
        )
        composableWithoutArgs(
            Screen.ProfileSecurity,
            content = AppNavGraphSecurityContent(Screen.ProfileSecurity, navController, snackbarHostState)
        )
        composableWithoutArgs(
            Screen.ProfileAboutUs,
            content = AppNavGraphAboutUsContent(Screen.ProfileAboutUs, navController)
        )
        composableWithoutArgs(
            Screen.ProfileTermsAndConditions,
            content = AppNavGraphTermsContent(Screen.ProfileTermsAndConditions, navController)
        )

        // Both arguments are optional. For example, currency_layer "abc" fails toIntOrNull and
        // gives null, and a plan_id that is missing or non-numeric also reaches the screen as
        // null.
        composableWithArgs(
            Screen.SubscriptionPlans,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://subscriptions" }),
            content = ComposableWithArgsContent(Screen.SubscriptionPlans) { args ->
                SubscriptionScreen(
                    navController,
                    snackbarHostState,
                    // An unknown layer value is treated as no preselected layer
                    args.getString("currency_layer")
                        ?.toIntOrNull()
                        ?.let { runCatching { CurrencyLayer.fromValue(it) }.getOrNull() },
                    args.getString("plan_id")?.toIntOrNull()
                )
            }
        )
        // The three patterns cover links with status and type, links with status only, and links
        // with no query at all, so the result screen opens for any of these forms.
        composableWithArgs(
            Screen.SubscriptionPurchaseResult,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "https://service.example/paper/subscription/purchase?status={status}&type={type}"
                },
                navDeepLink {
                    uriPattern = "https://service.example/paper/subscription/purchase?status={status}"
                },
                navDeepLink {
                    uriPattern = "https://service.example/paper/subscription/purchase"
                }
            ),
            content = ComposableWithArgsContent(Screen.SubscriptionPurchaseResult) {
                // No argument is read here: the lambda ignores its bundle and passes only the
                // controller.
                SubscriptionPurchaseResultScreen(navController)
            }
        )

        // OrderSide.valueOf accepts only an exact constant name and throws on anything else;
        // runCatching turns that into null, so a bad order_side opens the screen with no
        // preselected side. The {market_code} segment of the link fills the market_code argument.
        composableWithArgs(
            Screen.PaperTrade,
            deepLinks = listOf(navDeepLink { uriPattern = "papertrade://paper_spot/{market_code}" }),
            content = ComposableWithArgsContent(Screen.PaperTrade) { args ->
                PaperTradeScreen(
                    navController,
                    snackbarHostState,
                    args.getString("order_side")
                        ?.let { runCatching { OrderSide.valueOf(it) }.getOrNull() },
                    StringUtils.nullIfEmpty(args.getString("market_code"))
                )
            }
        )

        // Chart is registered with arguments and, like Markets and OrderHistory, uses the direct
        // destination-call form.
        composableWithArgs(Screen.Chart, content = { ChartDestination(Screen.Chart, navController)(this, it) })

        // ForceUpdate has no deep link and is not the start route, so it is reached only by
        // navigating to its route through the controller.
        composableWithoutArgs(Screen.ForceUpdate, content = AppNavGraphForceUpdateContent(Screen.ForceUpdate))
    }
}
