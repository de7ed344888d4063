package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.mapper.toNotification
import ir.lantalor.app.domain.model.profile.Notification
import ir.lantalor.app.domain.model.profile.NotificationType

/**
 * An empty cursor skips the page call but still reaches getNotifications as-is; the filter is only
 * sent there.
 */
internal suspend fun ProfileRepositoryImpl.getNotifications(
    cursor: String?,
    filter: NotificationType?,
): Pair<List<Notification>, String?> {
    return safeApiCall {
        // اگر cursor خالی نباشد ابتدا همان صفحه با cursor گرفته می‌شود؛ اگر پاسخی نبود،
        // فهرست با همان cursor و فیلتر درخواست می‌شود.
        val page =
            (if (cursor.isNullOrEmpty()) null else userApi.getNotificationsPage(cursor))
                ?: userApi.getNotifications(cursor = cursor, type = filter?.key)
        // Pairs the mapped results with page.next unchanged, including null.
        page.results.map { it.toNotification() } to page.next
    }
}
