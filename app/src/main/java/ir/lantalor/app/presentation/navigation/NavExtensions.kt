/*
 * Holds the route-building and navigation helpers for Screen values. Every route builder that
 * takes a Screen, and every navigate helper, goes through Screen.buildRoute, so its path-argument
 * count check applies to all of them. composableWithArgs declares its arguments with
 * PathArgBuilder and QueryArgBuilder. The main-screen helpers pop the back stack before choosing a
 * tab through selected_tab.
 */
package ir.lantalor.app.presentation.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import ir.lantalor.app.domain.model.paper.OrderSide

// Builds "baseRoute/path1/path2?key=value&..." with encoded values; null query values are skipped
fun Screen.buildRoute(
    pathArgValues: Array<String>,
    queryArgValues: Map<String, String?> = emptyMap(),
): String {
    // Throws IllegalArgumentException when the number of values differs from the screen's declared
    // path arguments. The no-argument helpers, such as navigateToProfile, depend on that screen
    // declaring none.
    require(pathArgValues.size == pathArgs.size) {
        "Expected ${pathArgs.size} path arguments but got ${pathArgValues.size}"
    }
    // Each value is percent-encoded so that a slash or space stays inside its segment. For
    // example, with one path argument, "a b" gives baseRoute/a%20b.
    val encodedPathArgs = pathArgValues.map { Uri.encode(it) }
    val path = if (encodedPathArgs.isEmpty()) {
        baseRoute
    } else {
        baseRoute + "/" + encodedPathArgs.joinToString("/")
    }
    // Null values are dropped, keys are not encoded, and map order is kept. For example, {x=null,
    // y="1"} gives "y=1". An empty result appends no question mark.
    val query = queryArgValues
        .filterValues { it != null }
        .map { (key, value) -> key + "=" + Uri.encode(value) }
        .joinToString("&")
    return path + if (query.isNotEmpty()) "?$query" else ""
}

/**
 * The JvmName avoids a JVM signature clash with the extension of the same name and parameters; the
 * other JvmName wrappers do the same.
 */
@JvmName("buildScreenRoute")
fun buildRoute(route: Screen, params: Array<String>, queries: Map<String, String?>): String =
    route.buildRoute(pathArgValues = params, queryArgValues = queries)

fun Screen.buildRoute(query: Map<String, String?>): String =
    buildRoute(pathArgValues = emptyArray(), queryArgValues = query)

// Builds "baseRoute/path1/path2" with encoded values and no query part
fun Screen.buildRouteWithoutQuery(vararg pathArgValues: String): String =
    buildRoute(pathArgValues = arrayOf(*pathArgValues))

@JvmName("buildScreenRouteWithoutQuery")
fun buildRouteWithoutQuery(screen: Screen, vararg pathArgValues: String): String =
    screen.buildRouteWithoutQuery(*pathArgValues)

// A route pattern cut before its query part
fun buildRouteWithoutQuery(route: String): String = route.substringBefore('?')

// Registers the screen's route with its path args (required) and query args (optional)
fun NavGraphBuilder.composableWithArgs(
    graphScreen: Screen,
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // Path arguments are declared as required strings, and query arguments as nullable with a null
    // default, so a navigated route may leave out any query value.
    composable(
        route = graphScreen.fullRoute,
        arguments = graphScreen.pathArgs.map { navArgument(it, PathArgBuilder) } +
            graphScreen.queryArgs.map { navArgument(it, QueryArgBuilder) },
        deepLinks = deepLinks,
        content = content,
    )
}

fun NavGraphBuilder.composableWithoutArgs(
    graphScreen: Screen,
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // The destination is registered under baseRoute with no arguments, which is exactly the route
    // that buildRouteWithoutQuery() gives for a screen with no path arguments.
    composable(
        route = graphScreen.baseRoute,
        deepLinks = deepLinks,
        content = content,
    )
}

fun NavController.popBackOrFinish(context: Context) {
    // At the graph's start destination the Activity is finished instead of popping. A context that
    // is not an Activity makes this branch do nothing.
    if (currentDestination?.route == graph.startDestinationRoute) {
        (context as? Activity)?.finish()
    } else {
        popBackStack()
    }
}

@JvmName("popBackOrFinishFrom")
fun popBackOrFinish(navController: NavController, context: Context) = navController.popBackOrFinish(context)

fun NavController.navigateToMain() {
    navigate(
        Screen.Main.buildRoute(pathArgValues = emptyArray())
    ) {
        // Pops up to destination id 0 inclusive, clearing the earlier back stack before Main is
        // added.
        popUpTo(0) {
            inclusive = true
        }
    }
}

@JvmName("navigateToMainFrom")
fun navigateToMain(navController: NavController) = navController.navigateToMain()

// The home tab of the main screen
fun NavController.navigateToHome() {
    // Unlike navigateToMain, this passes selected_tab "0", giving baseRoute?selected_tab=0.
    navigate(
        Screen.Main.buildRoute(
            pathArgValues = emptyArray(),
            queryArgValues = mapOf("selected_tab" to "0")
        )
    ) {
        popUpTo(0) {
            inclusive = true
        }
    }
}

fun NavController.navigateToProfile() {
    // No path values are passed, so buildRoute throws unless Profile declares no path arguments;
    // the same holds for SubscriptionPlans.
    navigate(Screen.Profile.buildRouteWithoutQuery())
}

fun NavController.navigateToSubscriptionPlans() {
    navigate(Screen.SubscriptionPlans.buildRouteWithoutQuery())
}

// The trade tab of the main screen, on the given market. fromSection only names the caller's
// section; the route has no argument for it.
fun NavController.navigateToPaperTrade(marketCode: String? = null, fromSection: Int? = null) {
    navigateToMarketOrder(marketCode = marketCode, side = null)
}

fun NavController.navigateToMarketOrder(
    marketCode: String? = null,
    side: OrderSide?,
) {
    // A null marketCode or side is filtered out of the query. For example, with both null this
    // gives baseRoute?selected_tab=1, and a given side adds order_side set to its enum name.
    navigate(
        route = Screen.Main.buildRoute(
            pathArgValues = emptyArray(),
            queryArgValues = mapOf(
                "selected_tab" to "1",
                "market_code" to marketCode,
                "order_side" to side?.name
            )
        )
    ) {
        popUpTo(0) {
            inclusive = true
        }
    }
}
