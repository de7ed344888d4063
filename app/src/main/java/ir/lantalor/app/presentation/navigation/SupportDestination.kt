/*
 * Shows the support screen for a navigation entry, passing along the nav controller and the
 * snackbar host state supplied by the caller. The base route is first given to VisitAnalytics, and
 * the entry's arguments are not read.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.support.SupportScreen

class SupportDestination(
    private val screen: Screen,
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only the base route is passed, with no bundle provider, unlike the chart, markets and
        // order history destinations.
        VisitAnalytics(screen.baseRoute)

        SupportScreen(navController, snackbarHostState)
    }
}
