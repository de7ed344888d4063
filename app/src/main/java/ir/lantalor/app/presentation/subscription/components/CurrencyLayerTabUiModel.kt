/*
 * Immutable UI state holding text lines and a flag for showing the coins grid.
 */
package ir.lantalor.app.presentation.subscription.components

/**
 * Being a data class, two instances with equal lines and flag compare equal.
 */
internal data class CurrencyLayerTabUiModel(
    val lines: List<String>,
    val showCoinsGrid: Boolean,
)
