package ir.lantalor.app.presentation.designsystem

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.text.input.TextFieldValue

import com.airbnb.lottie.compose.LottieAnimationState

// Kind 0 clears a text field, kind 1 reads the animation progress, otherwise dismisses a snackbar.
class SwitchingAction0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * target must have the type that kind expects, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // An empty TextFieldValue has empty text with the cursor at 0.
        0 -> {
            (target as (TextFieldValue) -> Unit).invoke(TextFieldValue())
            Unit
        }

        // Only this branch returns a value, the current progress; the others return Unit.
        1 -> (target as LottieAnimationState).value

        else -> {
            (target as SnackbarData).dismiss()
            Unit
        }
    }
}
