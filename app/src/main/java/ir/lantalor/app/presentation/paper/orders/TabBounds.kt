/*
 * Horizontal position and width of a tab, both in Dp.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.ui.unit.Dp

internal data class TabBounds(
    val offset: Dp,
    val width: Dp
)
