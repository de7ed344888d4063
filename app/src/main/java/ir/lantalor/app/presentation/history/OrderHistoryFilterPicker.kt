/*
 * Names which order history filter picker the chips row asks to open.
 */
package ir.lantalor.app.presentation.history

internal enum class OrderHistoryFilterPicker {
    Type,
    Side,
    Status,
}
