/*
 * Shows the main screen: collects the entry's declared path and query arguments into a Bundle,
 * reports it to VisitAnalytics with the base route, then turns three of its strings into
 * MainScreen's starting tab, order side and market code.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.presentation.navigation.main.MainScreen
import ir.lantalor.app.utils.StringUtils

class MainScreenRoute(
    val screen: Screen,
    val navController: NavHostController,
    val snackbarHostState: SnackbarHostState
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val bundle = Bundle(screen.pathArgs.size + screen.queryArgs.size).apply {
            screen.pathArgs.forEach { putString(it, entry.arguments?.getString(it)) }
            screen.queryArgs.forEach { putString(it, entry.arguments?.getString(it)) }
        }

        VisitAnalytics(screen.baseRoute) { bundle }

        // Bad values fall back instead of failing: a selected_tab of "abc" or an absent one gives
        // tab 0, and an order_side that matches no OrderSide name gives null.
        MainScreen(
            navController,
            snackbarHostState,
            bundle.getString("selected_tab")?.toIntOrNull() ?: 0,
            bundle.getString("order_side")?.let {
                runCatching { OrderSide.valueOf(it) }.getOrNull()
            },
            StringUtils.nullIfEmpty(bundle.getString("market_code"))
        )
    }
}
