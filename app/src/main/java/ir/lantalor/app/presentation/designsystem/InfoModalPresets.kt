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
    tabbedInfoModal(
        title = "ثبت سفارش",
        tabs = tabs,
        selectedTab = selectedTab,
        testTag = "order_type_guide",
        tabLabel = { type ->
            when (type) {
                OrderType.BUY -> "خرید"
                OrderType.SELL -> "فروش"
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
    tabbedInfoModal(
        title = "راهنمای انواع معاملات",
        tabs = tabs,
        selectedTab = selectedTab,
        testTag = "service_type_guide",
        tabLabel = { entry ->
            when (entry) {
                // All four ServiceType constants must be listed here, or this expression does not
                // compile.
                ServiceType.BUY_PHYSICAL -> "خرید فیزیکی"
                ServiceType.BUY_COMMISSION -> "خرید کارمزدی"
                ServiceType.SELL_PHYSICAL -> "فروش فیزیکی"
                ServiceType.SELL_COMMISSION -> "فروش کارمزدی"
            }
        },
        paragraphs = { entry -> entry.guideParagraphs },
        onDismiss = onDismiss,
    )
}
