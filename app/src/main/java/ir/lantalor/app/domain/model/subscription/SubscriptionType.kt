/*
 * Names the plan tiers with lowercase plan names, maps a name back to a tier, and ranks the tiers
 * numerically from NONE to GOLD.
 */
package ir.lantalor.app.domain.model.subscription

enum class SubscriptionType(val planName: String) {
    NONE("none"),
    TRIAL("trial"),
    BRONZE("bronze"),
    SILVER("silver"),
    GOLD("gold");

    companion object {
        /**
         * Matching ignores case, so "Gold" gives GOLD, and any unmatched name falls back to NONE.
         */
        fun fromPlanName(value: String): SubscriptionType =
            entries.firstOrNull { it.planName.equals(value, ignoreCase = true) }
                ?: NONE
    }
}

fun rank(type: SubscriptionType) = when (type) {
    SubscriptionType.GOLD   -> 4
    SubscriptionType.SILVER -> 3
    SubscriptionType.BRONZE -> 2
    SubscriptionType.TRIAL  -> 1
    SubscriptionType.NONE   -> 0
}
