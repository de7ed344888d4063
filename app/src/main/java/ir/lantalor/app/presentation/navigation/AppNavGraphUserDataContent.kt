/*
 * Builds the navigation content for the user-data destination. On composition it passes the
 * screen's base route to VisitAnalytics, then shows UserDataScreen.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.userdata.UserDataScreen

internal fun AppNavGraphUserDataContent(
    screen: Screen,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    UserDataScreen(
        navController,
        snackbarHostState
    )
}
