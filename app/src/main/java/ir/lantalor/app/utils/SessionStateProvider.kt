package ir.lantalor.app.utils

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only access to login state. Implemented by [SessionManager].
 */
interface SessionStateProvider {
    /**
     * Emits true once both tokens are stored or a session has been saved.
     */
    fun getSessionState(): StateFlow<Boolean>
}

val SessionStateProvider.sessionState: StateFlow<Boolean>
    get() = getSessionState()
