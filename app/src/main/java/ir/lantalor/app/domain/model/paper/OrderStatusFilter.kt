/*
 * Status options; OrderHistoryQuery maps each one to CANCELED and/or FILLED.
 */
package ir.lantalor.app.domain.model.paper

enum class OrderStatusFilter { All, Filled, Canceled }
