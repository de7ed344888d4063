package ir.lantalor.app.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/*
 * Screens with endless animations (the trade tab's bell and chart icon, spinners) never let Compose
 * idle under the test clock: these waits drive the compose clock by hand (autoAdvance off) while
 * real time passes.
 */
fun AppRule.manualClock() {
    // Nothing here turns autoAdvance back on, so from this point Compose time moves only through
    // step's advanceTimeBy.
    compose.mainClock.autoAdvance = false
}

fun AppRule.step(millis: Long = 100) {
    // Always runs at least one round: step(120) runs two 50 ms rounds, while step(30) and step(0)
    // each run one.
    repeat((millis / 50).toInt().coerceAtLeast(1)) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.mainClock.advanceTimeBy(50)
    }
}

fun AppRule.see(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000) {
    // When the text already shows, returns at once and skips the settling pause below.
    if (hasText(text, substring)) return
    val end = System.currentTimeMillis() + timeoutMillis
    while (!hasText(text, substring)) {
        check(System.currentTimeMillis() < end) { "\"$text\" never showed; the screen: ${texts()}" }
        step(100)
    }
    // What has just appeared may still be opening: a sheet tapped before it has opened stays open
    step(300)
}

/** Hands the activity a VIEW intent for this deep link, as Android does for a running app. */
fun AppRule.link(uri: String) {
    // onNewIntent is protected, so it is called by reflection on the UI thread. The lookup uses
    // Activity's declaration, but the call still reaches MainActivity's override.
    compose.runOnUiThread {
        ReflectionHelpers.callInstanceMethod<Unit>(
            Activity::class.java, compose.activity, "onNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        )
    }
    step(1000)
}

fun AppRule.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(node: SemanticsNode) {
        // Text holds a list of strings. Field contents come from EditableText, and content
        // descriptions are bracketed so they read apart from visible text.
        out += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it.map { d -> "[$d]" } }
        node.children.forEach { walk(it) }
    }
    // Walks the unmerged tree from every root, so it lists texts merged into a button as well as
    // texts in popups and dialogs, which have roots of their own.
    compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { walk(it) }
    return out.filter { it.isNotBlank() }
}

/** The WebView on the screen. */
fun AppRule.webView(): WebView {
    fun find(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Searches only the views of the activity's own window, depth first, and returns the first
    // WebView it finds.
    return checkNotNull(find(compose.activity.window.decorView)) { "no WebView; the screen: ${texts()}" }
}

/** Scrolls the first node showing this text into view (where it sits in a scrolling list) and taps it. */
fun AppRule.tap(text: String, substring: Boolean = false) {
    see(text, substring)
    click(compose.onAllNodesWithText(text, substring)[0])
    step(1000)
}

fun AppRule.tapDescribed(description: String) {
    // Unlike tap, this does not wait for the description to show; with no match, the index lookup
    // fails.
    click(compose.onAllNodesWithContentDescription(description)[0])
    step(1000)
}

/** Types into the last text field on the screen (the one in the topmost sheet). */
fun AppRule.type(text: String) {
    // The check turns a screen with no text field into a message listing the screen's texts,
    // instead of an index error.
    compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size.let { n ->
        check(n > 0) { "no text field; the screen: ${texts()}" }
        compose.onAllNodes(hasSetTextAction())[n - 1].performTextInput(text)
    }
    step(300)
}

/** Runs the node's click action (it works below the fold too, where a touch would miss). */
private fun click(node: SemanticsNodeInteraction) {
    // A user can't tap a disabled control
    check(SemanticsProperties.Disabled !in node.fetchSemanticsNode().config) { "tapped a disabled control" }
    // A node without an OnClick action falls back to a synthetic touch.
    if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick)
    else node.performClick()
}

/** Types into the index-th text field on the screen. */
fun AppRule.typeAt(index: Int, text: String) {
    // No wait and no bounds check: an index past the last field fails the lookup.
    compose.onAllNodes(hasSetTextAction())[index].performTextInput(text)
    step(300)
}

/** Taps the last node showing this text (a screen's button that repeats its title). */
fun AppRule.tapLast(text: String) {
    // Only the wait comes first. Unlike tap, there is no step after the tap, so the caller must
    // wait for its effect.
    see(text)
    val n = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
    click(compose.onAllNodesWithText(text)[n - 1])
}

/**
 * Calls the stand-in server as the logged-in app user (the token the app stored), to set up or read
 * what the screens don't show.
 */
fun AppRule.api(method: String, path: String, json: String? = null): String {
    val token = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("auth", Context.MODE_PRIVATE).getString("accessToken", null)
    // path goes after the slash, so it should not begin with one. The token is read afresh at each
    // call.
    val request = Request.Builder().url("https://prod.papertrade.example/$path")
        .header("Authorization", "Bearer $token")
        .method(method, json?.toRequestBody("application/json".toMediaType()))
        .build()
    // Uses a new client for every call, and use closes the response.
    OkHttpClient().newCall(request).execute().use { response ->
        val body = response.body!!.string()
        check(response.isSuccessful) { "$method $path: ${response.code} $body" }
        return body
    }
}

/** Waits for the one-time code the server sent to this contact and types it, digit by digit. */
fun AppRule.typeOtp(contact: String) {
    val end = System.currentTimeMillis() + 15_000
    while (server.lastOtp(contact) == null) {
        check(System.currentTimeMillis() < end) { "no code sent to $contact" }
        step(100)
    }
    // The field count is read again for each digit, so each digit goes into whichever field is
    // last after the previous digit's step.
    server.lastOtp(contact)!!.forEach {
        val n = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size
        compose.onAllNodes(hasSetTextAction())[n - 1].performTextInput(it.toString())
        step(50)
    }
    step(1000)
}

/** Scrolls the screen's list to its last item until this text shows (each end reached loads the next page). */
fun AppRule.scrollToEndUntil(text: String, timeoutMillis: Long = 20_000) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "\"$text\" never showed; the screen: ${texts()}" }
        // The outermost list: one may hold a pager, which scrolls too
        val list = compose.onAllNodes(hasScrollToIndexAction())[0]
        // rowCount - 1 is the last row. Reading CollectionInfo throws if the list does not report
        // it.
        list.performScrollToIndex(list.fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount - 1)
        step(300)
    }
}

/** Opens the plans page and scrolls it to its comparison header, whose plan names pick a plan (the cards above are left). */
fun AppRule.openPlansHeader() {
    // Waits for the home screen so that the link reaches a started app, then waits for the plans
    // page to show.
    see("خانه")
    link("papertrade://subscriptions")
    see("برنزی")
    // performScrollToKey fails if no item in the list carries this key.
    compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToKey("cmp_plans_header")
    step(300)
}

/** Lets time pass until this holds (the app talks to the server on other threads). */
fun AppRule.await(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "never: $what" }
        step(200)
    }
}

/** The contrast (1 to 21) between the colour the first node showing this text draws it in and this background. */
fun AppRule.contrastOf(text: String, background: Color): Double {
    val layouts = ArrayList<TextLayoutResult>()
    // Reads the unmerged Text node itself, whose GetTextLayoutResult action fills the list; the
    // first layout's style gives the colour the text is drawn in.
    compose.onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode()
        .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
    // ColorUtils.calculateContrast throws for a translucent background, so background must be
    // opaque.
    return ColorUtils.calculateContrast(layouts[0].layoutInput.style.color.toArgb(), background.toArgb())
}
