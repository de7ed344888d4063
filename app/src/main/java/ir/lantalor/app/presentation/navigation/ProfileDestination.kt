/*
 * Shows the profile screen for a navigation entry after passing the screen's base route to
 * VisitAnalytics. No arguments are read from the back stack entry.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.main.ProfileScreen

class ProfileDestination(
    private val screen: Screen,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only the route is passed here, with no bundle provider, because this screen has no
        // arguments.
        VisitAnalytics(screen.baseRoute)

        ProfileScreen(navController)
    }
}
