/*
 * Updates a Compose MutableState with whether the soft keyboard is showing, re-checked before
 * every frame of the watched view. The listener must be registered on a ViewTreeObserver to run at
 * all. The state it writes is shared with whatever composable reads it.
 */
package ir.lantalor.app.presentation.designsystem;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardInsetsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MutableState $isKeyboardOpen;
    public final View $view;

    public KeyboardInsetsPreDrawListener(MutableState isKeyboardOpen, View view) {
        this.$isKeyboardOpen = isKeyboardOpen;
        this.$view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // This returns null when the view has no window insets yet, for example before it is
        // attached. That case is reported as keyboard closed.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.$view);
        MutableState isKeyboardOpen = this.$isKeyboardOpen;
        // type mask 8 is the IME (soft keyboard)
        isKeyboardOpen.setValue(Boolean.valueOf(insets != null && insets.isVisible(8)));
        // Returning true lets the pending draw go ahead. Returning false would cancel that frame.
        return true;
    }
}
