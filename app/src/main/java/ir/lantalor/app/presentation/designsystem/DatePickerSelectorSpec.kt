/*
 * Immutable styling values for a date picker selector's anchor text and icon.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only anchorTextStyle lacks a default, and copy() can override any single value.
 */
private data class DatePickerSelectorSpec(
    val anchorTextStyle: TextStyle,
    val anchorHorizontalPadding: Dp = 0.dp,
    val anchorVerticalPadding: Dp = 0.dp,
    val iconSize: Dp = 16.dp,
    val iconSpacing: Dp = 4.dp,
)
