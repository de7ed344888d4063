/*
 * Watches the remote config for as long as the ViewModel lives and compares its version strings
 * with a fixed built-in version. The results drive two Compose states: a forced-update flag and a
 * soft-update dialog that the user can dismiss. A dismissal is stored in the SavedStateHandle and
 * checked again on every config emission.
 */
package ir.lantalor.app.presentation.miscellaneous

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase
import ir.lantalor.store.api.StoreService
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateViewModel @Inject constructor(
    getRemoteConfigStateFlowUseCase: GetRemoteConfigStateFlowUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val storeService: StoreService
) : ViewModel() {

    val updateAvailable = mutableStateOf(false)
    val showUpdateDialog = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // Each emission recomputes both states, so a later config can set or clear either one.
            getRemoteConfigStateFlowUseCase().collect { config ->
                val lowest = isNewerVersion(config.minimumSupportedVersion)
                updateAvailable.value = lowest
                // This is read on every emission, not cached, so after onDismiss the soft dialog
                // stays hidden even when the config emits again.
                val softDismissed = savedStateHandle.get<Boolean>("soft_update_dismissed") == true
                val preferred = isNewerVersion(config.preferredSupportedVersion) || config.isSignalAvailable || config.isTerminalAvailable
                // A required update hides the soft dialog. For example, minimum 1.1 and preferred
                // 1.2 give updateAvailable true and showUpdateDialog false.
                showUpdateDialog.value = !lowest && !softDismissed && preferred
            }
        }
    }

    // The store service opens the app's store listing when it is initialised with a context.
    fun onUpdateClick(context: Context) {
        storeService.initialize(context)
    }

    // Remembered in the SavedStateHandle, so the soft prompt stays hidden for this screen's life.
    fun onDismiss() {
        savedStateHandle["soft_update_dismissed"] = true
        showUpdateDialog.value = false
    }

    companion object {
        private const val stableVersion = "1.0.0"

        fun isNewerVersion(
            minimumVersion: String
        ): Boolean {
            val minParts: List<String> = minimumVersion.split(".")
            val currentParts: List<String> = stableVersion.split(".")

            // The shorter list is padded because missing parts parse as 0, so "1.0" and "1.0.0"
            // compare as equal.
            val maxSize: Int = currentParts.size.coerceAtLeast(minParts.size)
            for (i in 0..<maxSize) {
                val current: Int = parseVersionPart(currentParts.getOrNull(index = i))
                val minimum: Int = parseVersionPart(minParts.getOrNull(index = i))
                // The first part that differs decides the result. Against 1.0.0, "1.2" differs at
                // index 1 (0 vs 2) and returns true, while "0.9.9" returns false at index 0.
                if (current != minimum) {
                    return minimum > current
                }
            }
            return false // versions are equal
        }

        fun parseVersionPart(value: String?): Int {
            if (value == null) return 0
            // Only leading digits count, so "3-beta" gives 3 and a part without a leading digit
            // gives 0.
            return value.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
        }
    }
}
