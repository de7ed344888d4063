/*
 * Holds a year and month, and rejects any month outside 1..12.
 */
package ir.lantalor.app.utils

data class PersianCalendarMonth(
    val year: Int,
    val month: Int
) {
    init {
        require(month in 1..12) { "Month must be between 1 and 12." }
    }

    companion object
}
