/*
 * Wraps content that takes no arguments: each composition first passes the screen's base route to
 * VisitAnalytics, then runs content, ignoring the back-stack entry.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ir.lantalor.app.analytics.VisitAnalytics

internal fun ComposableWithoutArgsContent(
    screen: Screen,
    content: @Composable () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    content()
}
