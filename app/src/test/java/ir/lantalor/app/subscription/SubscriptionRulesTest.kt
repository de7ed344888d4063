/*
 * Checks the plans page's rules. A plain unit test walks UiState through login, trial and purchase
 * states and compares userSubscriptionState and visiblePlans. Two Robolectric tests tap plans on
 * the real screen, one as a guest and one with a running trial. The unit test builds its states by
 * copying one logged-in state, so each case changes only the fields it names.
 */
package ir.lantalor.app.subscription

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel.UiState
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.link
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.testing.openPlansHeader
import ir.lantalor.app.testing.step
import ir.lantalor.app.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The state a plans page is in, and which plans it offers (J69, J70). */
class SubscriptionStateRulesTest {
    /**
     * Only id and type vary; both names come from the type's planName, and the rest are fixed
     * positional values.
     */
    private fun plan(id: Int, type: SubscriptionType) = SubscriptionPlan(
        id, type.planName, type.planName, type, null, 0, 0, 0, "100", 7, 0, true, false, null,
        CurrencyLayer.MAJOR_COINS, emptyList(), null, "0", false,
    )

    /**
     * The trial comes first, so plans.drop(1) is the same list without the trial.
     */
    private val plans = listOf(plan(1, SubscriptionType.TRIAL), plan(2, SubscriptionType.BRONZE))
    /**
     * Copies NONE and marks it active with 3 days left, so only the type tells the cases apart.
     */
    private fun active(type: SubscriptionType) = ActiveSubscription.NONE.copy(type = type, id = 5, isActive = true, daysUntilExpiry = 3)

    @Test
    fun stateAndVisiblePlansFollowLoginTrialAndPurchases() {
        val fresh = UiState(subscriptionPlans = plans, isLoggedIn = true)
        // Each pair is a state and the userSubscriptionState it must give; having claimed the
        // trial and having any previous plan both lead to the same trial-unavailable state.
        listOf(
            UiState(subscriptionPlans = plans) to UserSubscriptionState.NOT_LOGGED_IN,
            fresh to UserSubscriptionState.LOGGED_IN_AND_TRIAL_UNCLIAMED_NO_OTHER_ACTIVE_PLAN,
            fresh.copy(activeSubscription = active(SubscriptionType.TRIAL), hasClaimedTrialPlan = true) to
                UserSubscriptionState.LOGGED_IN_AND_TRIAL_ACTIVE,
            fresh.copy(activeSubscription = active(SubscriptionType.BRONZE)) to
                UserSubscriptionState.LOGGED_IN_NON_TRIAL_ACTIVATED_PLAN,
            fresh.copy(hasClaimedTrialPlan = true) to UserSubscriptionState.LOGGED_IN_TRIAL_UNAVAILABLE_NO_ACTIVE_PLAN,
            fresh.copy(hasAnyPreviousPlan = true) to UserSubscriptionState.LOGGED_IN_TRIAL_UNAVAILABLE_NO_ACTIVE_PLAN,
        ).forEach { (state, expected) -> assertEquals(expected, state.userSubscriptionState) }

        // The trial is offered until it is claimed or another plan was bought, but stays while it runs
        assertEquals(plans, fresh.visiblePlans)
        assertEquals(plans.drop(1), fresh.copy(hasClaimedTrialPlan = true).visiblePlans)
        assertEquals(plans.drop(1), fresh.copy(hasAnyPreviousPlan = true).visiblePlans)
        assertEquals(plans, fresh.copy(hasClaimedTrialPlan = true, activeSubscription = active(SubscriptionType.TRIAL)).visiblePlans)
    }
}

/** A plan tapped by a guest asks for login first (§5 login gate). */
@RunWith(RobolectricTestRunner::class)
class GuestPlanClickTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun guestTappingAPlanGoesToLogin() {
        app.manualClock()
        app.openPlansHeader()
        app.tap("برنزی")
        // Matched as a substring, so the word may sit inside a longer text.
        app.see("قوانین", substring = true)
    }
}

/** With the trial running, tapping the trial again opens trading instead of claiming it twice. */
@RunWith(RobolectricTestRunner::class)
class ActiveTrialPlanClickTest {
    @get:Rule
    val app = AppRule().loggedInAs("09120000001")

    @Test
    fun runningTrialOpensTrading() {
        app.manualClock()
        app.openPlansHeader()
        app.tap("آزمایشی")
        app.see("فعال‌سازی اشتراک رایگان")
        // Takes the first node with that text, since the sheet's title may also contain it.
        app.compose.onAllNodesWithText("فعال‌سازی")[0].performClick()
        app.see("فعال شد", substring = true)
        app.step(1000)
        // With the trial now claimed and running, tapping the same plan must lead to trading, not
        // back to the claim sheet.
        app.node("آزمایشی").performClick()
        app.see("فروش")
        app.see("خرید")
    }
}
