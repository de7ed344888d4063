/*
 * Three order-screen tabs, each holding its display title text.
 */
package ir.lantalor.app.presentation.paper.orders

enum class OrdersTab(val title: String) {
    OPEN("سفارش‌های باز"),
    HISTORY("تاریخچه سفارش‌ها"),
    ASSETS("دارایی‌ها")
}
