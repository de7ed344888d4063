/*
 * Sends the contact to the notify-me use case, uses isSubscribing to track progress, and records
 * either success or the failure's message.
 */
package ir.lantalor.app.presentation.home

internal suspend fun HomeViewModel.onSubscribeClick(contact: String) {
    uiState = uiState.copy(isSubscribing = true, subscribeError = null)
    val throwable = notifyMeUseCase(contact).exceptionOrNull()
    if (throwable == null) {
        uiState = uiState.copy(isSubscribing = false, hasSubscribed = true)
    } else {
        // If the failure has no message, subscribeError stays null.
        uiState = uiState.copy(isSubscribing = false, subscribeError = throwable.message)
    }
}
