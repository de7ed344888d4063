/*
 * Shows the markets screen for a navigation entry. It gathers the declared path and query
 * arguments into a Bundle, passes the route and a remembered provider of that bundle to
 * VisitAnalytics, and then shows MarketsScreen with the shared snackbar host and an optional
 * currency layer.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.markets.MarketsScreen

class MarketsDestination(
    private val screen: Screen,
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each key that Screen declares gets an entry in the bundle. A key the navigation entry
        // lacks is stored as null.
        val bundle = Bundle(screen.pathArgs.size + screen.queryArgs.size)
        screen.pathArgs.forEach { key ->
            bundle.putString(key, entry.arguments?.getString(key))
        }
        screen.queryArgs.forEach { key ->
            bundle.putString(key, entry.arguments?.getString(key))
        }

        VisitAnalytics(screen.baseRoute, remember(bundle) { MarketsDestinationBundle(bundle) })

        // A missing or non-numeric value gives null; for example "3" becomes 3, while "abc" or an
        // absent key becomes null.
        val currencyLayer = bundle.getString("currency_layer")?.toIntOrNull()

        MarketsScreen(navController, snackbarHostState, currencyLayer)
    }
}
