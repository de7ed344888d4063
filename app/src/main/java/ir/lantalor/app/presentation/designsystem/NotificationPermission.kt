/*
 * A composable that reports whether notifications may be posted and supplies a callback to ask for
 * that. Below TIRAMISU (API 33) there is no runtime notification permission, so it returns true
 * with a remembered no-op. From API 33 it follows POST_NOTIFICATIONS through Accompanist's
 * permission state and a system permission request launcher. The callback either shows that
 * request or opens the app's notification settings.
 */
package ir.lantalor.app.presentation.designsystem

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberNotificationPermissionState(): Pair<Boolean, () -> Unit> {
    // SDK_INT is fixed for the life of the process, so this early return never changes which
    // composables run between recompositions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return true to remember { {} }
    }

    val context = LocalContext.current
    val permissionState = rememberPermissionState(
        android.Manifest.permission.POST_NOTIFICATIONS
    )

    // The result callback ignores the outcome; isGranted comes only from permissionState.status.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    val status = permissionState.status
    val isGranted = status == PermissionStatus.Granted

    // Kept across recompositions and rebuilt only when the permission state, the context or the
    // launcher instance changes.
    val requestPermission: () -> Unit = remember(permissionState, context, launcher) {
        {
            // Reads the status when called rather than the captured isGranted. Once a rationale
            // is due, the app's notification settings open instead of the request.
            val current = permissionState.status
            if (!current.isGranted && current.shouldShowRationale) {
                // EXTRA_APP_PACKAGE points the settings screen at this app's own package.
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            } else {
                launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // isGranted is the status seen at this composition, while the callback reads the live status
    // when it runs.
    return isGranted to requestPermission
}
