package ir.lantalor.app.presentation.navigation.main

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-scoped, in-memory record of a dismissal of [NotificationPermissionModal]
 * within the current app session. Not persisted to storage.
 */
@Singleton
class NotificationPermissionSessionDismissal @Inject constructor() {
    /**
     * Lives only as long as the process, and every new process starts at false.
     */
    var sessionDismissed: Boolean = false
}
