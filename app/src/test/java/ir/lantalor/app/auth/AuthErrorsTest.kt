/*
 * Calls AuthRepository directly against the test server, below the UI. One test walks the refusals
 * the repository turns into ApiException, InvalidReferralCodeException or a false return. The
 * other cancels a login while the server is held from answering. The repository comes from the
 * application's Hilt component: a fresh SmsReceiver is injected through its generated entry point,
 * so the tests use the binding the app uses. loggedInAs supplies the 09120000001 account whose
 * credentials the login and changePassword calls use.
 */
package ir.lantalor.app.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import ir.lantalor.app.data.receiver.SmsReceiver
import ir.lantalor.app.data.receiver.SmsReceiver_GeneratedInjector
import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.LoginVerifyPassword
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.model.auth.SetPassword
import ir.lantalor.app.domain.model.auth.ValidateOtp
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.ServerUnreachableException
import ir.lantalor.app.domain.repository.auth.AuthRepository
import ir.lantalor.app.testing.AppRule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AuthErrorsTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    /** The app's AuthRepository, as its Hilt component hands it to SmsReceiver. */
    private fun repository(): AuthRepository {
        // The receiver only carries the dependency: injectSmsReceiver fills its authRepository
        // field from the application's Hilt component.
        val receiver = SmsReceiver()
        EntryPointAccessors.fromApplication(
            ApplicationProvider.getApplicationContext<Context>(), SmsReceiver_GeneratedInjector::class.java
        ).injectSmsReceiver(receiver)
        return receiver.authRepository
    }

    /**
     * Runs block, asserts it threw a T, and returns that T for field checks. A block that returns
     * normally yields null, which fails the assertion as "got null".
     */
    private inline fun <reified T : Throwable> failure(block: () -> Unit): T =
        runCatching(block).exceptionOrNull().let {
            assertTrue("expected ${T::class.simpleName}, got $it", it is T)
            it as T
        }

    /** The server's refusals the repository maps: each to its own exception, or to "already sent". */
    @Test
    fun repositoryMapsTheServersRefusals() = runBlocking {
        val repository = repository()
        // This contact now has an account, so the wrong-password login and the later REGISTER
        // request both meet an existing user.
        app.server.signUp("09121112233", "password123")

        // Wrong password: the server's code and message
        val wrong = failure<ApiException> { runBlocking { repository.loginWithPassword(LoginVerifyPassword("09121112233", "wrong")) } }
        assertEquals("invalid_password", wrong.backendCode)

        // A second code while the first is valid: no error, reported as not sent
        assertTrue(repository.requestOtp(CheckEntrance("09125556677"), OtpSource.REGISTER))
        assertFalse(repository.requestOtp(CheckEntrance("09125556677"), OtpSource.REGISTER))

        // A referral code no account has
        assertNull(repository.verifyOtp(ValidateOtp("09125556677", app.server.lastOtp("09125556677")!!), OtpSource.REGISTER))
        // Secret123 has 9 characters, mixed case and a digit, so the referral code NOPE is the
        // only thing that can be refused.
        failure<InvalidReferralCodeException> {
            runBlocking { repository.setPassword(SetPassword("09125556677", "Secret123", "NOPE"), OtpSource.REGISTER) }
        }

        // Other refusals of the calls that first look for their own code carry the server's message
        val taken = failure<ApiException> { runBlocking { repository.requestOtp(CheckEntrance("09121112233"), OtpSource.REGISTER) } }
        assertEquals("An account already uses this contact", taken.message)
        // "short" has 5 characters, under the 8 the server asks for. The referral code is empty,
        // so it is not what fails.
        val weak = failure<ApiException> { runBlocking { repository.setPassword(SetPassword("09125556677", "short", ""), OtpSource.REGISTER) } }
        assertEquals("The password must have at least 8 characters", weak.message)
        // Uses the session from loggedInAs with the correct old password, so only the new
        // password's length is refused.
        val weakNew = failure<ApiException> { runBlocking { repository.changePassword("password123", "short") } }
        assertEquals("The password must have at least 8 characters", weakNew.message)

        // No connection to the server
        app.server.close()
        failure<ServerUnreachableException> { runBlocking { repository.checkEntrance(CheckEntrance("09121112233")) } }
        // runBlocking returns its last expression. Ending with Unit keeps the test method's return
        // type Unit, which JUnit requires.
        Unit
    }

    /** A login cancelled while the server has not answered yet ends as a cancellation, not an error. */
    @Test
    fun cancelledLoginStaysCancelled() {
        val repository = repository()
        // The stand-in answers under its lock: holding it keeps the request waiting
        synchronized(ReflectionHelpers.getField<Any>(app.server, "lock")) {
            // Dispatchers.IO runs the request off this thread, which is busy holding the lock.
            val login = CoroutineScope(Dispatchers.IO).async {
                repository.loginWithPassword(LoginVerifyPassword("09120000001", "password123"))
            }
            // One second of real time lets the request reach the server and block there before the
            // cancel.
            Thread.sleep(1000)
            login.cancel()
            // Awaiting a cancelled Deferred throws CancellationException. A repository-mapped
            // error instead would fail this check.
            failure<CancellationException> { runBlocking { login.await() } }
        }
    }
}
