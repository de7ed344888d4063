/*
 * Turns a market click into a no-argument callback: invoke forwards either the captured UiMarket
 * or its id to $onMarketClick, chosen by the variant fixed at construction, and then returns Unit.
 */
package ir.lantalor.app.presentation.home;

import ir.lantalor.app.presentation.model.UiMarket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MarketClickAction implements Function0 {
    // Selects whether the callback receives the market itself or its id
    public final int variant;
    public final Function1 $onMarketClick;
    public final UiMarket $market;

    public MarketClickAction(Function1 function1, UiMarket uiMarket, int i) {
        this.variant = i;
        this.$onMarketClick = function1;
        this.$market = uiMarket;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 pass the UiMarket itself. Variants 2 and 3, and any other value such as
        // 7 or -1, pass $market.getId(). A caller that wants the id form can therefore use any
        // value other than 0 or 1.
        switch (this.variant) {
            case 0:
                {
                    this.$onMarketClick.invoke(this.$market);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.$onMarketClick.invoke(this.$market);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The id is read when the click happens, not in the constructor, so it comes
                    // from the market object as it is at that moment.
                    Integer id = this.$market.getId();
                    this.$onMarketClick.invoke(id);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Integer id = this.$market.getId();
                    this.$onMarketClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer id = this.$market.getId();
                    this.$onMarketClick.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
