/*
 * Reports whether the on-screen keyboard is showing by reading the bottom IME inset in pixels; any
 * height above zero counts as visible.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
internal fun isKeyboardVisible(): Boolean {
  val imeInsets = WindowInsets.ime
  val density = LocalDensity.current
  val bottom = imeInsets.getBottom(density)
  return bottom > 0
}
