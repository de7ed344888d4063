/*
 * Gives composables the current theme's colors, radius scale and dark-mode flag, each read from
 * its composition local. Typography is a fixed value.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {

    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val radius: AppRadius
        @Composable
        @ReadOnlyComposable
        get() = LocalRadius.current

    val isDarkTheme: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalIsDark.current

    /**
     * This getter is not composable and returns AppTypography whatever the composition provides.
     */
    val typography: NobitaTypography
        get() = AppTypography
}
