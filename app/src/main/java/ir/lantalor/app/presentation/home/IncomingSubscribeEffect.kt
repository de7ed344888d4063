package ir.lantalor.app.presentation.home

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A false flag or a null controller leaves the keyboard untouched.
 */
suspend fun incomingSubscribeEffect(
    hasSubscribed: Boolean,
    keyboardController: SoftwareKeyboardController?
) {
    // Hide the keyboard once the subscription went through
    if (hasSubscribed) {
        keyboardController?.hide()
    }
}
