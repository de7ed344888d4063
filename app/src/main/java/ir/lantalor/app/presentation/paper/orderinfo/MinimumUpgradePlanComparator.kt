/*
 * Orders subscription plans by the rank of their type in ascending order, so equal ranks compare
 * as equal.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.rank

class MinimumUpgradePlanComparator : Comparator<SubscriptionPlan> {
  override fun compare(a: SubscriptionPlan, b: SubscriptionPlan): Int {
    return compareValues(rank(a.type), rank(b.type))
  }
}
