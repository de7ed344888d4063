/*
 * Reloads the currency options and passes any thrown failure to showErrorMessage instead of
 * rethrowing it.
 */
package ir.lantalor.app.presentation.history

private suspend fun OrderHistoryViewModel.retryLoadCurrencies() {
    runCatching { loadCurrencyOptions() }
        .onFailure(::showErrorMessage)
}
