/*
 * Provides two ready-made guide sheets built on tabbedInfoModal: one keyed by OrderType and one by
 * ServiceType. Each maps a constant to a tab label and to its guide paragraphs. The caller passes
 * the tabs to show and the one to open on, and each tab becomes a pager page. Both lookups are
 * exhaustive whens, so a new enum constant needs an entry in each.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.runtime.Composable
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.ServiceType

/**
 * Adding an OrderType constant stops this from compiling until the when below gives it a label.
 */
@Composable
fun orderTypeGuide(
    tabs: List<OrderType>,
    selectedTab: OrderType,
    onDismiss: () -> Unit,
) {
    // The test tag is applied to the sheet's root column, so UI tests can find this sheet by
    // "order_type_guide".
    tabbedInfoModal(
        title = "ثبت سفارش",
        tabs = tabs,
        selectedTab = selectedTab,
        testTag = "order_type_guide",
        tabLabel = { type ->
            when (type) {
                OrderType.LIMIT -> "محدود"
                OrderType.MARKET -> "بازار"
                OrderType.STOP_LIMIT -> "حد ضرر محدود"
                OrderType.OCO -> "OCO"
                OrderType.OCO_SL -> "OCO حد ضرر"
                OrderType.OCO_TP -> "OCO حد سود"
                OrderType.PETTY_CONVERT -> "تبدیل دارایی‌های خرد"
            }
        },
        paragraphs = { type -> type.guideParagraphs },
        onDismiss = onDismiss,
    )
}

/**
 * [tabbedInfoModal] restricted to [ServiceType] for service-category guides.
 */
@Composable
public fun serviceTypeGuide(
    tabs: List<ServiceType>,
    selectedTab: ServiceType,
    onDismiss: () -> Unit,
) {
    // Callers may pass only some ServiceType values as tabs. If selectedTab is not among them, the
    // sheet opens on the first page.
    tabbedInfoModal(
        title = "راهنمای انواع معاملات",
        tabs = tabs,
        selectedTab = selectedTab,
        testTag = "service_type_guide",
        tabLabel = { entry ->
            when (entry) {
                // Every ServiceType constant must be listed here, or this expression does not
                // compile.
                ServiceType.SPOT -> "اسپات"
                ServiceType.FUTURES -> "فیوچرز"
            }
        },
        paragraphs = { entry -> entry.guideParagraphs },
        onDismiss = onDismiss,
    )
}

/**
 * Each order type yields a one-element list, so its page shows one centred paragraph followed by a
 * 12.dp spacer.
 */
private val OrderType.guideParagraphs: List<String>
    get() = when (this) {
        OrderType.LIMIT -> listOf("سفارش محدود با قیمتی که تعیین می‌کنید ثبت می‌شود و وقتی بازار به آن قیمت برسد انجام می‌شود.")
        OrderType.MARKET -> listOf("سفارش بازار بی‌درنگ با بهترین قیمت موجود در بازار انجام می‌شود.")
        OrderType.STOP_LIMIT -> listOf("با رسیدن قیمت به حد توقف، یک سفارش محدود با قیمت تعیین‌شده ثبت می‌شود.")
        OrderType.OCO -> listOf("دو سفارش حد سود و حد ضرر با هم ثبت می‌شوند و با انجام یکی، دیگری لغو می‌شود.")
        OrderType.OCO_SL -> listOf("بخش حد ضرر یک سفارش OCO.")
        OrderType.OCO_TP -> listOf("بخش حد سود یک سفارش OCO.")
        OrderType.PETTY_CONVERT -> listOf("دارایی‌های خرد کیف پول به یک ارز تبدیل می‌شوند.")
    }

/**
 * Like the OrderType lookup, this when must cover every ServiceType. A new constant needs an entry
 * here as well as a label in serviceTypeGuide.
 */
private val ServiceType.guideParagraphs: List<String>
    get() = when (this) {
        ServiceType.SPOT -> listOf("در معاملات اسپات خود دارایی خرید و فروش می‌شود و بی‌درنگ تسویه می‌شود.")
        ServiceType.FUTURES -> listOf("در معاملات فیوچرز قرارداد آتی بر پایهٔ قیمت دارایی معامله می‌شود.")
    }
