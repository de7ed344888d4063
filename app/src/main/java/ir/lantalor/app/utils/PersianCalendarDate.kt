/*
 * Holds a Persian calendar date and checks the month and day ranges when it is built, so an
 * out-of-range value throws IllegalArgumentException.
 */
package ir.lantalor.app.utils

data class PersianCalendarDate(
    val year: Int,
    val month: Int,
    val day: Int
) : Comparable<PersianCalendarDate> {

    init {
        require(month in 1..12) { "Month must be between 1 and 12." }
        require(day in 1..31) { "Day must be between 1 and 31." }
    }

    override fun compareTo(other: PersianCalendarDate): Int {
        // Compares year, then month, then day, so 1402-12-29 sorts before 1403-01-01.
        return compareValuesBy(this, other, PersianCalendarDate::year, PersianCalendarDate::month, PersianCalendarDate::day)
    }
}
