/*
 * Retries an attachment upload by launching the view model's suspending retryUploadImage in
 * viewModelScope, which ties the coroutine to the view model's lifetime.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/** @param receiver [TicketViewModel] */
class RetryUploadImageHandler(private val receiver: TicketViewModel) :
    (AttachedFile, Context) -> Unit {

    override fun invoke(image: AttachedFile, context: Context) {
        receiver.viewModelScope.launch {
            receiver.retryUploadImage(context, image)
        }
    }
}
