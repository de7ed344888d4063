package ir.lantalor.app.presentation.subscription.components

private data class CurrencyLayerTabUiModel(
    val lines: List<String>,
    val showCoinsGrid: Boolean,
)
