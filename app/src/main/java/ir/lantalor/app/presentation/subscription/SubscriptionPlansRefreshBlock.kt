/*
 * Starts four view-model refreshes concurrently in the caller's scope and waits for all of them.
 * Each awaited result that holds an exception is logged, and then refreshError in the UI state is
 * set or cleared.
 */
package ir.lantalor.app.presentation.subscription

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class SubscriptionPlansRefreshBlock(
    private val viewModel: SubscriptionPlansViewModel,
    private val refreshErrorMessage: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val activeDeferred = scope.async { viewModel.refreshActiveSubscriptionSuspend() }
        val gatewaysDeferred = scope.async { viewModel.initGatewaysSuspend() }
        val plansDeferred = scope.async { viewModel.refreshSubscriptionPlansSuspend() }
        val previousDeferred = scope.async { viewModel.refreshHasAnyPreviousPlanSuspend() }

        // Each pair tags a result with the source name used in the log lines and in the plans
        // check below.
        val refreshResults = listOf(
            "active_subscription" to activeDeferred.await(),
            "payment_gateways" to gatewaysDeferred.await(),
            "subscription_plans" to plansDeferred.await(),
            "previous_subscription_plan" to previousDeferred.await(),
        )
        val refreshFailures: List<Pair<String, Throwable>> = refreshResults.mapNotNull { (source, result) ->
            result.exceptionOrNull()?.let { error -> source to error }
        }

        refreshFailures.forEach { (source, error) ->
            val reason = error.message ?: error.javaClass.simpleName
            Log.w("SubscriptionPlansVM", "refreshError source=$source reason=$reason", error)
        }

        // Only a failure of the plans source is shown as a refresh error.
        viewModel.uiStateFlowSource.update {
            // If only payment_gateways fails, takeIf yields null and clears any earlier
            // refreshError; if subscription_plans fails, the message is set.
            it.copy(
                refreshError = refreshErrorMessage.takeIf {
                    refreshFailures.any { failure -> failure.first == "subscription_plans" }
                },
            )
        }
    }
}
