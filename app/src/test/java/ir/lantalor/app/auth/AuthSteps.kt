/*
 * Shared steps for the auth tests. The login state is read straight from the auth
 * SharedPreferences, and two AppRule extensions take the UI from the logged-out main screen to the
 * entrance page and through its contact field.
 */
package ir.lantalor.app.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap

/** The app's token store (TokenManager's SharedPreferences). */
fun authPrefs(): SharedPreferences =
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth", Context.MODE_PRIVATE)

/**
 * Only the presence of the key counts; its value is never read.
 */
fun isLoggedIn() = authPrefs().contains("accessToken")

/** From the logged-out main screen to the entrance screen. */
fun AppRule.openEntrance() {
    manualClock()
    tap("ورود / ثبت‌نام")
    see("قوانین", substring = true)
}

/** Types a phone or e-mail into the entrance field and taps next. */
fun AppRule.enterContact(contact: String) {
    // Replaces rather than appends, so earlier input in the field never mixes in.
    compose.onNode(hasSetTextAction()).performTextReplacement(contact)
    step(100) // the next button's action reads the field as last composed
    tap("تایید و ادامه")
}
