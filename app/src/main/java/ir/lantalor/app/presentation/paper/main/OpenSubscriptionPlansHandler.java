/*
 * Turns a currency layer and an optional integer into a background coroutine on the view model's
 * scope that opens the subscription plans screen. The handler keeps only the view model and
 * returns Unit once the work is handed off.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class OpenSubscriptionPlansHandler implements Function2 {
    public final PaperTradeViewModel viewModel;

    public OpenSubscriptionPlansHandler(PaperTradeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CurrencyLayer currencyLayer = (CurrencyLayer) obj;
        Integer num = (Integer) obj2;
        final int i = PaperTradeViewModel.INITIAL_VERSION;
        PaperTradeViewModel viewModel = this.viewModel;
        // The work is scheduled on the view model's own scope, so it ends with that view model;
        // the coroutine object receives the view model, both arguments and a null continuation.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null,
                new PaperTradeViewModel$openSubscriptionPlansScreen$1(viewModel, currencyLayer, num, null), 3);
        return Unit.INSTANCE;
    }
}
