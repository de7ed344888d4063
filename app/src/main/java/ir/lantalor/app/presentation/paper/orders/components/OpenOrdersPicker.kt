/*
 * Names the two pickers (Type and Side) that can be opened for open orders.
 */
package ir.lantalor.app.presentation.paper.orders.components

internal enum class OpenOrdersPicker { Type, Side }
