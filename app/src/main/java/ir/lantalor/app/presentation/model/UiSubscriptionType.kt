/*
 * Pairs an Int icon value with a Compose Color for display.
 */
package ir.lantalor.app.presentation.model

import androidx.compose.ui.graphics.Color

data class UiSubscriptionType(
    val icon: Int,
    val color: Color
) {
}
