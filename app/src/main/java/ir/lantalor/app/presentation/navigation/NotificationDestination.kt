/*
 * Supplies the notifications destination's content as a function object: each composition records
 * a visit, then shows the notifications screen with the controller given at construction.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.notification.NotificationsScreen

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * composable taking an animated scope and back-stack entry is expected.
 */
class NotificationDestination(
    private val screen: Screen,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Entry arguments are never read; VisitAnalytics gets only the base route, with no argument
     * bundle.
     */
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        VisitAnalytics(screen.baseRoute)

        NotificationsScreen(navController)
    }
}
