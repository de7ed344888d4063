/*
 * Coordinates the paper-trading order screens by following a stream of user order events. After
 * each relevant event it refreshes the attached child view models and the refresh callback, then
 * emits a one-shot success snack event that may point at an order in the open or history list. The
 * child view models and callbacks are plain mutable fields set from outside, and every refresh
 * skips any that are still null. Event following is started by onResume and stopped by onPause,
 * and snack events reach the UI through snackEventFlow.
 */
package ir.lantalor.app.presentation.paper.orders

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.UserOrderEventType
import ir.lantalor.app.domain.usecase.paper.orders.ObserveOrderEventsUseCase
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaperOrdersCoordinatorViewModel @Inject constructor(
    private val orderEventsUseCase: ObserveOrderEventsUseCase,
) : ViewModel() {

    /**
     * These hooks are optional: each refresh and navigation call checks for null and skips
     * whatever is not attached.
     */
    var mainViewModel: (() -> Unit)? = null
    var openOrdersViewModel: OpenOrdersViewModel? = null
    var orderHistoryViewModel: PaperOrderHistoryViewModel? = null
    var tradeAssetsViewModel: PaperTradeAssetsViewModel? = null
    var refreshCallback: (suspend () -> Result<Unit>)? = null
    /**
     * Holds the single collector of order events; null or a cancelled job means events are not
     * being followed.
     */
    private var observeJob: Job? = null

    // Market orders already announced as filled when they were created
    private val pendingOrderKeys = mutableSetOf<String>()

    /**
     * Has no replay and one extra buffer slot, so tryEmit never suspends. An event emitted with no
     * collector, or while the slot is full, is dropped.
     */
    private val snackEvents = MutableSharedFlow<ActionableSnackEvent>(extraBufferCapacity = 1)
    val snackEventFlow = snackEvents.asSharedFlow()

    /**
     * A null target means the snack carries no action.
     */
    data class ActionableSnackEvent(
        val snackEvent: SnackEvent,
        val target: OrderListTarget?,
    )

    sealed interface OrderListTarget {
        data class OpenOrder(val orderKey: String) : OrderListTarget
        data class HistoryOrder(val orderKey: String) : OrderListTarget
    }

    private fun showSnack(
        message: String,
        target: OrderListTarget? = null,
    ) {
        // A target adds an action label and a long duration. Without a target the snack is short
        // and has no action.
        snackEvents.tryEmit(
            ActionableSnackEvent(
                snackEvent = SnackEvent(
                    message = message,
                    type = SnackBarType.Success,
                    actionLabel = if (target != null) "مشاهده سفارش" else null,
                    duration = if (target != null) {
                        SnackbarDuration.Long
                    } else {
                        SnackbarDuration.Short
                    },
                ),
                target = target,
            )
        )
    }

    fun observeOrderEvents() {
        // Stops a second collector from starting when resume is called again. A finished or
        // cancelled job is cancelled and replaced below.
        if (observeJob?.isActive == true) return
        observeJob?.cancel()

        observeJob = viewModelScope.launch {
            orderEventsUseCase().collect { event ->
                val order = event.order
                // Triggered events return before any refresh, so they cause no reload and no
                // snack.
                if (event.type == UserOrderEventType.TRIGGERED) return@collect

                // This is awaited first, so the containsOrder checks below run only after this
                // refresh has finished.
                refreshAfterOrderLifecycleChange()

                when (event.type) {
                    UserOrderEventType.CREATED -> {
                        // A market order is announced as filled as soon as it is created, with the
                        // same message as a FILLED event. Its key is recorded so the later FILLED
                        // event for it shows no second snack. Other order types get the placed
                        // message, which points at the open list.
                        if (order.type == OrderType.MARKET) {
                            pendingOrderKeys.add(order.toKey())
                            showSnack(
                                message = "سفارش شما با موفقیت پر شد.",
                                target = order.toKey()
                                    .takeIf { orderHistoryViewModel?.containsOrder(it) == true }
                                    ?.let(OrderListTarget::HistoryOrder),
                            )
                        } else {
                            showSnack(
                                message = "سفارش شما با موفقیت ثبت شد.",
                                target = order.toKey()
                                    .takeIf { openOrdersViewModel?.containsOrder(it) == true }
                                    ?.let(OrderListTarget::OpenOrder),
                            )
                        }
                    }

                    UserOrderEventType.FILLED -> {
                        if (pendingOrderKeys.contains(order.toKey())) {
                            return@collect
                        }
                        showSnack(
                            message = "سفارش شما با موفقیت پر شد.",
                            target = order.toKey()
                                .takeIf { orderHistoryViewModel?.containsOrder(it) == true }
                                ?.let(OrderListTarget::HistoryOrder),
                        )
                    }

                    // Cancellations are still refreshed above but show no snack.
                    UserOrderEventType.CANCELED -> Unit
                    UserOrderEventType.TRIGGERED -> Unit
                }
            }
        }
    }

    fun goToEntrance() {
        mainViewModel?.invoke()
    }

    // Order events are followed only while the screen is resumed.
    fun onResume() = observeOrderEvents()

    fun onPause() {
        observeJob?.cancel()
        observeJob = null
    }

    /**
     * Starts a full refresh without waiting for it, for callers that are not suspending.
     */
    fun refreshAfterTransaction() {
        viewModelScope.launch {
            refreshAfterOrderLifecycleChange()
        }
    }

    /**
     * Runs each attached refresh in parallel and waits for all of them. If one throws,
     * coroutineScope cancels the rest and rethrows to the caller.
     */
    private suspend fun refreshAfterOrderLifecycleChange() = coroutineScope {
        listOfNotNull(
            openOrdersViewModel?.let { childViewModel ->
                async { childViewModel.refreshData() }
            },
            orderHistoryViewModel?.let { childViewModel ->
                async { childViewModel.refreshData() }
            },
            tradeAssetsViewModel?.let { childViewModel ->
                async { childViewModel.refreshData() }
            },
            refreshCallback?.let { callback ->
                async { callback() }
            },
        ).awaitAll()
    }

    /**
     * Reloads only the assets and the callback, leaving both order lists untouched.
     */
    fun refreshFinancialState() {
        viewModelScope.launch {
            coroutineScope {
                listOfNotNull(
                    tradeAssetsViewModel?.let { childViewModel ->
                        async { childViewModel.refreshData() }
                    },
                    refreshCallback?.let { callback ->
                        async { callback() }
                    },
                ).awaitAll()
            }
        }
    }

    /**
     * Refreshes only the two order lists, in parallel. For example, if open orders succeeds and
     * history fails, getOrThrow rethrows the history error, and the catch turns it into
     * Result.failure.
     */
    suspend fun refreshData(): Result<Unit> = try {
        val refreshResults = listOfNotNull(
            openOrdersViewModel?.let { childViewModel ->
                viewModelScope.async { childViewModel.refreshData() }
            },
            orderHistoryViewModel?.let { childViewModel ->
                viewModelScope.async { childViewModel.refreshData() }
            },
        ).awaitAll()
        // Only the first failure found in list order is reported.
        refreshResults.firstOrNull { result -> result.isFailure }?.getOrThrow()
        Result.success(Unit)
    } catch (error: Throwable) {
        Result.failure(error)
    }
}
