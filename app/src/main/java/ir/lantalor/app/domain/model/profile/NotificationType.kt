/*
 * Gives each notification type a display filter name and a string key.
 */
package ir.lantalor.app.domain.model.profile

enum class NotificationType(val filterName: String, val key: String) {
    PRICE_ALERT("هشدار قیمت", "price_alert"),
    NOTICE("اطلاعیه‌ها", "notice")
}
