/*
 * Builds the navigation content for the transactions destination. The returned lambda ignores its
 * back-stack entry, passes the screen's base route to VisitAnalytics, then shows
 * TransactionsScreen with the navigation controller.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.profile.transactions.TransactionsScreen

internal fun AppNavGraphTransactionsContent(
    screen: Screen,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    VisitAnalytics(screen.baseRoute)
    TransactionsScreen(
        navController = navController
    )
}
