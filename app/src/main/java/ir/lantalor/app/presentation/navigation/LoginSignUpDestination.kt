/*
 * Shows the login and sign-up entrance screen for a navigation entry, after passing the screen's
 * base route to VisitAnalytics. The entry's arguments are never read.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceScreen

class LoginSignUpDestination(
    private val screen: Screen,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Only the route is passed here, with no argument bundle, because this screen takes no
        // arguments.
        VisitAnalytics(screen.baseRoute)

        LoginSignUpEntranceScreen(navController)
    }
}
