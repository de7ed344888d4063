/*
 * Every message goes out under the single tag given at construction, and nothing is logged when
 * enabled is false; error and warning pass the throwable's stack trace to Log only when one is
 * supplied.
 */
package ir.lantalor.app.utils

import android.util.Log

internal class ControlledLogger(private val tag: String, private val enabled: Boolean) {
    fun info(msg: String) {
        if (enabled)
            Log.i(tag, msg)
    }

    fun error(msg: String, e: Throwable? = null) {
        if (enabled) {
            e?.let { Log.e(tag, msg, it) }
                ?: Log.e(tag, msg)
        }
    }

    fun warning(msg: String, e: Throwable? = null) {
        if (enabled) {
            e?.let { Log.w(tag, msg, it) }
                ?: Log.w(tag, msg)
        }
    }

    fun debug(msg: String) {
        if (enabled)
            Log.d(tag, msg)
    }

}
