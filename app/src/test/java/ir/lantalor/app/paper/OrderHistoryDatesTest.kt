/*
 * Checks getDaysInMonth for Esfand, the Jalali month whose length varies, in a year that is not
 * leap, where the month has 29 days rather than 30.
 */
package ir.lantalor.app.paper

import ir.lantalor.app.utils.PersianCalendarMonth
import ir.lantalor.app.utils.PersianCalendarUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order history's date picker (J56–J57): the days it lists for a Jalali month. */
class OrderHistoryDatesTest {

    @Test
    fun esfandOfACyclesLastYearHas29Days() {
        // 1407 ends a 33-year cycle and is not leap: 1408/1/1 is 20 March 2029
        assertEquals(29, PersianCalendarUtils.getDaysInMonth(PersianCalendarMonth(1407, 12)))
    }
}
