/*
 * Maps stored integers 0 to 2 onto three currency layers that can go in a Parcel, each with a
 * fixed Persian display label.
 */
package ir.lantalor.app.domain.model.paper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CurrencyLayer(val value: Int): Parcelable {
    MAJOR_COINS(2),
    MID_CAP(1),
    SMALL_CAP(0);

    companion object {
        /**
         * Does a linear search over entries; any value other than 0, 1 or 2 throws
         * IllegalStateException.
         */
        fun fromValue(value: Int) = entries.find { it.value == value }
            ?: error("Unknown service type: $value")
    }

    val displayName: String
        get() = when (this) {
            MAJOR_COINS -> "رمزارزهای برتر"
            MID_CAP -> "رمزارزهای میان‌رده"
            SMALL_CAP -> "رمزارزهای پر ریسک"
        }

}
