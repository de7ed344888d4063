/*
 * Callable objects for the orders screen: one clears a shared width measurement so it is measured
 * again, and the other passes a single order's id to a click handler.
 */
package ir.lantalor.app.presentation.paper.orders

import ir.lantalor.app.presentation.model.UiUserOrder
import kotlin.jvm.internal.Ref

class OrdersActionCallback(
private val maxWidth: Ref.FloatRef,
private val isWidthInitialized: Ref.BooleanRef,
) : () -> Unit {
	
public override operator fun invoke() {
	maxWidth.element = 0.0f
	isWidthInitialized.element = false
}
}

class OrderClickCallback(
private val onOrderClick: (Int) -> Unit,
private val order: UiUserOrder,
) : () -> Unit {
	
public override operator fun invoke() {
	onOrderClick.invoke(order.id)
}
}
