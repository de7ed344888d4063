/*
 * Stores the chosen app theme in a preferences DataStore and exposes it as a Flow. changeTheme
 * writes the enum name under one string key, themeFlow turns it back into a Theme with valueOf,
 * and clear empties the store so the mapping falls back to SYSTEM.
 */
package ir.lantalor.app.data.local.profile

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.utils.retrieveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ThemeLocalDataSource @Inject constructor(
    @param:ApplicationContext private val context: Context,
) {
    /**
     * The Singleton scope keeps this to a single DataStore for theme_config, since DataStore
     * allows only one active instance per file.
     */
    private val Context.themeConfigDataStore by preferencesDataStore(name = "theme_config")

    // Falls back to SYSTEM when no theme has been stored yet.
    val themeFlow: Flow<Theme> = context.themeConfigDataStore.data
        .retrieveData { preferences ->
            Theme.valueOf(preferences[Keys.THEME] ?: Theme.SYSTEM.name)
        }

    suspend fun changeTheme(theme: Theme) {
        context.themeConfigDataStore.edit { preferences ->
            preferences[Keys.THEME] = theme.name
        }
    }

    suspend fun clear() {
        context.themeConfigDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    object Keys {
        val THEME = stringPreferencesKey("theme")
    }

    /**
     * Values are saved by constant name, so renaming a constant makes valueOf throw for values
     * saved under the old name.
     */
    enum class Theme {
        DARK,
        LIGHT,
        SYSTEM
    }
}
