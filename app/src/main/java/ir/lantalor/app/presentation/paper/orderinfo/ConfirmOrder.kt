/*
 * Places an order built from the view model's inputs: it sets loading, logs an analytics event,
 * calls the make-order use case, and then either resets the inputs or shows an error snackbar that
 * offers a retry.
 */
package ir.lantalor.app.presentation.paper.orderinfo

import androidx.compose.material3.SnackbarDuration
import androidx.core.os.bundleOf
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.exception.ApiException
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent

internal suspend fun OrderInfoViewModel.confirmOrder() {
    updateState(uiState.copy(isLoading = true))
    val order = buildMakeOrder()
    val logBundle = bundleOf(
        "market" to order.market,
        "side" to order.orderSide,
        "mode" to order.orderType,
        "volume" to order.quoteAmount
    )
    // The event is logged before the request, so failed attempts are counted as well.
    Analytics.logEvent(logBundle, "trade_order_place")
    val orderResult = makeOrderUseCase.makeOrder(order)
    if (orderResult.isSuccess) {
        updateState(uiState.copy(isLoading = false))
        onOrderResult?.invoke()
        // Inputs are cleared only on success and after the callback, so a failed order keeps them
        // for the retry.
        resetInputs()
    }
    orderResult.exceptionOrNull()?.let { throwable ->
        updateState(uiState.copy(isLoading = false))
        // Only a non-blank ApiException message is shown; any other failure gets the fixed
        // fallback text.
        val message = (throwable as? ApiException)?.message?.takeIf { it.isNotBlank() }
            ?: "ثبت سفارش با خطا مواجه شد. لطفاً مجدداً تلاش کنید."
        eventFlow.tryEmit(
            OrderInfoViewModel.ActionableSnackEvent(
                event = SnackEvent(
                    message = message,
                    type = SnackBarType.Error,
                    actionLabel = "تلاش مجدد",
                    duration = SnackbarDuration.Long
                ),
                actionType = OrderInfoViewModel.SnackbarActionType.RETRY_MAKE_ORDER
            )
        )
    }
}
