/*
 * Shows the wallet screen for a navigation entry with the caller's nav controller and snackbar
 * host state, after giving the base route to VisitAnalytics. The entry's arguments are ignored.
 */
package ir.lantalor.app.presentation.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.wallet.WalletScreen

class WalletDestination(
    private val screen: Screen,
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The route is passed alone, without a bundle provider, because no arguments are copied
        // for this destination.
        VisitAnalytics(screen.baseRoute)

        WalletScreen(navController, snackbarHostState)
    }
}
