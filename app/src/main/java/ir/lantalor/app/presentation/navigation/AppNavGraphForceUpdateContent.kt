/*
 * Builds the navigation content for the force-update destination. It passes the screen's base
 * route to VisitAnalytics, then shows ForceUpdateScreen, which gets no controller or arguments.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.miscellaneous.ForceUpdateScreen

internal fun AppNavGraphForceUpdateContent(
    screen: Screen,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    ForceUpdateScreen()
}
