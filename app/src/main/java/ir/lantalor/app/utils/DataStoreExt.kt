package ir.lantalor.app.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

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

/** Reads a Preferences flow through retrieveDataCatch and maps each value with transform. */
fun <T> Flow<Preferences>.retrieveData(transform: suspend (Preferences) -> T): Flow<T> =
    catch { retrieveDataCatch(it) }.map(transform)

fun <T> DataStore<Preferences>.retrieveData(transform: suspend (Preferences) -> T): Flow<T> =
    data.retrieveData(transform)

/** The value stored under key, or null when absent. */
fun <T> DataStore<Preferences>.retrieveData(key: Preferences.Key<T>): Flow<T?> =
    data.retrieveData { it[key] }
