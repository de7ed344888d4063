package ir.lantalor.app.domain.model.subscription

/** Orders plans by ascending type rank (NONE first, GOLD last), without using enum ordinal. */
class PlanTypeComparator : Comparator<SubscriptionPlan> {
    /**
     * Equal types compare as 0, leaving ties to any wrapping comparator.
     */
    override fun compare(a: SubscriptionPlan, b: SubscriptionPlan): Int =
        rank(a.type).compareTo(rank(b.type))
}
