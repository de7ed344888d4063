/*
 * Shows the splash screen for a navigation entry after giving the base route to VisitAnalytics.
 * The back stack entry and the animation scope are left unused.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.splash.SplashScreen

class SplashDestination(
    private val screen: Screen,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // This call comes before SplashScreen in composition, the same order every destination
        // here uses.
        VisitAnalytics(screen.baseRoute)

        SplashScreen(navController)
    }
}
