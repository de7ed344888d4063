/*
 * Models the entries of a ticket conversation as a closed set of variants: text and image
 * messages, date separators, and images still being uploaded. Every variant carries an id and a
 * raw createdAt string, so code can sort and label any entry without knowing its variant.
 */
package ir.lantalor.app.domain.model.profile

import ir.lantalor.app.utils.TimeUtils

sealed interface TicketMessage {
    val id: String
    val createdAt: String

    /**
     * This is a computed getter, so TimeUtils runs again on every read and the result is never
     * cached.
     */
    val formatCreatedAt: String
        get() = TimeUtils.formatIsoDateToPersian(createdAt)

    data class Text(
        override val id: String,
        val text: String,
        val isStaffMessage: Boolean,
        val senderName: String,
        override val createdAt: String
    ) : TicketMessage

    data class Image(
        override val id: String,
        val data: Any?,
        val name: String,
        val size: Long,
        val isStaffMessage: Boolean,
        val senderName: String,
        val hasParentMessage: Boolean,
        override val createdAt: String
    ) : TicketMessage

    /**
     * The id defaults to the formatted date, so two Date entries whose timestamps format to the
     * same text get equal ids unless one is passed explicitly.
     */
    data class Date(
        override val createdAt: String,
        override val id: String = TimeUtils.formatIsoDateToPersian(createdAt)
    ) : TicketMessage

    data class UploadingImage(
        override val id: String,
        val data: Any?,
        val name: String,
        val size: Long,
        val isStaffMessage: Boolean,
        val senderName: String,
        override val createdAt: String
    ) : TicketMessage
}
