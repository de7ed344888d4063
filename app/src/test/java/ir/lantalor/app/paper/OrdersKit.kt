package ir.lantalor.app.paper

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ir.lantalor.app.DaggerNobitaApp_HiltComponents_SingletonC
import ir.lantalor.app.domain.model.paper.MakeOrder
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.usecase.paper.orderinfo.MakeOrderUseCase
import ir.lantalor.app.domain.usecase.subscription.ClaimTrialPlanUseCase
import ir.lantalor.app.testing.AppRule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/*
 * Shared steps of the orders job tests (J52–J57). The trade tab runs endless animations, so
 * Compose never idles there: these waits drive the Compose clock by hand.
 */

/** The app's own singleton graph (repositories behind the use cases the screens call). */
internal fun graph() = (ApplicationProvider.getApplicationContext<android.app.Application>() as GeneratedComponentManagerHolder)
    .generatedComponent() as DaggerNobitaApp_HiltComponents_SingletonC.SingletonCImpl

internal fun AppRule.drive(millis: Long) {
    compose.mainClock.autoAdvance = false
    repeat((millis / 50).toInt()) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.mainClock.advanceTimeBy(50)
    }
}

internal fun AppRule.shows(text: String, substring: Boolean = false) =
    compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

internal fun AppRule.seen(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!shows(text, substring)) {
        check(System.currentTimeMillis() < end) { "\"$text\" never showed" }
        drive(100)
    }
    return compose.onAllNodesWithText(text, substring, useUnmergedTree = true)[0]
}

/** Claims the free trial through the app's own use case (J70's chain): trading needs it. */
internal fun claimTrial() = runBlocking { ClaimTrialPlanUseCase(graph().subscriptionRepositoryProvider.get()).claimTrialPlan().getOrThrow() }

/** Places a BTC/USDT order through the app's own use case (the order form's chain, J47–J48). */
internal fun placeBtcOrder(side: OrderSide, type: OrderType, price: String?, amount: String) = runBlocking {
    MakeOrderUseCase(graph().paperTradeRepositoryProvider.get())
        .makeOrder(MakeOrder(1, 1, side, type, price, null, null, amount, null)).getOrThrow()
}

/** Scrolls the trade screen's list until a node with this text is composed. */
internal fun AppRule.scrollTo(text: String, substring: Boolean = false) {
    val list = compose.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())[0]
    for (i in 0..12) {
        if (shows(text, substring)) break
        // Past the last item the list is at its end
        if (runCatching { list.performScrollToIndex(i) }.isFailure) break
        drive(300)
    }
}

internal fun AppRule.gone(text: String, timeoutMillis: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (shows(text)) {
        check(System.currentTimeMillis() < end) { "\"$text\" never went" }
        drive(100)
    }
}

/** Opens the trade tab (BTC/USDT), closes the notification-permission sheet and scrolls to the orders section. */
internal fun AppRule.openOrdersSection() {
    seen("معامله").performClick()
    seen("فعلا نه").performClick()
    drive(2000)
    scrollTo("تاریخچه سفارش‌ها")
    drive(1000)
}

internal fun AppRule.tapLast(text: String) {
    val nodes = compose.onAllNodesWithText(text, useUnmergedTree = true)
    nodes[nodes.fetchSemanticsNodes().size - 1].performClick()
}
