/*
 * Holds one notification's text, time and date strings, new flag and type.
 */
package ir.lantalor.app.domain.model.profile

data class Notification(
    val id: Int,
    val title: String,
    val subtitle: String,
    val time: String,
    val date: String,
    val isNew: Boolean,
    val type: NotificationType
)
