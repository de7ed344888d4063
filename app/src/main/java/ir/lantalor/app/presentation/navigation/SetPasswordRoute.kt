/*
 * Shows the set-password destination: gathers the entry's declared path and query arguments into a
 * Bundle, reports it with the base route to VisitAnalytics, then gives SetPasswordScreen the
 * controller, snackbar host, contact and source.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordScreen

class SetPasswordRoute(
    val screen: Screen,
    val navController: NavHostController,
    val snackbarHostState: SnackbarHostState
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val bundle = Bundle(screen.pathArgs.size + screen.queryArgs.size).apply {
            screen.pathArgs.forEach { putString(it, entry.arguments?.getString(it)) }
            screen.queryArgs.forEach { putString(it, entry.arguments?.getString(it)) }
        }

        VisitAnalytics(screen.baseRoute) { bundle }

        // A missing contact becomes an empty string, while src must exist and name an OtpSource
        // exactly; otherwise the !! or valueOf throws during composition.
        SetPasswordScreen(
            navController,
            snackbarHostState,
            bundle.getString("contact") ?: "",
            OtpSource.valueOf(bundle.getString("src")!!)
        )
    }
}
