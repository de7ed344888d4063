/*
 * Keeps the user's profile in a Preferences DataStore and exposes it as a flow of ProfileConfig.
 * Writes go through saveProfileConfig, which rewrites every field in one edit, or through the
 * single-field update methods, which each make their own edit via set, while clear wipes the
 * store. Each write makes the store emit again, and profileConfigFlow maps the new Preferences
 * into a ProfileConfig. Reads and writes share the same Keys, so a key changed on one side alone
 * is silently lost.
 */
package ir.lantalor.app.data.local.profile

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.domain.model.profile.Config
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.ProfileConfig
import ir.lantalor.app.utils.retrieveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileConfigLocalDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The name is the file on disk, so changing it opens a new, empty store. Only one DataStore
     * may be active per file in a process, which this singleton class keeps to.
     */
    private val Context.profileConfigDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "profile_config",
    )

    /**
     * The mapping runs again on every emission of the store's data. That data emits once with the
     * current values, then again after each edit from any method here.
     */
    val profileConfigFlow = context.profileConfigDataStore.data
        .retrieveData { preferences ->
            val firstName = preferences[Keys.firstName]
            // A key never written reads as null here, but after saveProfileConfig it reads as ""
            // instead, because null strings are stored as "".
            val lastName = preferences[Keys.lastName]
            val email = preferences[Keys.email]
            val phone = preferences[Keys.phone]
            val username = preferences[Keys.username]

            // Booleans that have never been written read as false.
            val isOtpEnabled = preferences[Keys.otpEnabled] ?: false
            val otpPreference = preferences[Keys.otpPreference]

            // The avatar is stored as its id string, and a saved null avatar is stored as "". What
            // fromId returns for null or "" is decided in LocalAvatar.
            val avatar = LocalAvatar.fromId(preferences[Keys.avatar])

            // Only this key drives Config. If it has never been written, defaultConfig is used,
            // and confirmation is shown.
            val config = preferences[Keys.showPaperOrderConfirm]?.let { showPaperOrderConfirm ->
                Config(
                    showPaperOrderConfirm = showPaperOrderConfirm,
                )
            } ?: defaultConfig

            val kycAccepted = preferences[Keys.kycAccepted] ?: false
            val nationalId = preferences[Keys.nationalId]
            val birthDate = preferences[Keys.birthDate]
            // The key's name (isPaperTrialClaimed) differs from the model field
            // (isPaperTrialPlanClaimed). Both refer to the same value.
            val isPaperTrialPlanClaimed = preferences[Keys.isPaperTrialClaimed] ?: false

            ProfileConfig(
                firstName = firstName,
                lastName = lastName,
                nationalId = nationalId,
                birthDate = birthDate,
                email = email,
                phone = phone,
                username = username,

                isOtpEnabled = isOtpEnabled,
                otpPreference = otpPreference,

                avatar = avatar,
                config = config,
                kycAccepted = kycAccepted,
                isPaperTrialPlanClaimed = isPaperTrialPlanClaimed,
            )
        }

    /**
     * These strings are the names on disk. Renaming one leaves the old value stored but unread.
     */
    private object Keys {
        val firstName = stringPreferencesKey("profile_first_name")
        val lastName = stringPreferencesKey("profile_last_name")
        val email = stringPreferencesKey("profile_email")
        val phone = stringPreferencesKey("profile_phone")
        val username = stringPreferencesKey("profile_username")

        val nationalId = stringPreferencesKey("profile_national_id")
        val birthDate = stringPreferencesKey("profile_birth_date")
        val isPaperTrialClaimed = booleanPreferencesKey("profile_is_paper_trial_claimed")

        val avatar = stringPreferencesKey("profile_avatar")

        val otpEnabled = booleanPreferencesKey("profile_otp_enabled")
        val otpPreference = stringPreferencesKey("profile_otp_preference")

        val showPaperOrderConfirm = booleanPreferencesKey("profile_show_paper_order_confirm")
        val kycAccepted = booleanPreferencesKey("profile_kyc_accepted")
    }

    companion object {
        /**
         * Confirmation is on by default. For example, a fresh store gives Config(true), and after
         * updateShowPaperOrderConfirm(false) the flow gives Config(false) until clear() runs.
         */
        private val defaultConfig = Config(showPaperOrderConfirm = true)

        /**
         * Strings here are "", which matches what the flow returns after a save. The flow itself
         * returns null for keys that were never written.
         */
        internal val defaultProfileConfig = ProfileConfig(
            firstName = "",
            lastName = "",
            nationalId = "",
            birthDate = "",
            email = "",
            phone = "",
            username = "",

            isOtpEnabled = false,
            otpPreference = null,

            avatar = null,
            config = defaultConfig,
            kycAccepted = false,
            isPaperTrialPlanClaimed = false,
        )
    }

    /**
     * Removes every key, so later emissions fall back to the read-side defaults (nulls, false,
     * defaultConfig).
     */
    suspend fun clear() {
        context.profileConfigDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * All keys are written in one edit, so readers never see a half-saved profile. Null strings
     * are stored as "", so the flow returns "" where the input had null.
     */
    suspend fun saveProfileConfig(profileConfig: ProfileConfig) {
        context.profileConfigDataStore.edit { preferences ->
            preferences[Keys.firstName] = profileConfig.firstName.orEmpty()
            preferences[Keys.lastName] = profileConfig.lastName.orEmpty()
            preferences[Keys.email] = profileConfig.email.orEmpty()
            preferences[Keys.phone] = profileConfig.phone.orEmpty()
            preferences[Keys.username] = profileConfig.username.orEmpty()

            // avatar?.id runs first, and orEmpty then turns a missing avatar into "".
            preferences[Keys.avatar] = profileConfig.avatar?.id.orEmpty()
            preferences[Keys.otpEnabled] = profileConfig.isOtpEnabled
            // A null preference is stored as "", so after a save this reads back as "" rather than
            // null.
            preferences[Keys.otpPreference] = profileConfig.otpPreference.orEmpty()

            preferences[Keys.kycAccepted] = profileConfig.kycAccepted

            preferences[Keys.nationalId] = profileConfig.nationalId.orEmpty()
            preferences[Keys.birthDate] = profileConfig.birthDate.orEmpty()
            preferences[Keys.isPaperTrialClaimed] = profileConfig.isPaperTrialPlanClaimed

            // After any save this key exists, so the flow stops using defaultConfig and shows
            // exactly what was saved, even false.
            preferences[Keys.showPaperOrderConfirm] = profileConfig.config.showPaperOrderConfirm
        }
    }

    /**
     * Each call is its own edit, so separate update calls are not applied together as one change.
     */
    private suspend fun <T> set(
        key: Preferences.Key<T>,
        value: T,
    ) {
        // edit writes the change through to disk before returning, and a failed write is thrown to
        // the caller.
        context.profileConfigDataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    /**
     * Only the avatar key changes. All other fields keep whatever is already stored.
     */
    suspend fun updateAvatar(avatar: LocalAvatar) {
        set(Keys.avatar, avatar.id)
    }

    suspend fun updateEmail(email: String) {
        set(Keys.email, email)
    }

    suspend fun updateOtpEnabled(enabled: Boolean) {
        set(Keys.otpEnabled, enabled)
    }

    /**
     * Unlike saveProfileConfig, this takes a non-null String, so a preference can't be reset to
     * null here. Only clear() removes it.
     */
    suspend fun updateOtpPreference(otpPreference: String) {
        set(Keys.otpPreference, otpPreference)
    }

    suspend fun updatePhone(phone: String) {
        set(Keys.phone, phone)
    }

    /**
     * This writes the only key that Config reads, so after this call the defaultConfig fallback no
     * longer applies.
     */
    suspend fun updateShowPaperOrderConfirm(show: Boolean) {
        set(Keys.showPaperOrderConfirm, show)
    }

    suspend fun updateUsername(username: String) {
        set(Keys.username, username)
    }
}
