/*
 * Builds the navigation content for the terms-and-conditions destination. It passes the screen's
 * base route to VisitAnalytics before showing TermsAndConditionsScreen with the controller, and it
 * ignores the back-stack entry's arguments.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.aboutus.TermsAndConditionsScreen

internal fun AppNavGraphTermsContent(
    screen: Screen,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    TermsAndConditionsScreen(navController)
}
