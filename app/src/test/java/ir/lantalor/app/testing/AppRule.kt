package ir.lantalor.app.testing

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import ir.lantalor.app.MainActivity
import ir.lantalor.stubs.server.StandInServer
import java.time.Duration
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * A job test's setting: the stand-in server, then MainActivity. A test that needs a logged-in user
 * calls [loggedInAs] in the constructor or a field initialiser, before the activity starts.
 */
class AppRule : TestRule {
    private val serverRule = StandInServerRule()
    val compose = createAndroidComposeRule<MainActivity>()
    private var account: Pair<String, String>? = null
    private var beforeLaunch: (StandInServer) -> Unit = {}

    val server: StandInServer get() = serverRule.server

    /** Logs the app in as this account (created on the stand-in server) when the test starts. */
    fun loggedInAs(contact: String = "09120000001", password: String = "password123") = apply {
        account = contact to password
    }

    /** Runs this step on the stand-in server before the activity starts (e.g. a remote-config value the splash loads). */
    fun beforeLaunch(step: (StandInServer) -> Unit) = apply { beforeLaunch = step }

    override fun apply(base: Statement, description: Description): Statement {
        val login = object : TestRule {
            override fun apply(base: Statement, description: Description) = object : Statement() {
                override fun evaluate() {
                    account?.let { (contact, password) ->
                        val (access, refresh) = server.signUp(contact, password)
                        // The keys TokenManager reads and SessionManager checks at start
                        ApplicationProvider.getApplicationContext<Context>()
                            .getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
                            .putString("accessToken", access).putString("refreshToken", refresh)
                            .commit()
                    }
                    beforeLaunch(server)
                    base.evaluate()
                }
            }
        }
        return RuleChain.outerRule(serverRule).around(login).around(compose).apply(base, description)
    }

    /** Lets real time pass (the app talks to the server on other threads), running the main looper. */
    fun idleFor(millis: Long) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        compose.waitForIdle()
    }

    /** Waits until a node shows this text, letting real time pass. */
    fun waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + timeoutMillis
        while (compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" never showed" }
            idleFor(100)
        }
        return compose.onAllNodesWithText(text, substring)[0]
    }

    fun hasText(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    fun node(text: String, substring: Boolean = false) = compose.onNodeWithText(text, substring)
}
