/*
 * Sorts UserOrder newest first by swapping the createdAt arguments passed to compareValues.
 */
package ir.lantalor.app.data.repository.paper

import ir.lantalor.app.domain.model.paper.UserOrder

internal class UserOrderCreatedAtDescending : Comparator<UserOrder> {
    override fun compare(a: UserOrder, b: UserOrder): Int {
        return compareValues(b.createdAt, a.createdAt)
    }
}
