/*
 * Bundles several two-argument function bodies into one Function2, where the case index fixed at
 * construction decides which body invoke runs and how the captured value and both arguments are
 * cast. Case 0 compares two RectF bounds through a TextInclusionStrategy, and case 1 renders the
 * activity's root content with a resolved dark flag. Cases 2 through 7 forward the captured value
 * to one composable each, and every other index runs a coroutine context check for a
 * SafeCollector. Calls share no state beyond the captured value, so each instance stays tied to
 * the single body it was built for.
 */
package androidx.compose.ui.text

import android.content.res.Configuration
import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavController
import ir.lantalor.app.MainActivity
import ir.lantalor.app.NobitaMain
import ir.lantalor.app.analytics.VisitAnalytics
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.subscription.ActiveSubscription
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeLabel
import ir.lantalor.app.presentation.paper.orderinfo.components.dontShowAgainRow
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradeItemRow
import ir.lantalor.app.presentation.profile.aboutus.TermsAndConditionsScreen
import ir.lantalor.app.presentation.subscription.components.ComparisonDivider
import ir.lantalor.app.presentation.subscription.components.activeSubscriptionInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Several two-argument lambdas sharing one class; [caseIndex] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class a_2(
    val capturedValue: Any?,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle integer is accepted and discarded, so a_2(v, x, 3) behaves exactly like a_2(v,
     * 3).
     */
    constructor(capturedValue: Any?, unused: Int, caseIndex: Int) : this(capturedValue, caseIndex)

    /**
     * Each branch casts its arguments to the types it expects, and a mismatch throws
     * ClassCastException instead of falling through to another case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val extension = capturedValue as TextInclusionStrategy
                // Both RectF arguments are converted to Compose Rect first, and the Boolean from
                // isIncluded is returned boxed as Any?.
                return extension.isIncluded(
                    (p1 as RectF).toComposeRect(),
                    (p2 as RectF).toComposeRect(),
                )
            }
            1 -> {
                val mainActivity = capturedValue as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                // The check is given bit 0 of the changed mask and whether its low two bits equal
                // 2, and when it returns false the else branch skips the whole group.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // SYSTEM is the starting value until the theme flow emits, so the first frame
                    // follows the device night mode.
                    val currentTheme = mainActivity.themeConfig.themeFlow
                        .collectAsState(ThemeLocalDataSource.Theme.SYSTEM, null, composer, 48, 2)
                        .value
                    // DARK and LIGHT fix the result directly, while under SYSTEM a uiMode whose
                    // night bits equal UI_MODE_NIGHT_YES gives true and UI_MODE_NIGHT_NO or an
                    // undefined night mode gives false.
                    val isDark =
                        when (currentTheme) {
                            ThemeLocalDataSource.Theme.DARK -> {
                                composer.N(335993923)
                                composer.H()
                                true
                            }
                            ThemeLocalDataSource.Theme.LIGHT -> {
                                composer.N(336033640)
                                composer.H()
                                false
                            }
                            ThemeLocalDataSource.Theme.SYSTEM -> {
                                composer.N(-2067368867)
                                // Follow the system night mode
                                val systemDark = (
                                    composer.consume(LocalConfiguration).uiMode and
                                        Configuration.UI_MODE_NIGHT_MASK
                                    ) == Configuration.UI_MODE_NIGHT_YES
                                composer.H()
                                systemDark
                            }
                        }
                    // The resolved flag is passed together with the activity's app flow, so a new
                    // theme emission recomputes isDark before this call.
                    NobitaMain(
                        isDark,
                        mainActivity.appFlow,
                        composer,
                        0,
                    )
                    // Runs after the main content in every pass that is not skipped, with "app" as
                    // its label.
                    VisitAnalytics("app", null, composer, 6, 2)
                } else {
                    // When the group is skipped, previously emitted content is kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val type = capturedValue as OrderType
                // Only the composer argument is used here and in cases 3 to 7, the second argument
                // is ignored, and updateChangedFlags(1) supplies the changed value.
                OrderTypeLabel(type, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val onDontShowAgainChange = capturedValue as (Boolean) -> Unit
                dontShowAgainRow(onDontShowAgainChange, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val item = capturedValue as UiRecentTradeItem
                RecentTradeItemRow(item, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val navController = capturedValue as NavController
                TermsAndConditionsScreen(navController, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val plans = capturedValue as List<Nothing>
                ComparisonDivider(plans, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val subscription = capturedValue as ActiveSubscription
                activeSubscriptionInfo(subscription, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                val collector = capturedValue as SafeCollector<*>
                // The first argument is a running count and the second is one context element,
                // which matches the shape of a fold over the emitting coroutine's context.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Job elements are compared by ancestry rather than identity, because an emission
                // from a nested scope coroutine still belongs to the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    var current: Job? = element as Job
                    // Climbs parent links past ScopeCoroutine wrappers and stops at the
                    // collector's job or at the first other job, so a ScopeCoroutine whose parent
                    // is the collector's job yields that job, while an unrelated plain Job yields
                    // itself.
                    while (current != null) {
                        if (current === collectJob || current !is ScopeCoroutine<*>) {
                            emissionParent = current
                            break
                        }
                        current = current.parentHandle?.parent
                    }
                    // If the collector has no job, only a chain made entirely of scope coroutines
                    // passes, since emissionParent must then stay null.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A Job counts as a match only when the collector's context holds one.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other key whose element differs from the collector's sets the count to
                    // Int.MIN_VALUE, so the result stays negative after the few increments that
                    // may follow.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                // When every element matches and the collector has a Job, each element adds one,
                // so a three-element context starting from 0 returns 3.
                return count
            }
        }
    }
}
