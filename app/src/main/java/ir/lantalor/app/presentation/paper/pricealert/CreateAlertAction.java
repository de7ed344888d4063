/*
 * Handles the create-alert tap on the price alert sheet. When viewModel.lockState.enabled holds
 * true, it checks that a market is selected and that the price text yields a positive Double. If
 * both checks pass, it logs an analytics event and passes the market, the price and a
 * sheet-dismiss action to a PriceAlertViewModel$createAlert$2 block. If a check fails, it writes
 * one of two error messages into the view model's UiState flow instead. While the lock flag is
 * false, invoke does nothing and returns Unit.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.analytics.Analytics;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CreateAlertAction implements Function0 {

    public final PriceAlertViewModel viewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public CreateAlertAction(final PriceAlertViewModel viewModel, final CoroutineScope scope, final SheetState sheetState, final Function0 onDismiss) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Built before any check but used only on the success path, where the create block
        // receives it; variant 4 falls into the dismissSheet branch of SheetDismissAction.
        final SheetDismissAction dismissAction = new SheetDismissAction(this.scope, this.sheetState, this.onDismiss, 4);
        final PriceAlertViewModel viewModel = this.viewModel;
        final MutableStateFlow stateFlow = viewModel.stateFlow;
        if ((Boolean) viewModel.lockState.enabled.getValue()) {
            PriceAlertViewModel.UiState copy;
            Object value;
            final PriceAlertViewModel.UiState uiState = (PriceAlertViewModel.UiState) stateFlow.getValue();
            final UiMarket selectedMarket = uiState.selectedMarket;
            if (selectedMarket == null) {
                // The loop repeats until stateFlow.d returns true for the value just read and its
                // copy, and each pass re-reads the value so the copy is built from the latest
                // state; this copy carries the missing-market message.
                do {
                    value = stateFlow.getValue();
                    copy = PriceAlertViewModel.UiState.copy((PriceAlertViewModel.UiState) value, null, false, null, null, false, null, null, null, null, false, "\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", false, 3071);
                } while (!stateFlow.d(value, copy));
            }
            else {
                Double priceText = StringsKt.Y(uiState.priceText);
                if (priceText != null) {
                    // Rejects zero, negatives and NaN, since !(x > 0.0) is true for each; e.g.
                    // -5.0 and 0.0 both become null and reach the invalid-price message, while
                    // 12.5 continues.
                    if (!(priceText.doubleValue() > 0.0)) {
                        priceText = null;
                    }
                    if (priceText != null) {
                        final double doubleValue = priceText;
                        final Analytics instance = Analytics.instance;
                        final String code = selectedMarket.getCode();
                        // The bundle carries the market code and the parsed price, logged under
                        // the "create" and "price_alert" names before the create block is started.
                        final Bundle bundle = BundleKt.a(new Pair[] { new Pair("market", code), new Pair("price", priceText) });
                        Analytics.logSuffixedEvent(bundle, "create", "price_alert");
                        // Returning here skips the invalid-price loop below; the create block
                        // receives the Double value, not the original text.
                        BuildersKt.c(ViewModelKt.a(viewModel), null, null, new PriceAlertViewModel$createAlert$2(viewModel, selectedMarket, doubleValue, dismissAction, null), 3);
                        return Unit.INSTANCE;
                    }
                }
                // Reached when StringsKt.Y yields null or a non-positive number; this retry loop
                // works like the one above but sets the invalid-price message.
                do {
                    value = stateFlow.getValue();
                    copy = PriceAlertViewModel.UiState.copy((PriceAlertViewModel.UiState) value, null, false, null, null, false, null, null, null, null, false, "\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u0642\u06cc\u0645\u062a \u0645\u0639\u062a\u0628\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false, 3071);
                } while (!stateFlow.d(value, copy));
            }
        }
        return Unit.INSTANCE;
    }
}
