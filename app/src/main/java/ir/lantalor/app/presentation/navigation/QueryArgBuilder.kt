/*
 * Declares query arguments as nullable strings that default to null, so routes may leave them out.
 */
package ir.lantalor.app.presentation.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val QueryArgBuilder: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
