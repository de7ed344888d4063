/*
 * Wraps a plan comparator and, only when it reports a tie, puts the plan with the higher minimum
 * currency layer first.
 */
package ir.lantalor.app.domain.model.subscription

class ThenByMinCurrencyLayerDescending(
    private val comparator: Comparator<SubscriptionPlan>,
) : Comparator<SubscriptionPlan> {
    override fun compare(a: SubscriptionPlan, b: SubscriptionPlan): Int {
        val base = comparator.compare(a, b)
        // The tie-break swaps its operands: layer values 3 and 1 give a negative result, so 3
        // sorts first.
        if (base != 0) return base

        // if base == 0
        return b.minCurrencyLayer.value.compareTo(a.minCurrencyLayer.value)
    }
}
