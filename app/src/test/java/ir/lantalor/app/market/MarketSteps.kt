package ir.lantalor.app.market

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onAllNodesWithText
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.texts
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/*
 * Home, markets and wallet run endless animations (shimmers, spinners) and polling, so Compose never
 * becomes idle: these waits drive the Compose clock by hand instead of AppRule's idle waits.
 */
internal fun AppRule.handClock() {
    compose.mainClock.autoAdvance = false
}

internal fun AppRule.pass(millis: Long) {
    repeat((millis / 50).toInt()) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.mainClock.advanceTimeBy(50)
    }
}

internal fun AppRule.shows(text: String, substring: Boolean = false) =
    compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

internal fun AppRule.see(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!shows(text, substring)) {
        check(System.currentTimeMillis() < end) { "\"$text\" never showed; the screen: ${texts()}" }
        pass(100)
    }
    return compose.onAllNodesWithText(text, substring, useUnmergedTree = true)[0]
}

/** The first node with this description that lies on screen (pagers keep off-screen pages composed). */
internal fun AppRule.desc(description: String): SemanticsNodeInteraction {
    val all = compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(description))
    val width = compose.activity.window.decorView.width
    val index = all.fetchSemanticsNodes().indexOfFirst {
        it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= width && it.boundsInRoot.width > 0f
    }
    return all[index.coerceAtLeast(0)]
}

/** Claims the account's free trial on the server, as the plans screen would, so its wallet holds the trial's USDT. */
internal fun AppRule.claimTrial() = post("sub/claim-trial", "")

/** An authenticated call of the stand-in's API by the logged-in account, as another screen of the app would make it. */
internal fun AppRule.post(path: String, json: String) {
    val access = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences("auth", android.content.Context.MODE_PRIVATE).getString("accessToken", null)
    val request = okhttp3.Request.Builder().url("https://prod.papertrade.example/$path")
        .header("Authorization", "Bearer $access")
        .post(json.toRequestBody("application/json".toMediaType())).build()
    okhttp3.OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" } }
}

internal fun AppRule.field(index: Int = 0) =
    compose.onAllNodes(androidx.compose.ui.test.hasSetTextAction(), useUnmergedTree = true)[index]

internal fun AppRule.seeDesc(description: String, timeoutMillis: Long = 15_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (compose.onAllNodes(androidx.compose.ui.test.hasContentDescription(description)).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "\"$description\" never showed" }
        pass(100)
    }
}

