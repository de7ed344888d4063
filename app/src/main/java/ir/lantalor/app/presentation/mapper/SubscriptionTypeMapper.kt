/*
 * Maps each subscription tier to the bookmark icon and color the UI shows for it.
 */
package ir.lantalor.app.presentation.mapper

import androidx.compose.runtime.Composable
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.presentation.model.UiSubscriptionType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.ColorFaint
import ir.lantalor.app.presentation.theme.ColorUnspecified

/**
 * Being composable, this can only be called from composable code; bronze, silver and gold read
 * their colors from AppTheme.colors, while NONE and TRIAL use fixed colors.
 */
@Composable
fun SubscriptionType.toUiSubscriptionType(): UiSubscriptionType {
    // This when has no else branch, so adding a SubscriptionType value breaks compilation until it
    // gets a mapping here.
    return when (this) {
        SubscriptionType.NONE -> UiSubscriptionType(
            icon = R.drawable.ic_bookmark_default,
            color = ColorUnspecified
        )

        SubscriptionType.TRIAL -> UiSubscriptionType(
            icon = R.drawable.ic_bookmark_trial,
            color = ColorFaint
        )

        SubscriptionType.BRONZE -> UiSubscriptionType(
            icon = R.drawable.ic_bookmark_bronze,
            color = AppTheme.colors.bronze
        )

        SubscriptionType.SILVER -> UiSubscriptionType(
            icon = R.drawable.ic_bookmark_silver,
            color = AppTheme.colors.silver
        )

        SubscriptionType.GOLD -> UiSubscriptionType(
            icon = R.drawable.ic_bookmark_gold,
            color = AppTheme.colors.gold
        )
    }
}
