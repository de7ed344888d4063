/*
 * Names the four pickers that can be opened for order history.
 */
package ir.lantalor.app.presentation.paper.orders.components

internal enum class OrderHistoryPicker { Type, Side, TimeRange, Status }
