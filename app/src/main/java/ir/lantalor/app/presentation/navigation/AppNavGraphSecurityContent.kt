/*
 * Builds the navigation content for the security destination. On composition it passes the
 * screen's base route to VisitAnalytics, then shows SecurityScreen.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.security.SecurityScreen

internal fun AppNavGraphSecurityContent(
    screen: Screen,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    SecurityScreen(
        navController,
        snackbarHostState
    )
}
