/*
 * The pinned header state says whether it shows and which section index it names.
 */
package ir.lantalor.app.presentation.subscription.components

internal data class ComparisonPinnedState(
    val isVisible: Boolean,
    val currentSectionIndex: Int,
)
