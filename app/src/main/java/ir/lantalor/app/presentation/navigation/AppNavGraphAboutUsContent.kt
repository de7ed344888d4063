/*
 * Builds the navigation content for the about-us destination. Each time it is composed, it passes
 * the screen's base route to VisitAnalytics and then shows AboutUsScreen with the given
 * controller.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.aboutus.AboutUsScreen

/**
 * The back-stack entry is ignored, so any route arguments never reach AboutUsScreen.
 */
internal fun AppNavGraphAboutUsContent(
    screen: Screen,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    AboutUsScreen(navController = navController)
}
