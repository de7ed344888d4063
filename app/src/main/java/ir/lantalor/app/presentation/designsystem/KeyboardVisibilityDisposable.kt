/*
 * Holds a view and its pre-draw listener so that disposing a Compose DisposableEffect removes that
 * listener from the view's tree observer.
 */
package ir.lantalor.app.presentation.designsystem

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardVisibilityDisposable(
  val view: View,
  val preDrawListener: ViewTreeObserver.OnPreDrawListener,
) : DisposableEffectResult {
  override fun dispose() {
    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
  }
}
