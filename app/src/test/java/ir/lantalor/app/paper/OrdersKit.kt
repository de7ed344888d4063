/*
 * Helpers shared by the orders tests. graph() reaches into the app's Hilt singleton component, so
 * claimTrial and placeBtcOrder can call the app's use cases directly, with the same repositories
 * the screens use and without going through the UI. The use-case helpers block the test thread
 * with runBlocking and turn a failed result into a thrown exception. The AppRule extensions wait
 * only with fixed step calls: openOrdersSection taps into the tab and dismisses a sheet, then
 * scrollTo walks the scrollable list by index until the wanted text is composed.
 */
package ir.lantalor.app.paper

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
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import kotlinx.coroutines.runBlocking

/*
 * Shared steps of the orders job tests (J52–J57). The trade tab runs endless animations, so
 * Compose never idles there: the tests drive the Compose clock by hand (manualClock, step).
 */

/** The app's own singleton graph (repositories behind the use cases the screens call). */
internal fun graph() = (ApplicationProvider.getApplicationContext<android.app.Application>() as GeneratedComponentManagerHolder)
    .generatedComponent() as DaggerNobitaApp_HiltComponents_SingletonC.SingletonCImpl

/** Claims the free trial through the app's own use case (J70's chain): trading needs it. */
internal fun claimTrial() = runBlocking { ClaimTrialPlanUseCase(graph().subscriptionRepositoryProvider.get()).claimTrialPlan().getOrThrow() }

/** Places a BTC/USDT order through the app's own use case (the order form's chain, J47–J48). */
internal fun placeBtcOrder(side: OrderSide, type: OrderType, price: String?, amount: String) = runBlocking {
    // Builds the use case by hand around the graph's repository, and getOrThrow makes a failed
    // order fail the calling test. price may be null, since the parameter is nullable.
    MakeOrderUseCase(graph().paperTradeRepositoryProvider.get())
        .makeOrder(MakeOrder(1, 1, side, type, price, null, null, amount, null)).getOrThrow()
}

/** Scrolls the trade screen's list until a node with this text is composed. */
internal fun AppRule.scrollTo(text: String, substring: Boolean = false) {
    // Takes the first node that has a scroll-to-index action, so an earlier scrollable on screen
    // would be picked first. Indexing fails if there is no such node.
    val list = compose.onAllNodes(androidx.compose.ui.test.hasScrollToNodeAction())[0]
    // The loop makes at most 13 tries, indices 0 to 12, and ends without failing if the text never
    // appears, which leaves the check to the caller's next wait. The text is tested before each
    // scroll, so with the target at index 4 it is found on the pass for i = 5, after
    // scrollToIndex(4) and a step.
    for (i in 0..12) {
        if (hasText(text, substring)) break
        // Past the last item the list is at its end
        if (runCatching { list.performScrollToIndex(i) }.isFailure) break
        // step advances the hand-driven clock by 300 ms, so the scrolled items compose before the
        // next text check.
        step(300)
    }
}

/** Opens the trade tab (BTC/USDT), closes the notification-permission sheet and scrolls to the orders section. */
internal fun AppRule.openOrdersSection() {
    tap("معامله")
    tap("فعلا نه")
    // Gives the tab 2 s of clock to load before the list is scrolled.
    step(2000)
    scrollTo("تاریخچه سفارش‌ها")
    step(1000)
}
