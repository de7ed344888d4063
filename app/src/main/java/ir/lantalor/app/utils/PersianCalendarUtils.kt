/*
 * Converts between time instants and Persian (Jalali) calendar dates, and supplies formatting,
 * month lengths and weekday indexes. Both directions go through a Julian day number (JDN).
 * getPersianDateFromMillis reads the Gregorian date in the given zone, turns it into a JDN and
 * measures its distance from the JDN of Farvardin 1, which getJalaliYearInfo provides.
 * toGregorianTriple works the other way: it adds the day offset within the year to that same
 * start. toEpochMillis and getWeekdayIndex both call toGregorianTriple. getJalaliYearInfo walks
 * the jalaliLeapCycleYears table and throws IllegalArgumentException for years outside it, so
 * every public conversion can throw for such years. The object keeps no mutable state.
 */
package ir.lantalor.app.utils

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object PersianCalendarUtils {

    /**
     * Twelve month names in calendar order, so month m sits at index m − 1.
     */
    val persianMonthNames = persianMonthNames()
    /**
     * Seven short weekday names whose positions match the 0..6 values from getWeekdayIndex, with
     * Saturday at 0.
     */
    val weekdayShortNames = listOf("ش", "ی", "د", "س", "چ", "پ", "ج")

    /**
     * Reads the clock once, so the day it returns depends on the zone: the same instant can fall
     * on different Persian days in two zones.
     */
    fun getCurrentPersianDate(timeZoneId: String): PersianCalendarDate = getPersianDateFromMillis(
        timeZoneId = timeZoneId,
        timeInMillis = System.currentTimeMillis(),
    )

    /**
     * The Gregorian fields are read in the given zone before any conversion. An unknown zone ID
     * falls back to GMT, as TimeZone.getTimeZone does.
     */
    fun getPersianDateFromMillis(timeZoneId: String, timeInMillis: Long): PersianCalendarDate {
        val timeZone = TimeZone.getTimeZone(timeZoneId)
        val nowCal = Calendar.getInstance(timeZone, Locale.US).apply {
            setTimeInMillis(timeInMillis)
        }

        val gregorianYear = nowCal.get(Calendar.YEAR)
        val gregorianMonth = nowCal.get(Calendar.MONTH) + 1
        val gregorianDay = nowCal.get(Calendar.DAY_OF_MONTH)

        val jdn = gregorianToJdn(gregorianYear, gregorianMonth, gregorianDay)
        val gy = jdnToGregorian(jdn).year

        // Starts by assuming the Persian year whose Farvardin 1 lies in March of gy. jdn1 is the
        // JDN of that day.
        var persianYear = gy - 621
        val res = getJalaliYearInfo(persianYear)
        val jdn1 = gregorianToJdn(res.gy, 3, res.march)

        var persianMonth: Int
        var persianDay: Int
        // d is the zero-based day count from that Farvardin 1. A negative d means the date is
        // earlier in gy.
        val d = jdn - jdn1
        when {
            // The first six months have 31 days. For example, d = 40 gives month 2, day 10, and d
            // = 185 gives month 6, day 31.
            d in 0..185 -> {
                persianMonth = (d / 31) + 1
                persianDay = (d % 31) + 1
            }
            // From d = 186 the months have 30 days. For example, d = 186 gives month 7, day 1, and
            // d = 250 gives 64 / 30 = 2, so month 9, day 5.
            d >= 186 -> {
                persianMonth = ((d - 186) / 30) + 7
                persianDay = ((d - 186) % 30) + 1
            }
            else -> {
                // The date falls before Farvardin 1, so it belongs to the previous Persian year
                val shifted = if (res.leap == 1) d + 180 else d + 179
                // Counts back from the end of the year. For example, d = −1 gives shifted 178
                // (month 12, day 29), or 179 (month 12, day 30) when the flag is 1.
                persianMonth = (shifted / 30) + 7
                persianDay = (shifted % 30) + 1
                persianYear = gy - 622
            }
        }

        return PersianCalendarDate(
            year = persianYear,
            month = persianMonth,
            day = persianDay,
        )
    }

    /**
     * Non-lenient mode makes out-of-range fields such as hour 24 throw rather than roll into the
     * next day. clear() keeps the current time out of fields that are not set.
     */
    fun toEpochMillis(
        persianDate: PersianCalendarDate,
        timeZoneId: String,
        hour: Int,
        minute: Int,
        second: Int = 0,
        millisecond: Int = 0,
    ): Long {
        val (gy, gm, gd) = toGregorianTriple(persianDate)
        return Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US).apply {
            isLenient = false
            clear()
            set(Calendar.YEAR, gy)
            set(Calendar.MONTH, gm - 1)
            set(Calendar.DAY_OF_MONTH, gd)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, millisecond)
        }.timeInMillis
    }

    /**
     * Reads the Gregorian day of week for the converted date at noon, then renumbers it so
     * Saturday is 0 and Friday is 6.
     */
    fun getWeekdayIndex(
        persianDate: PersianCalendarDate,
        timeZoneId: String,
    ): Int {
        val (gy, gm, gd) = toGregorianTriple(persianDate)
        val gregorianCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US).apply {
            clear()
            set(gy, gm - 1, gd, 12, 0, 0)
        }

        return when (gregorianCalendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SATURDAY -> 0
            Calendar.SUNDAY -> 1
            Calendar.MONDAY -> 2
            Calendar.TUESDAY -> 3
            Calendar.WEDNESDAY -> 4
            Calendar.THURSDAY -> 5
            Calendar.FRIDAY -> 6
            else -> error("Unsupported day of week: ${gregorianCalendar.get(Calendar.DAY_OF_WEEK)}")
        }
    }

    /**
     * Month 12 depends on the flag from getJalaliYearInfo: it has 30 days when the flag is 0 and
     * 29 otherwise. Any month outside 1..12 throws.
     */
    fun getDaysInMonth(persianMonth: PersianCalendarMonth): Int = when (persianMonth.month) {
        in 1..6 -> 31
        in 7..11 -> 30
        12 -> {
            val y = getJalaliYearInfo(persianMonth.year)
            if (y.leap != 0) 29 else 30
        }
        else -> error("Unsupported month: ${persianMonth.month}")
    }

    /**
     * No zero padding is added, so month 7 prints as one digit, not 07.
     */
    fun formatPersianDate(persianDate: PersianCalendarDate): String =
        "${toPersianDigits(persianDate.year.toString())}/" +
            "${toPersianDigits(persianDate.month.toString())}/" +
            toPersianDigits(persianDate.day.toString())

    private fun persianMonthNames(): List<String> = listOf(
        "فروردین",
        "اردیبهشت",
        "خرداد",
        "تیر",
        "مرداد",
        "شهریور",
        "مهر",
        "آبان",
        "آذر",
        "دی",
        "بهمن",
        "اسفند",
    )

    /**
     * Inverse of the month arithmetic in getPersianDateFromMillis. The offset is (month − 1) × 31
     * for months 1–6, minus (month − 7) from month 7 on. For example, month 7, day 1 gives 186 and
     * month 8, day 1 gives 216. Day is not checked against the month length, so an overflowing day
     * runs into later days.
     */
    private fun toGregorianTriple(persianDate: PersianCalendarDate): Triple<Int, Int, Int> {
        val year = persianDate.year
        val month = persianDate.month
        val day = persianDate.day

        val persianYearInfo = getJalaliYearInfo(year)
        val march = persianYearInfo.march
        val jdn =
            gregorianToJdn(persianYearInfo.gy, 3, march) + (month - 1) * 31 - (month / 7) * (month - 7) + day - 1
        val gregorianDate = jdnToGregorian(jdn)

        return Triple(gregorianDate.year, gregorianDate.month, gregorianDate.day)
    }

    /**
     * Swaps only ASCII digits, by their offset from '0'. The '/' separator and a minus sign pass
     * through unchanged.
     */
    private fun toPersianDigits(value: String): String {
        val digits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
        return buildString(value.length) {
            value.forEach { char ->
                append(if (char in '0'..'9') digits[char - '0'] else char)
            }
        }
    }

    // Leap flag (0 for a leap year), Gregorian year and March day of Farvardin 1 for a Jalali year
    private fun getJalaliYearInfo(year: Int): JalCalResult {
        val leapyears = jalaliLeapCycleYears

        // Accepts years from the first table entry up to one below the last. Because the table
        // ascends and year is below its last entry, the loop always returns for an accepted year.
        require(year in leapyears[0]..<leapyears.last()) {
            "Jalali year out of supported range: $year"
        }

        var leap = -14
        var p = leapyears.first()
        var r: Int
        var n: Int
        var i = 1
        // Each pass adds the leap count of one whole interval between break years, until it
        // reaches the interval that holds year.
        while (i < leapyears.size) {
            val q = leapyears[i]
            r = q - p
            // Inside that interval, leap counts up to year. Subtracting leapG for the matching
            // Gregorian year then turns it into march.
            if (year < q) {
                n = year - p
                leap += ((n / 33) * 8) + (((n % 33) + 3) / 4)
                if ((r % 33) == 4 && (r - n) == 4) leap += 1
                val gy = year + 621
                val leapG: Int = ((gy / 4) - (((gy / 100) + 1) * 3 / 4) - 150)
                leap += 20
                val march = leap - leapG
                val g = if (r - n < 6) n - r + (r + 4) / 33 * 33 else n
                val u = (((g + 1) % 33) + 33) % 33 - 1
                // u is -1 only for the last year of the cycle, which maps to 4 so it stays non-leap.
                val leap1 = if (u == -1) 4 else u % 4

                return JalCalResult(
                    leap = leap1,
                    gy = gy,
                    march = march,
                )
            }
            // A year past this break: add the full interval's count and move p forward.
            leap += ((r / 33) * 8) + ((r % 33) / 4)
            p = q
            i++
        }
        error("Jalali year out of supported range: $year")
    }

    /**
     * The leap flag, the Gregorian year (year + 621), and the March day of Farvardin 1.
     */
    private data class JalCalResult(
        val leap: Int,
        val gy: Int,
        val march: Int,
    )

    // Julian day number of a Gregorian date
    private fun gregorianToJdn(
        year: Int,
        month: Int,
        day: Int,
    ): Int {
        val monthShift = (month - 8) / 6
        val yearDays = (year + monthShift + 100100) * 1461 / 4
        val monthDays = ((month + 9) % 12 * 153 + 2) / 5

        return day - 34840408 + (monthDays + yearDays) - (year + 100100 + monthShift) / 100 * 3 / 4 + 752
    }

    // Gregorian date of a Julian day number
    private fun jdnToGregorian(jdn: Int): GregorianDate {
        val j = (4 * jdn + 183187720) / 146097 * 3 / 4 * 4 - 3908 + (139361631 + 4 * jdn)
        val i = j % 1461 / 4 * 5 + 308

        val day = i % 153 / 5 + 1
        val month = i / 153 % 12 + 1
        val year = (8 - month) / 6 + (j / 1461 - 100100)

        return GregorianDate(
            year = year,
            month = month,
            day = day,
        )
    }

    /**
     * Ascending break years. The first and last entries set the range that getJalaliYearInfo
     * accepts.
     */
    private val jalaliLeapCycleYears = intArrayOf(
        -61,
        9,
        38,
        199,
        426,
        686,
        756,
        818,
        1111,
        1181,
        1210,
        1635,
        2060,
        2097,
        2192,
        2262,
        2324,
        2394,
        2456,
        3178,
    )
}
