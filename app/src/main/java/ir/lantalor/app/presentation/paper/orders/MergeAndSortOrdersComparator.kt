/*
 * Sorts orders newest first by createdAt, since passing b before a reverses the natural ascending
 * order.
 */
package ir.lantalor.app.presentation.paper.orders

import ir.lantalor.app.presentation.model.UiUserOrder

internal class MergeAndSortOrdersComparator : Comparator<UiUserOrder> {
    override fun compare(
        a: UiUserOrder,
        b: UiUserOrder,
    ): Int {
        return compareValuesBy(b, a) { it.createdAt }
    }
}
