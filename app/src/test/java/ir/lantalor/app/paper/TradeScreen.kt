/*
 * Extensions and calls that set up and drive the trade tab for the paper tests. Each opening
 * helper switches to the hand-driven clock first and then waits with step. The plan helpers grant
 * the trial or a paid plan over HTTP before the tab opens, so the tab loads with that balance.
 * serverCall is the single path to the server: it reads the access token the app stored, sends the
 * request with a fresh client, and returns status and body as one string that serverOrders and the
 * tests search. The form helpers find fields and buttons by tree order or by the last match.
 */
package ir.lantalor.app.paper

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import ir.lantalor.app.testing.tapDescribed
import ir.lantalor.app.testing.tapLast
import okhttp3.MediaType.Companion.toMediaType

/**
 * The trade tab runs endless animations (shimmers, spinners), so Compose never becomes idle there: these waits
 * drive the Compose clock by hand instead of AppRule's idle waits.
 */
internal fun AppRule.openTradeTab() {
    // manualClock must come before the tap, because the tab's endless animations would keep an
    // idle wait from ever returning.
    manualClock()
    tap("معامله")
    step(1000)
}

/** Opens the price-alert sheet from the trade tab's market bar (the tab opened first, unless it is open). */
internal fun AppRule.openPriceAlerts(onTheTab: Boolean = false) {
    // On the default path the helper opens the tab, expects the permission sheet to show, then
    // dismisses it through its last matching node.
    if (!onTheTab) {
        openTradeTab()
        see("فعلا نه")
        tapLast("فعلا نه")
    }
    tapDescribed("افزودن هشدار قیمت")
    see("هشدارهای قیمت")
}

/** The logged-in user's own call to the stand-in server (https://prod.papertrade.example/[path]), with the app's access token. */
internal fun serverCall(path: String, method: String = "GET", json: String? = null): String {
    // The token is whatever the app saved under accessToken in the auth preferences, so the user
    // must already be logged in.
    val token = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences("auth", android.content.Context.MODE_PRIVATE).getString("accessToken", null)
    // A body exists only when json is given. OkHttp's method() rejects a POST without a body, so
    // POST callers here always pass json, even {}.
    val body = json?.let { okhttp3.RequestBody.create("application/json".toMediaType(), it) }
    val request = okhttp3.Request.Builder().url("https://prod.papertrade.example/$path")
        .header("Authorization", "Bearer $token").method(method, body).build()
    // A client per call: each test's server has its own address and certificate.
    return okhttp3.OkHttpClient().newCall(request).execute().use { "${it.code} ${it.body?.string()}" }
}

/** Runs the node's click action (the trade form's button can sit under the bottom bar, out of a tap's reach). */
internal fun SemanticsNodeInteraction.tap() = performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

/** The last node with this text: a sheet's node comes after the screen's. */
internal fun AppRule.last(text: String) = compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().size - 1] }

/** A logged-in user with the trial on the trade tab. */
internal fun AppRule.openTradeTabWithTrial() {
    manualClock()
    // Waiting for home makes sure login has finished and the token is stored before serverCall
    // reads it.
    see("خانه")
    // The trial is claimed before the tab opens, so the tab loads with it. Only a 200 status
    // passes.
    check(serverCall("sub/claim-trial", "POST", "{}").startsWith("200"))
    openTradeTab()
    see("اشتراک آزمایشی")
    // This is the trial's balance.
    see("1,000 USDT")
    // hasText checks without waiting, so the permission sheet is dismissed only if it is already
    // up.
    if (hasText("فعلا نه")) node("فعلا نه").tap()
}

/** A logged-in user who bought the silver plan (stop-limit and OCO orders), paid by the test's own call, on the trade tab. */
internal fun AppRule.openTradeTabWithSilverPlan(contact: String = "09120000001") {
    manualClock()
    see("خانه")
    // The purchase creates a payment, and latestPaymentId(contact) picks the one marked paid, so
    // contact has to match the account that bought.
    check(serverCall("sub/purchase", "POST", """{"plan_id":3}""").startsWith("200"))
    server.markPaymentPaid(server.latestPaymentId(contact))
    openTradeTab()
    // The silver plan's balance shows once the purchase has taken effect.
    see("10,000 USDT")
    if (hasText("فعلا نه")) node("فعلا نه").tap()
}

/** Picks the order type on the form's type sheet. */
internal fun AppRule.selectOrderType(current: Int, type: Int) {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    // The type button reads as the prefix plus the current type's name. After a pick, the same
    // button shows the new name, which the final see waits for.
    tapLast("نوع " + context.getString(current))
    see("نوع سفارش")
    tapLast(context.getString(type))
    see("نوع " + context.getString(type))
}

/** The user's orders on the server in any state. */
internal fun serverOrders() =
    serverCall("oms/orders/?service_type=spot&state=active&state=pending&state=pre_filled&state=filled&state=canceled")

/** Waits until no node shows this text. */
internal fun AppRule.awaitGone(text: String, timeoutMillis: Long = 15_000) {
    // The deadline is measured in wall-clock time, while each pass advances Compose's clock by 100
    // ms. With the default of 15,000 ms, check throws IllegalStateException naming the text once
    // time runs out.
    val end = System.currentTimeMillis() + timeoutMillis
    while (hasText(text)) {
        check(System.currentTimeMillis() < end) { "\"$text\" never went" }
        step(100)
    }
}

/** Types these values into the order form's fields, in order. */
internal fun AppRule.fill(vararg values: String) {
    // The fields are fetched once and values map to them by index in tree order. Passing more
    // values than there are fields fails on the index.
    val fields = compose.onAllNodes(hasSetTextAction())
    values.forEachIndexed { i, v -> fields[i].performTextInput(v) }
}

/** Taps buy, then the confirm sheet's button. */
internal fun AppRule.buyAndConfirm() {
    tapLast("خرید")
    // see waits for the confirm sheet to appear before its button is tapped.
    see("تایید")
    tapLast("تایید")
    // Gives the request 2 s of clock before the test reads the server.
    step(2000)
}
