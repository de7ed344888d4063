/*
 * Describes the user's current subscription with its badges, expiry and remaining charge
 * allowances. Two shared sentinel instances are told apart only by id: NONE (-1) means no
 * subscription, and PLACEHOLDER (-2) stands for a value not yet known.
 */
package ir.lantalor.app.domain.model.subscription

data class ActiveSubscription(
    val type: SubscriptionType,
    val id: Int,
    val title: String,
    val subtitle: String,
    val durationBadge: String?,
    val hintBadge: String?,
    val isActive: Boolean,
    val activeUntil: String,
    val daysUntilExpiry: Long,
    val remainingChargingTimes: Int?,
    val remainingChargingUSDTAmount: Int?,
) {
    /**
     * Any instance with id -2 counts as empty, not only PLACEHOLDER itself.
     */
    fun isEmpty() = id == -2

    fun isNone() = id == -1

    companion object {
        val NONE = ActiveSubscription(
            type = SubscriptionType.NONE,
            id = -1,
            title = "ندارید",
            subtitle = "هیچ اشتراکی برای شما فعال نیست.",
            durationBadge = null,
            hintBadge = null,
            isActive = false,
            activeUntil = "",
            daysUntilExpiry = -1,
            remainingChargingTimes = null,
            remainingChargingUSDTAmount = null,
        )

        /**
         * The copy keeps NONE's type, isActive false and daysUntilExpiry -1, and only blanks the
         * title and subtitle.
         */
        val PLACEHOLDER = NONE.copy(
            id = -2,
            title = "",
            subtitle = "",
        )
    }
}
