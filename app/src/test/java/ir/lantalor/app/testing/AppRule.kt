package ir.lantalor.app.testing

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.imageDecoderEnabled
import ir.lantalor.app.MainActivity
import ir.lantalor.stubs.server.StandInServer
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * A job test's setting: the stand-in server, then MainActivity. A test that needs a logged-in user
 * calls [loggedInAs] in the constructor or a field initialiser, before the activity starts. A test
 * of a cold start from a link passes the [launch] intent (its component is set here).
 */
class AppRule(launch: Intent? = null) : TestRule {
    private val serverRule = StandInServerRule()
    /**
     * With no intent, the plain rule launches MainActivity. Otherwise the scenario starts from the
     * given intent, which setClassName changes in place to target MainActivity, and the lambda
     * hands the Compose rule the activity taken from that scenario.
     */
    val compose = if (launch == null) createAndroidComposeRule<MainActivity>() else AndroidComposeTestRule(
        ActivityScenarioRule<MainActivity>(launch.setClassName("ir.lantalor.app", MainActivity::class.java.name))
    ) { rule ->
        var activity: MainActivity? = null
        // onActivity returns only after the block has run, so activity is already set when the
        // next line reads it.
        rule.scenario.onActivity { activity = it }
        activity!!
    }
    private var account: Pair<String, String>? = null
    private var beforeLaunch: (StandInServer) -> Unit = {}

    /**
     * Valid only while the rule chain runs: until the server rule's before() has run, its lateinit
     * field is unset and reading it throws.
     */
    val server: StandInServer get() = serverRule.server

    /** Logs the app in as this account (created on the stand-in server) when the test starts. */
    fun loggedInAs(contact: String = "09120000001", password: String = "password123") = apply {
        // A second call replaces the first. The account is created on the server only when the
        // test starts.
        account = contact to password
    }

    /** Runs this step on the stand-in server before the activity starts (e.g. a remote-config value the splash loads). */
    fun beforeLaunch(step: (StandInServer) -> Unit) = apply { beforeLaunch = step }

    /**
     * Lets Coil draw remote images: it decodes through ImageDecoder here, which Robolectric's graphics
     * shadows cannot do from a file on this SDK, so it decodes through BitmapFactory, as below Android 9.
     */
    fun decodingImages() = beforeLaunch {
        SingletonImageLoader.setUnsafe { ImageLoader.Builder(it).imageDecoderEnabled(false).build() }
    }

    override fun apply(base: Statement, description: Description): Statement {
        val login = object : TestRule {
            override fun apply(base: Statement, description: Description) = object : Statement() {
                override fun evaluate() {
                    // WorkManager keeps its instance in statics, which outlive a test's application:
                    // each test's app starts with none, as in a new process
                    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
                    ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
                    // The tokens that signUp returns are written with commit, a synchronous write,
                    // so they are saved before the activity starts.
                    account?.let { (contact, password) ->
                        val (access, refresh) = server.signUp(contact, password)
                        // The keys TokenManager reads and SessionManager checks at start
                        ApplicationProvider.getApplicationContext<Context>()
                            .getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
                            .putString("accessToken", access).putString("refreshToken", refresh)
                            .commit()
                    }
                    beforeLaunch(server)
                    try {
                        base.evaluate()
                    } finally {
                        // In a finally block, so the cleanup also runs after a failing test.
                        stopWorkManager()
                        SingletonImageLoader.reset()
                    }
                }
            }
        }
        return RuleChain.outerRule(serverRule).around(login).around(compose).apply(base, description)
    }

    /**
     * Ends this test's WorkManager while its application still lives (the activity is closed by
     * now): its threads would otherwise go on, e.g. start tracking the remote-config work's
     * constraints after Robolectric has torn the application down.
     */
    private fun stopWorkManager() {
        // Null when nothing started WorkManager during this test, because the statics were cleared
        // when it began.
        val workManager = WorkManagerImpl.getInstance() ?: return
        // Blocks until the cancellation completes. After 10 s, get throws a TimeoutException and
        // the cleanup stops there.
        workManager.cancelAllWork().result.get(10, TimeUnit.SECONDS)
        // WorkManager runs its tasks one after another on its serial task executor. Cancelled work
        // stays tracked (the greedy scheduler stops tracking only once work has run): end the
        // trackers' jobs there, then the scope of its database listener
        val tasks = workManager.workTaskExecutor.serialTaskExecutor
        tasks.execute {
            workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
                ReflectionHelpers.getField<Map<*, Job>>(scheduler, "mConstrainedWorkSpecs").values.forEach { it.cancel() }
            }
        }
        workManager.closeDatabase()
        // Run a marker task until none is queued behind it, then end the configuration's thread pools
        do {
            val queuedBehind = CompletableFuture<Boolean>()
            tasks.execute { queuedBehind.complete(tasks.hasPendingTasks()) }
        } while (queuedBehind.get(10, TimeUnit.SECONDS))
        // Only executors that are ExecutorServices can be shut down; each is given 10 s to finish.
        listOf(workManager.configuration.taskExecutor, workManager.configuration.executor).forEach {
            (it as? ExecutorService)?.run { shutdown(); awaitTermination(10, TimeUnit.SECONDS) }
        }
    }

    /** Lets real time pass (the app talks to the server on other threads), running the main looper. */
    fun idleFor(millis: Long) {
        // Works in 50 ms rounds and drops the remainder: idleFor(120) passes 100 ms, and any value
        // under 50 only waits for Compose to idle.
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
            // The timeout is checked before each 100 ms wait, so a failing call gives up at most
            // about one round late.
            check(System.currentTimeMillis() < end) { "\"$text\" never showed" }
            idleFor(100)
        }
        // Queries again because the fetched list was only a snapshot. When several nodes show the
        // text, the first one is returned.
        return compose.onAllNodesWithText(text, substring)[0]
    }

    fun hasText(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * onNodeWithText expects exactly one match, so acting on the result fails when several nodes
     * show the text.
     */
    fun node(text: String, substring: Boolean = false) = compose.onNodeWithText(text, substring)
}
