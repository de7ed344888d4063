/*
 * Chooses which guide or info sheet to show on a subscription screen from a nullable request,
 * forwarding the caller's state and callbacks to the chosen sheet.
 */
package ir.lantalor.app.presentation.subscription.components

import ir.lantalor.app.presentation.model.RankedUiCurrency
import ir.lantalor.app.domain.model.paper.CurrencyLayer
import androidx.compose.runtime.Composable
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.paper.ServiceType
import ir.lantalor.app.presentation.designsystem.orderTypeGuide
import ir.lantalor.app.presentation.designsystem.serviceTypeGuide

/**
 * Only the currency layer sheet uses currencies, isLoading and title; title is passed as its error
 * text, onDismiss as its retry action and onSelect as its dismiss callback receiving a
 * CurrencyLayer, while onInfo dismisses both guides.
 */
@Composable
fun SubscriptionInfoSheet(
    currencies: List<RankedUiCurrency>,
    isLoading: Boolean,
    title: String?,
    onDismiss: () -> Unit,
    request: SubscriptionInfoSheetRequest?,
    onInfo: () -> Unit,
    onSelect: (CurrencyLayer) -> Unit,
) {
    when (request) {
        is SubscriptionInfoSheetRequest.ServiceTypeSheet ->
            serviceTypeGuide(
                tabs = ServiceType.entries,
                selectedTab = request.initial,
                onDismiss = onInfo,
            )
        is SubscriptionInfoSheetRequest.OrderTypeSheet ->
            orderTypeGuide(
                tabs = OrderType.manualOrderEntries,
                selectedTab = request.initial,
                onDismiss = onInfo,
            )
        is SubscriptionInfoSheetRequest.CurrencyLayerSheet ->
            CurrencyLayerInfoModal(
                selectedLayer = request.initial,
                currencies = currencies,
                loading = isLoading,
                error = title,
                onRetry = onDismiss,
                onDismiss = onSelect,
                onGuidance = onInfo,
            )
        // A null request draws nothing.
        null -> Unit
    }
}
