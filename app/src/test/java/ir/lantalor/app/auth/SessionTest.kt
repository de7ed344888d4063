/*
 * Drives the logged-in app through session expiry and logout, checking both what the screen shows
 * and the tokens kept in authPrefs(). Each test fixes the clock with manualClock and waits for the
 * home screen before it changes server or stored state, so the change reaches an app that already
 * holds a session. After the server's expireAccessTokens, the next authenticated tap sets off the
 * refresh: a live refresh token yields a new pair, while a replaced one ends the session.
 */
package ir.lantalor.app.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001", "password123")

    /** J15: once the access token expires, the next authenticated call refreshes it and goes on. */
    @Test
    fun expiredAccessTokenIsRefreshed() {
        app.manualClock()
        app.see("کیف پول")
        // Both tokens are read before expiry, so the asserts below can tell a rotated pair from
        // the one issued at login.
        val access = authPrefs().getString("accessToken", null)
        val refresh = authPrefs().getString("refreshToken", null)
        app.server.expireAccessTokens()
        app.tap("کیف پول")
        app.see("ارزش کل دارایی")
        // Only the server's refresh call hands out a new pair
        assertNotEquals(access, authPrefs().getString("accessToken", access))
        assertNotEquals(refresh, authPrefs().getString("refreshToken", refresh))
    }

    /** J15: when the server refuses the refresh token too, the session ends and the app shows the logged-out state. */
    @Test
    fun refusedRefreshEndsTheSession() {
        app.manualClock()
        app.see("کیف پول")
        // commit writes synchronously, so the refused token is in place before the tap that
        // triggers the refresh.
        authPrefs().edit().putString("refreshToken", "r.revoked").commit()
        app.server.expireAccessTokens()
        app.tap("کیف پول")
        app.await("the session dropped") { !isLoggedIn() }
        app.see("ورود / ثبت‌نام")
    }

    /** J16: logging out from the profile drops the session and shows the logged-out app. */
    @Test
    fun logoutEndsTheSession() {
        app.manualClock()
        app.see("کیف پول")
        // The header's avatar (after the back and subscription buttons) opens the profile
        app.compose.onAllNodes(hasClickAction())[2].performSemanticsAction(SemanticsActions.OnClick)
        // Index 2 depends on the order of clickable nodes in the header, so a new clickable before
        // the avatar would shift it.
        app.step(1000)
        app.see("09120000001")
        app.tap("خروج  از حساب کاربری")
        app.see("آیا می\u200cخواهید از حساب کاربری خود خارج شوید؟")
        app.tap("خروج")
        app.await("the session dropped") { !isLoggedIn() }
        // contains checks that the key itself is gone from the preferences, not just that its
        // value reads as null.
        assertFalse(authPrefs().contains("refreshToken"))
        app.see("ورود / ثبت‌نام")
    }
}
