package ir.lantalor.app.data.repository.profile

import ir.lantalor.app.data.mapper.toNotification
import ir.lantalor.app.data.remote.utils.ApiCallHandler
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
    // A null from safeApiCall stands for a refused connection, which throwServerUnreachable() has
    // already thrown.
    return ApiCallHandler.safeApiCall {
        // اگر cursor خالی نباشد ابتدا همان صفحه با cursor گرفته می‌شود؛ اگر پاسخی نبود،
        // فهرست با همان cursor و فیلتر درخواست می‌شود.
        val page =
            (if (cursor.isNullOrEmpty()) null else userApi.getNotificationsPage(cursor))
                ?: userApi.getNotifications(cursor = cursor, filter = filter?.key)
        // Pairs the mapped results with page.next unchanged, including null.
        page.results.map { it.toNotification() } to page.next
    }!!
}
