package ir.lantalor.app.presentation.mapper

import androidx.compose.runtime.Composable
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.presentation.model.UiSubscriptionType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.ColorFaint
import ir.lantalor.app.presentation.theme.ColorUnspecified

@Composable
fun SubscriptionType.toUiSubscriptionType(): UiSubscriptionType {
    return when (this) {
        SubscriptionType.NONE -> UiSubscriptionType(
            iconRes = R.drawable.ic_bookmark_default,
            tintColor = ColorUnspecified,
            borderColor = null
        )

        SubscriptionType.TRIAL -> UiSubscriptionType(
            iconRes = R.drawable.ic_bookmark_trial,
            tintColor = ColorFaint,
            borderColor = null
        )

        SubscriptionType.BRONZE -> UiSubscriptionType(
            iconRes = R.drawable.ic_bookmark_bronze,
            tintColor = AppTheme.colors.bronze,
            borderColor = null
        )

        SubscriptionType.SILVER -> UiSubscriptionType(
            iconRes = R.drawable.ic_bookmark_silver,
            tintColor = AppTheme.colors.silver,
            borderColor = null
        )

        SubscriptionType.GOLD -> UiSubscriptionType(
            iconRes = R.drawable.ic_bookmark_gold,
            tintColor = AppTheme.colors.gold,
            borderColor = null
        )
    }
}
