/*
 * Breaks ties left by the primary plan comparator using minCurrencyLayer, in descending order.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan

class MinimumUpgradePlanThenByDescending(
  private val primaryComparator: Comparator<SubscriptionPlan>,
) : Comparator<SubscriptionPlan> {
  override fun compare(a: SubscriptionPlan, b: SubscriptionPlan): Int {
    val primary = primaryComparator.compare(a, b)
    if (primary != 0) return primary
    // The arguments are swapped, so when the primary order is equal, layer 5 sorts before layer 2.
    return compareValues(b.minCurrencyLayer, a.minCurrencyLayer)
  }
}
