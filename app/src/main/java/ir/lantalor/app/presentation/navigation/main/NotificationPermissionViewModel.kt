package ir.lantalor.app.presentation.navigation.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * ViewModel state for the notification permission modal.
 */
@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val sessionDismissal: NotificationPermissionSessionDismissal,
) : ViewModel() {

    /**
     * Whether the modal should be shown.
     * On API 33+: shown only if permission is not yet granted and the user has not dismissed it.
     * Below API 33: never shown.
     */
    val shouldShow: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Evaluated once when the ViewModel is created, and shouldShow is not recomputed later in this
     * class.
     */
    init {
        // Only a stored true suppresses the modal, so a missing saved-state value counts as not
        // dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            savedStateHandle.get<Boolean>(KEY_DISMISSED) != true &&
            !sessionDismissal.sessionDismissed
        ) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, which is why the
            // version check comes first.
            shouldShow.value = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        }
    }

    // Remembered for this screen (SavedStateHandle) and for the rest of the process.
    fun onDismissClicked() {
        savedStateHandle[KEY_DISMISSED] = true
        sessionDismissal.sessionDismissed = true
        shouldShow.value = false
    }

    companion object {
        private const val KEY_DISMISSED = "notif_dismissed"
    }
}
