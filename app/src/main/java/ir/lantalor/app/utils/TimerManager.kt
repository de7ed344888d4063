/*
 * Keeps a one-time-code timer in a private SharedPreferences file named "timer". As a Hilt
 * singleton it shares that file app-wide. setStartTime saves the timestamp under "startTime" using
 * apply, which writes asynchronously.
 */
package ir.lantalor.app.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimerManager @Inject constructor(
    @ApplicationContext context: Context
) {

    val preferences: SharedPreferences = context.getSharedPreferences(
        "timer",
        Context.MODE_PRIVATE
    )

    // When the last one-time code was sent.
    fun setStartTime(time: Long) {
        preferences.edit().putLong("startTime", time).apply()
    }

}
