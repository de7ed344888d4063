/*
 * Checks a picked attachment before handing it to the view model. Each rejection launches one
 * view-model reaction in viewModelScope and returns, so each call starts at most one coroutine.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** @param receiver [TicketViewModel] */
class FileAttachedHandler(private val receiver: TicketViewModel) :
    (AttachedFile?, Context) -> Unit {

    override fun invoke(image: AttachedFile?, context: Context) {

        // Without a loaded ticket, the pick is ignored and no reaction is launched.
        if (receiver.state.ticket == null) return

        if (image == null) {
            receiver.viewModelScope.launch {
                receiver.fileAttachedWithoutFile()
            }
            return
        }

        // Sizes above 1048576 bytes are refused; a file of exactly that size passes.
        if (image.size > 1048576) {
            receiver.viewModelScope.launch {
                receiver.fileTooLarge()
            }
            return
        }

        // Only PNG and JPEG MIME types are accepted.
        val allowedTypes = arrayOf("image/png", "image/jpeg")

        if (allowedTypes.contains(image.mimeType).not()) {
            receiver.viewModelScope.launch {
                receiver.unsupportedFileType()
            }
            return
        }

        receiver.viewModelScope.launch {
            receiver.attachFile(context, image)
        }
    }
}
