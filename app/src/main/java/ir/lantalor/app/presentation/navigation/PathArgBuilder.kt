/*
 * Declares path arguments as non-nullable strings for composableWithArgs.
 */
package ir.lantalor.app.presentation.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val PathArgBuilder: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
