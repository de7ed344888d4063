/*
 * A titled group of rows, with an optional info request for its header.
 */
package ir.lantalor.app.presentation.subscription.components

data class ComparisonSection(
    val title: String,
    val rows: List<ComparisonRow>,

    val infoHint: SubscriptionInfoSheetRequest? = null,
)
