/*
 * Maps each failure case of the orders lists to a ready-made design-system view and passes the
 * caller's retry or login action through. Only the wording and icon of the stopped-updates notice
 * are set here.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.runtime.Composable
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.designsystem.LoadErrorWithDefault
import ir.lantalor.app.presentation.designsystem.LoginRequired
import ir.lantalor.app.presentation.designsystem.NoInternetError
import ir.lantalor.app.presentation.designsystem.ServerErrorMessage

/**
 * No connection (also timeouts and other network failures), with a retry button. [title] names
 * the list and is not shown here.
 */
@Composable
fun noInternetState(title: String?, onRetry: () -> Unit) {
    NoInternetError(onClick = onRetry)
}

/**
 * The list needs a logged-in user: [title] names the list, [onAction] opens login.
 */
@Composable
fun errorState(title: String?, onAction: () -> Unit) {
    // A null title becomes an empty username.
    LoginRequired(username = title.orEmpty(), onRetry = onAction)
}

/**
 * A server or unknown failure of the first page.
 */
@Composable
fun errorStateWithRetry(onRetry: () -> Unit) {
    // The message text is fixed here for every list.
    ServerErrorMessage(message = "خطا در بارگذاری اطلاعات", onRetry = onRetry)
}

/**
 * A failed next page below the loaded rows.
 */
@Composable
fun retryErrorState(onRetry: () -> Unit) {
    LoadErrorWithDefault(onRetry = onRetry)
}

/**
 * Live updates of the open orders stopped; the button starts them again.
 */
@Composable
fun ordersUpdateStoppedState(onRetry: () -> Unit) {
    // Uses the refresh icon, in line with the retry that restarts live updates.
    ErrorMessageWithButton(
        message = "به‌روزرسانی خودکار سفارش‌ها متوقف شد",
        buttonText = "تلاش مجدد",
        onClick = onRetry,
        icon = R.drawable.ic_refresh
    )
}
