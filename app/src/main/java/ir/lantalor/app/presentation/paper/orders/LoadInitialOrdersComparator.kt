/*
 * Sorts orders newest first, because compareValuesBy gets b before a; createdAt 5 then sorts ahead
 * of 3.
 */
package ir.lantalor.app.presentation.paper.orders

import ir.lantalor.app.presentation.model.UiUserOrder

internal class LoadInitialOrdersComparator : Comparator<UiUserOrder> {
    override fun compare(
        a: UiUserOrder,
        b: UiUserOrder,
    ): Int {
        return compareValuesBy(b, a) { it.createdAt }
    }
}
