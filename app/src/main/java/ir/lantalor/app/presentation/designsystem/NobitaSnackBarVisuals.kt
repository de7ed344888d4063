/*
 * Snackbar visuals that carry the app's type, an optional action callback with an icon, and an
 * outline flag alongside the Material fields. equals, hashCode and toString all cover the same
 * seven properties, so instances built from the same values compare equal.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import ir.lantalor.app.presentation.model.SnackBarType

class NobitaSnackBarVisuals(
    val type: SnackBarType,
    override val message: String,
    override val duration: SnackbarDuration,
    val action: (() -> Unit)?,
    override val actionLabel: String?,
    val actionIcon: Int?,
    val outlineButton: Boolean,
) : SnackbarVisuals {

    /**
     * True only when action is null, so the dismiss control appears exactly when there is no
     * action.
     */
    override val withDismissAction: Boolean
        get() = action == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NobitaSnackBarVisuals) return false

        // The action lambda is compared with its own equals, so two separately created lambdas
        // with the same body normally make the instances unequal.
        return type == other.type
                && message == other.message
                && duration == other.duration
                && action == other.action
                && actionLabel == other.actionLabel
                && actionIcon == other.actionIcon
                && outlineButton == other.outlineButton
    }

    /**
     * Uses a multiplier of 31 over the same fields as equals, in the same order; null fields add
     * 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (actionIcon?.hashCode() ?: 0)
        result = 31 * result + outlineButton.hashCode()
        return result
    }

    override fun toString(): String = "NobitaSnackBarVisuals(" +
            "type=$type, " +
            "message=$message, " +
            "duration=$duration, " +
            "action=$action, " +
            "actionLabel=$actionLabel, " +
            "actionIcon=$actionIcon, " +
            "outlineButton=$outlineButton" +
            ")"
}
