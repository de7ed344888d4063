/*
 * Keeps one FCM token in a Preferences DataStore on the application context; suspend edits write
 * or delete it, and the flow emits again after each change.
 */
package ir.lantalor.app.data.local.fcm

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.utils.StringUtils
import ir.lantalor.app.utils.retrieveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class FCMLocalDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    object Keys {
        val tokenKey = stringPreferencesKey("fcm_token")
    }

    /**
     * The delegate makes one store per instance, so the singleton scope keeps a single active
     * store on the "fcm_token" file, which DataStore requires.
     */
    private val Context.fcmDataStore: DataStore<Preferences> by preferencesDataStore(name = "fcm_token")

    // Stored token, passed through StringUtils before it is emitted
    val tokenFlow: Flow<String?> = context.fcmDataStore
        .retrieveData(Keys.tokenKey)
        .map {
            StringUtils.nullIfEmpty(it)
        }

    suspend fun updateToken(token: String) {
        // edit suspends until the change has been written to disk as one atomic transaction.
        context.fcmDataStore.edit { preferences ->
            preferences[Keys.tokenKey] = token
        }
    }

    suspend fun clearToken() {
        // Deletes the key entirely rather than writing an empty value.
        context.fcmDataStore.edit { preferences ->
            preferences.remove(Keys.tokenKey)
        }
    }
}
