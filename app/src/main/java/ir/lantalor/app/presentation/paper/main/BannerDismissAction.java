/*
 * Records a paper-trade banner as dismissed when it is invoked. It marks the banner captured at
 * construction as dismissed for the session on the view model, then adds one to the view model's
 * banner dismissal counter. The argument passed to invoke is only cast and null-checked, so the
 * captured banner, not the argument, is the one dismissed.
 */
package ir.lantalor.app.presentation.paper.main;

import ir.lantalor.app.presentation.model.PaperTradeBannerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BannerDismissAction implements Function1 {
    public final PaperTradeViewModel viewModel;

    public final PaperTradeBannerType bannerType;

    public BannerDismissAction(PaperTradeViewModel viewModel, PaperTradeBannerType bannerType) {
        this.viewModel = viewModel;
        this.bannerType = bannerType;
    }

    @Override
    public final Object invoke(Object p1) {
        ((PaperTradeBannerType) p1).getClass();
        PaperTradeBannerType bannerType = this.bannerType;
        bannerType.getClass();
        PaperTradeViewModel viewModel = this.viewModel;
        // The dismissal is stored before the counter changes, so it is already recorded by the
        // time the new count is published.
        viewModel.sessionBannerDismissals.dismiss(bannerType);
        // The flow's value is read as a Number and written back as its int value plus one, so a
        // count of 2 becomes 3.
        MutableStateFlow dismissCount = viewModel.bannerDismissCount;
        Object value;
        // Increment the counter with a compare-and-set retry loop.
        while (!dismissCount.d(value = dismissCount.getValue(), ((Number) value).intValue() + 1)) {}
        return Unit.INSTANCE;
    }
}
