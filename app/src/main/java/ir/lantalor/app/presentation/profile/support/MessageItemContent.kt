/*
 * Renders one message of a lazy list by its index. It takes the message from items, wraps it in a
 * Box and dispatches on its subtype to the matching composable, forwarding the image and upload
 * callbacks.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ir.lantalor.app.domain.model.profile.TicketMessage

class MessageItemContent(
    val items: List<TicketMessage>,
    val onImageClick: (TicketMessage.Image) -> Unit,
    val onUploadCancel: (TicketMessage.UploadingImage) -> Unit,
    val onUploadAction: (TicketMessage.UploadingImage, String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val message = items[index]

        Box(modifier = with(scope) { Modifier.c() }, contentAlignment = Alignment.b) {
            // Only image and uploading-image messages receive callbacks; date and text messages
            // render from the message alone.
            when (message) {
                is TicketMessage.Date -> DateMessage(message)
                is TicketMessage.Text -> TextMessage(message)
                is TicketMessage.Image -> ImageMessage(message, onImageClick)
                is TicketMessage.UploadingImage ->
                    UploadingImageMessage(message, onUploadCancel, onUploadAction)
            }
        }
    }
}
