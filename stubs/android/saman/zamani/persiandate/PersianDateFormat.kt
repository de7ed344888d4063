// Stand-in for saman.zamani.persiandate.PersianDateFormat (PersianDate library, not served by any
// registry). Formats a PersianDate with the pattern letters the app uses: Y (year), m (month,
// two digits), d (day, two digits), F (month name), H (hour 00-23), i (minute), s (second).
// Any other character is copied as is.
package saman.zamani.persiandate

/**
 * One pass over the pattern; numbers other than the year get zero-padded to two digits.
 */
class PersianDateFormat(private val pattern: String) {

    fun format(date: PersianDate): String = buildString {
        for (ch in pattern) {
            when (ch) {
                'Y' -> append(date.shYear)
                'm' -> append(twoDigits(date.shMonth))
                'd' -> append(twoDigits(date.shDay))
                'F' -> append(date.monthName())
                'H' -> append(twoDigits(date.hour))
                'i' -> append(twoDigits(date.minute))
                's' -> append(twoDigits(date.second))
                else -> append(ch)
            }
        }
    }

    private fun twoDigits(value: Int): String = value.toString().padStart(2, '0')
}
