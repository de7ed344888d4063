/*
 * Shared market-test steps written as AppRule extensions. They find and wait for nodes by content
 * description, open the markets tab, and reach text fields. They also put the account into a state
 * through the API, with the trial claimed or bitcoin bought, without driving the screens.
 */
package ir.lantalor.app.market

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.api
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step

/** The first node with this description that lies on screen (pagers keep off-screen pages composed). */
internal fun AppRule.desc(description: String): SemanticsNodeInteraction {
    val all = compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(description))
    val width = compose.activity.window.decorView.width
    // A node counts as on screen when its root bounds start at or after 0, end within the window's
    // width and have a width, which excludes pages laid out beside the visible one.
    val index = all.fetchSemanticsNodes().indexOfFirst {
        it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= width && it.boundsInRoot.width > 0f
    }
    // With no node on screen, indexOfFirst gives -1, and coerceAtLeast falls back to the first
    // match instead of failing here.
    return all[index.coerceAtLeast(0)]
}

/** Claims the account's free trial on the server, as the plans screen would, so its wallet holds the trial's USDT. */
internal fun AppRule.claimTrial() {
    api("POST", "sub/claim-trial", "")
}

/** Buys bitcoin for this much USDT at the market price, as the trade screen's order form would place it. */
internal fun AppRule.buyBitcoin(usdt: String) {
    // The amount is put into the JSON as given, as quote_amount, the USDT to spend.
    api("POST", "oms/orders/", """{"exchange":1,"market":1,"side":"buy","mode":"market","quote_amount":"$usdt"}""")
}

/**
 * Opens the markets tab. Its search field is its own (home's card has the same tabs); then the home
 * fades out.
 */
internal fun AppRule.openMarketsTab() {
    node("بازار").performClick()
    see("جستجو کنید")
    // The step lets the home fade out, so its nodes stop matching later lookups.
    step(500)
}

internal fun AppRule.field(index: Int = 0) =
    compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction(), useUnmergedTree = true)[index]

/**
 * Steps the clock 100 ms at a time until a node with the description exists, and fails through
 * check once timeoutMillis of wall time pass, 15 s by default.
 */
internal fun AppRule.seeDesc(description: String, timeoutMillis: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "\"$description\" never showed" }
        step(100)
    }
}

