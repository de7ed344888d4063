/*
 * Converts profile, notification and support-ticket responses into domain models for display.
 * Notification and ticket timestamps are each formatted through TimeUtils into a Persian time
 * without seconds and a separate Persian date. One ticket message item expands into separate image
 * and text messages.
 */
package ir.lantalor.app.data.mapper

import ir.lantalor.app.data.remote.dto.profile.NotificationResponse
import ir.lantalor.app.data.remote.dto.profile.ProfileConfigResponse
import ir.lantalor.app.data.remote.dto.profile.TicketMessageItem
import ir.lantalor.app.data.remote.dto.profile.TicketResponse
import ir.lantalor.app.domain.model.profile.Config
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.domain.model.profile.Notification
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.model.profile.ProfileConfig
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.utils.TimeUtils

/**
 * Some fields are renamed on the way: displayName becomes username and isPaperTrialUsed becomes
 * isPaperTrialPlanClaimed. Of the nested config only showPaperOrderConfirm is kept, and a null
 * avatar id stays null instead of going through LocalAvatar.fromId.
 */
fun ProfileConfigResponse.toProfileConfig(): ProfileConfig {
    return ProfileConfig(
        firstName = this.firstName,
        lastName = this.lastName,
        username = this.displayName,
        nationalId = this.nationalId,
        email = this.email,
        phone = this.phone,
        otpPreference = this.otpPreference,
        isPaperTrialPlanClaimed = this.isPaperTrialUsed,
        config = Config(
            showPaperOrderConfirm = this.config.showPaperOrderConfirm
        ),
        isOtpEnabled = this.isOtpEnabled,
        avatar = this.avatar?.let { LocalAvatar.fromId(it) },
        birthDate = this.birthDate,
        kycAccepted = this.kycAccepted
    )
}

fun NotificationResponse.toNotification(): Notification {
    // isNew is the inverse of isRead, and the type is matched against NotificationType keys
    // ignoring case, so a missing or unrecognised type becomes NOTICE.
    return Notification(
        id = this.id,
        title = this.title,
        subtitle = this.body,
        time = TimeUtils.formatIsoTimeToPersian(this.createdAt, withSeconds = false),
        date = TimeUtils.formatIsoDateToPersian(this.createdAt),
        isNew = !this.isRead,
        type = this.notificationType?.let { type ->
            NotificationType.entries.find { it.key.equals(type, ignoreCase = true) }
        } ?: NotificationType.NOTICE
    )
}

fun TicketResponse.toTicket(): Ticket {
    return Ticket(
        id = this.id,
        title = this.title,
        category = this.categoryTitle,
        time = TimeUtils.formatIsoTimeToPersian(this.createdAt, withSeconds = false),
        date = TimeUtils.formatIsoDateToPersian(this.createdAt),
        hasUnreadMessage = this.hasUnreadMessages,
        status = TicketStatus.fromStatusName(this.status)
    )
}

/**
 * Each attachment becomes an Image, added before the single Text that appears only when the
 * message is not blank; with no attachments and a blank message the list is empty. Image ids join
 * the message and attachment ids, so message 12 with attachment 3 gives 12-3, distinct from the
 * text id 12.
 */
fun TicketMessageItem.toTicketMessages(): List<TicketMessage> = buildList {

    // hasText is computed once and passed to every image as hasParentMessage, telling it whether a
    // text part follows in the same list.
    val hasText = !this@toTicketMessages.message.isNullOrBlank()
    this@toTicketMessages.attachments.map { attachment ->
        TicketMessage.Image(
            id = "${this@toTicketMessages.id}-${attachment.id}",
            data = attachment.url,
            name = attachment.fileName,
            size = attachment.fileSize,
            isStaffMessage = this@toTicketMessages.isStaffMessage,
            senderName = this@toTicketMessages.senderName,
            hasParentMessage = hasText,
            createdAt = this@toTicketMessages.createdAt
        )
    }.let { addAll(it) }

    if (hasText) {
        add(
            TicketMessage.Text(
                id = this@toTicketMessages.id.toString(),
                text = this@toTicketMessages.message,
                isStaffMessage = this@toTicketMessages.isStaffMessage,
                senderName = this@toTicketMessages.senderName,
                createdAt = this@toTicketMessages.createdAt
            )
        )
    }
}
