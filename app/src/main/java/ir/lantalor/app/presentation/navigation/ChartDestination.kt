/*
 * Shows the chart screen for a navigation entry. It copies the arguments that Screen declares from
 * the entry into a new Bundle, passes that bundle to VisitAnalytics together with the base route,
 * and then shows ChartScreen with the coin code taken from the same bundle.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.presentation.paper.chart.ChartScreen
import ir.lantalor.app.utils.StringUtils

class ChartDestination(
    private val screen: Screen,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The Bundle is sized to the number of declared keys. A key that is missing from the
        // entry, or an entry with no arguments at all, is stored as null.
        val bundle = Bundle(screen.pathArgs.size + screen.queryArgs.size)
        screen.pathArgs.forEach { key ->
            bundle.putString(key, entry.arguments?.getString(key))
        }
        screen.queryArgs.forEach { key ->
            bundle.putString(key, entry.arguments?.getString(key))
        }

        VisitAnalytics(screen.baseRoute, remember(bundle) { ChartDestinationBundle(bundle) })

        // The coin code is read from the copied bundle, so it only arrives if Screen lists
        // coin_code among its path or query args.
        val code = StringUtils.nullIfEmpty(bundle.getString("coin_code"))

        ChartScreen(navController, code)
    }
}
