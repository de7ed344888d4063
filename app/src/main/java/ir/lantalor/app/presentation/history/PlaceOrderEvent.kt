package ir.lantalor.app.presentation.history

/**
 * A signal on OrderHistoryViewModel.events; the screen resets its pull indicator on each one.
 */
data object PlaceOrderEvent
