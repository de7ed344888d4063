/*
 * A comparison row pairs a title with its list of cells.
 */
package ir.lantalor.app.presentation.subscription.components

data class ComparisonRow(
    val title: String,
    val cells: List<ComparisonCell>,
)
