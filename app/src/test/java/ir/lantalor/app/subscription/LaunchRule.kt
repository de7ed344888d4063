package ir.lantalor.app.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import ir.lantalor.app.MainActivity
import ir.lantalor.app.testing.StandInServerRule
import ir.lantalor.stubs.server.StandInServer
import java.time.Duration
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * AppRule's setting (stand-in server, then MainActivity) with a step on the server before the
 * activity starts (e.g. a remote-config value the splash then loads). Compose's clock is moved by
 * hand with real time, since the logged-in screens keep recomposing and never fall idle.
 */
class LaunchRule(
    private val contact: String? = null,
    private val password: String = "password123",
    private val beforeLaunch: (StandInServer) -> Unit = {},
) : TestRule {
    private val serverRule = StandInServerRule()
    val compose = createAndroidComposeRule<MainActivity>()

    val server: StandInServer get() = serverRule.server

    override fun apply(base: Statement, description: Description): Statement {
        val setUp = object : TestRule {
            override fun apply(base: Statement, description: Description) = object : Statement() {
                override fun evaluate() {
                    beforeLaunch(server)
                    contact?.let {
                        val (access, refresh) = server.signUp(it, password)
                        // The keys TokenManager reads and SessionManager checks at start
                        ApplicationProvider.getApplicationContext<Context>()
                            .getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
                            .putString("accessToken", access).putString("refreshToken", refresh)
                            .commit()
                    }
                    base.evaluate()
                }
            }
        }
        return RuleChain.outerRule(serverRule).around(setUp).around(compose).apply(base, description)
    }

    /** Lets real time pass, running the main looper and moving Compose's clock along with it. */
    fun idleFor(millis: Long) {
        compose.mainClock.autoAdvance = false
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
        }
    }

    fun hasText(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** Waits until a node shows this text. */
    fun waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!hasText(text, substring)) {
            check(System.currentTimeMillis() < end) { "\"$text\" never showed; the screen shows:\n${screen()}" }
            idleFor(100)
        }
        return compose.onAllNodesWithText(text, substring)[0]
    }

    fun node(text: String, substring: Boolean = false) = compose.onNodeWithText(text, substring)

    /** Hands MainActivity a VIEW intent, as Android does when a link opens the running app. */
    fun open(uri: String) {
        compose.runOnUiThread {
            InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(compose.activity, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
        idleFor(200)
    }

    /** The texts on screen (window, dialogs and sheets), one a line: for failure messages. */
    fun screen(): String = buildString {
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { appendLine(it.text) }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    }
}
