/*
 * Wraps a one-argument callback and a captured banner type as a no-argument callback: invoking it
 * calls action with that banner type and returns Unit.
 */
package ir.lantalor.app.presentation.paper.main;

import ir.lantalor.app.presentation.model.PaperTradeBannerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All three kinds behave the same: each passes the captured bannerType to action.
 */
public final class BannerCallbackAction implements Function0 {
    /**
     * Any int is accepted, and values other than 0 and 1 go to the default branch.
     */
    public final int kind;
    public final Function1 action;

    public final PaperTradeBannerType bannerType;

    public BannerCallbackAction(Function1 action, PaperTradeBannerType bannerType, int kind) {
        this.kind = kind;
        this.action = action;
        this.bannerType = bannerType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whatever action returns is dropped, so each branch yields Unit.INSTANCE.
                this.action.invoke(this.bannerType);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.bannerType);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.bannerType);
                return Unit.INSTANCE;
        }
    }
}
