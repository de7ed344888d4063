/*
 * Holds three icon-only composable lambdas, created once as object fields so callers reuse the
 * same instances: outlined settings, filled settings and an auto-mirrored trending-down icon. Each
 * passes a null content description, so the icon itself gives accessibility services no label.
 */
package ir.lantalor.app.presentation.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object HomeScreenComposableSingletons {
    val composableLambda1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Settings, contentDescription = null)
    }

    val composableLambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Settings, contentDescription = null)
    }

    val composableLambda3: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.TrendingDown, contentDescription = null)
    }
}
