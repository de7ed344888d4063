package ir.lantalor.app.analytics

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    private const val TAG = "AppAnalytics"

    // The name the Java callers and some Kotlin callers reach this object by.
    @JvmField
    val instance: Analytics = this

    var firebaseAnalytics: FirebaseAnalytics? = null

    private const val MAX_EVENT_LENGTH_WITH_SUFFIX = 40

    fun logEvent(args: Bundle? = null, name: String) {
        // Events sent before firebaseAnalytics is set are dropped, not queued.
        if (firebaseAnalytics == null) {
            Log.e(TAG, "Analytics is not initialized!")
            return
        }

        // Over-long names are logged here, then sent cut to 40 characters.
        if (name.length > MAX_EVENT_LENGTH_WITH_SUFFIX) {
            Log.e(
                TAG, "Firebase key max length exceeded, so this event will not send => name=$name."
            )
        }
        firebaseAnalytics?.logEvent(
            name.take(MAX_EVENT_LENGTH_WITH_SUFFIX),
            args,
        )
    }

    /**
     * The suffix counts toward the limit. "dispose_" plus a 33-character name is 41 and loses its
     * last character.
     */
    fun logSuffixedEvent(args: Bundle?, name: String, suffix: String) {
        logEvent(args, "${name}_${suffix}")
    }

    /** Logs a failure as the event name, with its source and the error's message. */
    fun recordExceptionWithSource(throwable: Throwable, name: String, source: String) {
        Log.e(TAG, "$name (source=$source)", throwable)
        logEvent(bundleOf("source" to source, "error" to throwable.message), name)
    }

    /** Logs an unexpected state as the event name, with where it was seen and its source. */
    fun recordExceptionWithSource(name: String, where: String, source: String) {
        Log.e(TAG, "$name at $where (source=$source)")
        logEvent(bundleOf("source" to source, "where" to where), name)
    }
}
