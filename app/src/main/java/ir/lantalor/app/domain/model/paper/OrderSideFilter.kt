/*
 * Side filter options, with All beside the two concrete sides.
 */
package ir.lantalor.app.domain.model.paper

enum class OrderSideFilter { All, Buy, Sell }
