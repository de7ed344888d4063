package ir.lantalor.app.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * For catch on a Preferences flow: IOException yields empty Preferences, other errors are
 * rethrown.
 */
suspend fun FlowCollector<Preferences>.retrieveDataCatch(exception: Throwable) {
    if (exception is IOException) {
        emit(emptyPreferences())
    } else {
        throw exception
    }
}
