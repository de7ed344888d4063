package ir.lantalor.app.domain.repository.profile

import android.content.Context
import androidx.compose.foundation.lazy.d
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.presentation.profile.support.AttachedFile
import kotlinx.coroutines.flow.StateFlow

/**
 * clearUserData is the one clearing call that suspends, which is why ClearUserSessionDataUseCase
 * wraps it in runBlocking.
 */
interface ProfileRepository {
    suspend fun fetchProfile(): Any?
    fun observeProfile(scope: CloseableCoroutineScope): StateFlow<*>
    /**
     * LoginUseCase calls this only after saveSession returns; if it throws, the session stays
     * saved while login reports failure.
     */
    suspend fun syncProfile(): Any?
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        bio: String,
        interests: List<*>
    ): Any?
    suspend fun updateField(fieldId: Int, value: String): Any?
    suspend fun updateInterests(categoryId: Int, categoryName: String, topics: List<*>): Any?
    suspend fun uploadAvatar(
        context: Context,
        file: AttachedFile,
        onProgress: d
    ): Any?
    suspend fun setUsername(username: String): Any?
    suspend fun fetchUserById(userId: Int): Any?
    suspend fun fetchSettings(): Any?
    suspend fun setNotificationPreference(key: String, type: NotificationType): Any?
    suspend fun setNotificationsEnabled(enabled: Boolean): Any?
    suspend fun setSoundEnabled(enabled: Boolean): Any?
    suspend fun fetchNotifications(): Any?
    suspend fun updateTopics(selectedIds: Set<*>): Any?
    suspend fun changeEmail(email: String): Any?
    suspend fun changePhone(phone: String): Any?
    suspend fun saveAvatar(avatar: LocalAvatar): Any?
    suspend fun clearUserData(): Any?
}
