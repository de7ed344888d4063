/*
 * Keeps the access and refresh tokens in the private "auth" preferences file; both getters return
 * null until saveTokens has stored a pair.
 */
package ir.lantalor.app.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TokenManager @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * The private "auth" file is shared by everyone injecting this singleton.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(
        "auth",
        Context.MODE_PRIVATE
    )

    fun getAccessToken(): String? = preferences.getString("accessToken", null)

    fun getRefreshToken(): String? = preferences.getString("refreshToken", null)

    fun saveTokens(accessToken: String, refreshToken: String) {
        // Both keys go through one editor so they are replaced together, and apply updates memory
        // at once, so the getters see the new pair while the disk write finishes later.
        preferences.edit()
            .putString("accessToken", accessToken)
            .putString("refreshToken", refreshToken)
            .apply()
    }

}
