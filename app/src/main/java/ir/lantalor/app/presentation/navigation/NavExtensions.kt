package ir.lantalor.app.presentation.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.paper.OrderSide

// Builds "baseRoute/path1/path2?key=value&..." with encoded values; null query values are skipped
fun Screen.buildRoute(
    pathArgValues: Array<String>,
    queryArgValues: Map<String, String?> = emptyMap(),
): String {
    // Throws IllegalArgumentException when the value count differs from the screen's declared path
    // arguments.
    require(pathArgValues.size == pathArgs.size) {
        "Expected ${pathArgs.size} path arguments but got ${pathArgValues.size}"
    }
    // Encoding stops a slash or question mark inside a value from splitting the route.
    val encodedPathArgs = pathArgValues.map { Uri.encode(it) }
    val path = if (encodedPathArgs.isEmpty()) {
        baseRoute
    } else {
        baseRoute + "/" + encodedPathArgs.joinToString("/")
    }
    // Keys stay unencoded and null values drop their pair, e.g. {a=1, b=null} gives "?a=1".
    val query = queryArgValues
        .filterValues { it != null }
        .map { (key, value) -> key + "=" + Uri.encode(value) }
        .joinToString("&")
    return path + if (query.isNotEmpty()) "?$query" else ""
}

fun NavController.popBackOrFinish(context: Context) {
    // The start destination has nothing to pop, so the activity is finished. A non-activity
    // context does nothing.
    if (currentDestination?.route == graph.startDestinationRoute) {
        (context as? Activity)?.finish()
    } else {
        popBackStack()
    }
}

fun NavController.navigateToMain() {
    navigate(
        Screen.Main.buildRoute(pathArgValues = emptyArray())
    ) {
        // Clears the entire back stack, so Main becomes the only entry.
        popUpTo(0) {
            inclusive = true
        }
    }
}

fun NavController.navigateToMarketOrder(
    marketCode: String? = null,
    side: OrderSide?,
) {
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
