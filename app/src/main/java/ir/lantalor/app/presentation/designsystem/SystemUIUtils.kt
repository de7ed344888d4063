/*
 * Sets the status bar icons to dark when the app theme is light, and to light when it is dark.
 * This only happens when the composable is hosted inside a dialog window; otherwise nothing is
 * applied.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun SystemUiEffect() {
  val view = LocalView.current
  val isDark = AppTheme.isDarkTheme

  val dialogProvider = view.parent as? DialogWindowProvider
  val window = dialogProvider?.window

  if (window != null) {
    // SideEffect runs after every successful composition, so the setting follows theme changes.
    SideEffect { WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !isDark }
  }
}
