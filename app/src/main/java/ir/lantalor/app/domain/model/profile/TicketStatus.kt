/*
 * Maps ticket status strings to two states, each pairing a filter label with the status name used
 * for matching.
 */
package ir.lantalor.app.domain.model.profile

enum class TicketStatus(
    val filterName: String,
    val statusName: String,
) {
    IN_REVIEW("در حال بررسی", "in_review"),
    CLOSED("حل‌شده", "closed");

    companion object {
        fun fromStatusName(status: String): TicketStatus {
            // Matching ignores case, so "CLOSED" and "closed" both give CLOSED.
            return entries.find { it.statusName.equals(status, ignoreCase = true) }
                ?: IN_REVIEW // Default to IN_REVIEW
        }
    }
}
