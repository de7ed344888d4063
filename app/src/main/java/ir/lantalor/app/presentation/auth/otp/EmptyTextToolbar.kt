/*
 * Supplies a TextToolbar that always reports itself as hidden and ignores every show or hide
 * request, so no copy or paste menu appears.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * Empty implementation of [TextToolbar] to prevent the paste pop-up.
 */
internal object EmptyTextToolbar : TextToolbar {
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden
    override fun hide() = Unit
    /**
     * All callbacks are dropped, so paste is never offered.
     */
    override fun showMenu(
        rect: Rect, onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) = Unit
}
