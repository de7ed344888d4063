/*
 * Wraps a screen's content so that it gets its route arguments as a Bundle. The bundle is handed
 * lazily to VisitAnalytics, then to content, and it is rebuilt on every composition.
 */
package ir.lantalor.app.presentation.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ir.lantalor.app.analytics.VisitAnalytics

internal fun ComposableWithArgsContent(
    screen: Screen,
    content: @Composable (Bundle) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val bundle = Bundle(screen.pathArgs.size + screen.queryArgs.size).apply {
        for (pathArg in screen.pathArgs) {
            putString(pathArg, backStackEntry.arguments?.getString(pathArg))
        }
        // Query arguments are copied after path ones, so if a name appears in both lists the query
        // value wins. An argument missing from the entry is stored as null.
        for (queryArg in screen.queryArgs) {
            putString(queryArg, backStackEntry.arguments?.getString(queryArg))
        }
    }

    VisitAnalytics(screen.baseRoute) { bundle }

    content(bundle)
}
