/*
 * Defers a click on one WalletPortfolioItem as a zero-argument function. When invoked, it calls
 * the captured onItemClick with that item and returns Unit.
 */
package ir.lantalor.app.presentation.wallet.components;

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onItemClick;
    public final WalletPortfolioItem item;

    public WalletItemClickAction(Function1 onItemClick, WalletPortfolioItem item, int variant) {
        this.variant = variant;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Checked case by case: 0, 1 and any other value all call onItemClick with the same item.
        // Choosing a variant therefore never changes what happens.
        switch (this.variant) {
            case 0:
                this.onItemClick.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.onItemClick.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onItemClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
