/*
 * The rule chain starts the server before the compose rule launches MainActivity. start() then
 * alternates real sleeps with main-looper time, prints the semantics text of every root, and draws
 * the decor view when a PNG path is set. The system properties start.seconds and start.png control
 * the run.
 */
package ir.lantalor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import ir.lantalor.app.testing.StandInServerRule
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The README's start (tools/start), not a test: the stand-in server, then MainActivity under
 * Robolectric. Prints the texts the screen shows and, where the machine can draw (GraphicsMode
 * NATIVE, which tools/start turns on where Robolectric has its native library), saves a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    private val server = StandInServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Server is the outer rule, so it is up before the activity launches and is torn down only
     * after the activity has finished.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun start() {
        // The app talks to the stand-in server on other threads: let real time pass, running what
        // reaches the main looper meanwhile.
        val seconds = System.getProperty("start.seconds", "8").toLong()
        // Each second gives ten 100 ms slices. With the default of 8, that is 80 rounds: about 8 s
        // of real time and 8 s of looper time.
        repeat((seconds * 10).toInt()) {
            Thread.sleep(100)
            // The shadow main looper moves forward by the same 100 ms, so delayed main-thread work
            // comes due alongside the real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Settles whatever the last slice started before the semantics tree is read.
        compose.waitForIdle()
        println("== The screen shows:")
        // The window's content and each dialog or sheet above it
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach {
            printTexts(it, "")
        }
        // Without start.png the run ends after the texts are printed.
        val png = System.getProperty("start.png") ?: return
        // Drawing happens on the UI thread. If the window was never laid out, width and height are
        // zero and createBitmap throws.
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Missing parent folders are created first. PNG is lossless, so the quality of 100 has
            // no effect.
            File(png).apply { parentFile?.mkdirs() }.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        println("== Screenshot: $png")
    }

    /**
     * Walks depth-first, and each level adds two spaces: a root's text has no indent and a
     * grandchild's has four spaces.
     */
    private fun printTexts(node: SemanticsNode, indent: String) {
        // A node can carry both a list of display texts and an editable text. Both are gathered,
        // and blank entries are dropped below.
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        texts.filter { it.isNotBlank() }.forEach { println("$indent$it") }
        node.children.forEach { printTexts(it, "$indent  ") }
    }
}
