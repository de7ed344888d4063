/*
 * Turns one callback argument into an action on a PaperTradeViewModel, with the mode fixed at
 * construction choosing how the argument is read. Modes 0 and 1 hand a new coroutine block, built
 * from a portfolio item's currency layer or from a string, to BuildersKt.c on the view model's
 * scope; mode 2 selects a Market; mode 3 routes a price string into the order info view model; any
 * other mode applies an OrderType. Each branch casts obj to its own type, so a mismatched argument
 * fails with ClassCastException, and each returns Unit.INSTANCE on its normal path.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.domain.model.paper.CurrencyLayer;
import ir.lantalor.app.domain.model.paper.Market;
import ir.lantalor.app.domain.model.paper.OrderType;
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaperTradeActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 3 each have a case, and every other value falls to the
     * OrderType branch.
     */
    public final int mode;

    public final PaperTradeViewModel paperTradeViewModel;

    public PaperTradeActionHandler(PaperTradeViewModel paperTradeViewModel, int mode) {
        this.mode = mode;
        this.paperTradeViewModel = paperTradeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Double d = null;
        Object result = null;
        PaperTradeViewModel paperTradeViewModel = this.paperTradeViewModel;
        switch (mode) {
            case 0: {
                WalletPortfolioItem walletPortfolioItem = (WalletPortfolioItem) obj;
                // getClass() on the cast item throws NullPointerException when obj is null, before
                // the currency layer is read.
                walletPortfolioItem.getClass();
                CurrencyLayer currencyLayer = walletPortfolioItem.currencyLayer;
                int stable = PaperTradeViewModel.$stable;
                BuildersKt.c(ViewModelKt.getViewModelScope(paperTradeViewModel), null, null, new PaperTradeViewModel$openSubscriptionPlansScreen$1(paperTradeViewModel, currencyLayer, null, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                int stable = PaperTradeViewModel.$stable;
                str.getClass();
                paperTradeViewModel.getClass();
                BuildersKt.c(ViewModelKt.getViewModelScope(paperTradeViewModel), null, null, new PaperTradeViewModel$openChartScreen$1(paperTradeViewModel, str, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Market market = (Market) obj;
                int stable = PaperTradeViewModel.$stable;
                market.getClass();
                paperTradeViewModel.selectMarket(market);
                return Unit.INSTANCE;
            }
            case 3: {
                String str2 = (String) obj;
                int stable = PaperTradeViewModel.$stable;
                str2.getClass();
                // Mode 3 does nothing but return Unit when no order info view model is attached.
                OrderInfoViewModel orderInfoViewModel = paperTradeViewModel.orderInfoViewModel;
                if (orderInfoViewModel != null) {
                    OrderInfoViewModel.PriceField priceField = orderInfoViewModel.activePriceField;
                    int fieldIndex;
                    // With no active price field fieldIndex stays -1, which sends the string down
                    // the amount path below; otherwise the switch map turns the field's ordinal
                    // into 1, 2 or 3.
                    if (priceField == null) {
                        fieldIndex = -1;
                    } else {
                        fieldIndex = OrderInfoViewModel.WhenMappings.$SwitchMap$ir$lantalor$app$presentation$paper$orderinfo$OrderInfoViewModel$PriceField[priceField.ordinal()];
                    }
                    if (fieldIndex != -1) {
                        // Index 1 goes to onPriceChanged, 2 to setStopPrice and 3 to
                        // setTakeProfitPrice; an index outside these returns result, which is
                        // still null here, instead of Unit.
                        if (fieldIndex != 1) {
                            if (fieldIndex != 2) {
                                if (fieldIndex != 3) {
                                    com.google.gson.internal.c.u();
                                    return result;
                                }
                                orderInfoViewModel.setTakeProfitPrice(str2);
                            } else {
                                orderInfoViewModel.setStopPrice(str2);
                            }
                        } else {
                            orderInfoViewModel.onPriceChanged(str2);
                        }
                    } else {
                        // Amount path: the input is truncated to baseScale decimals and stored
                        // through UiState.copy before any arithmetic, so the state holds the typed
                        // value even when no product can be computed.
                        StringUtils stringUtils = StringUtils.INSTANCE;
                        int baseScale = orderInfoViewModel.baseScale;
                        stringUtils.getClass();
                        String strTruncateDecimals = StringUtils.truncateDecimals(baseScale, str2);
                        orderInfoViewModel.updateState(OrderInfoViewModel.UiState.copy(orderInfoViewModel.getUiState(), false, false, false, false, false, false, null, null, strTruncateDecimals, null, null, null, null, null, null, false, false, false, false, false, null, null, 0.0d, 0.0d, null, 67096063));
                        // baseAmount is read back from the state just updated, then multiplied by
                        // the parsed input. Example: input 2.5 with baseAmount 4 gives 10.0, which
                        // is rendered by toPlainStringOrEmpty, truncated to coinScale decimals and
                        // stored by the second copy.
                        Double dParseDoubleOrNull = StringUtils.parseDoubleOrNull(orderInfoViewModel.getUiState().baseAmount);
                        if (dParseDoubleOrNull != null) {
                            double dDoubleValue = dParseDoubleOrNull;
                            Double dParseDoubleOrNull2 = StringUtils.parseDoubleOrNull(strTruncateDecimals);
                            if (dParseDoubleOrNull2 != null) {
                                // Zero, negative and unparseable input stops here, leaving the
                                // earlier truncated text as the only change.
                                if (!(dParseDoubleOrNull2.doubleValue() > 0.0d)) {
                                    dParseDoubleOrNull2 = null;
                                }
                                if (dParseDoubleOrNull2 != null) {
                                    double dProduct = dParseDoubleOrNull2 * dDoubleValue;
                                    // A NaN product also fails the comparison below, so it is
                                    // dropped just like an infinite one.
                                    Double boxedProduct = dProduct;
                                    // only finite products are applied
                                    if (Math.abs(dProduct) <= Double.MAX_VALUE) {
                                        d = boxedProduct;
                                        result = d;
                                    }
                                    // result is non-null only when the product was finite, which
                                    // also guarantees d is set before it is unboxed.
                                    if (result != null) {
                                        double dDoubleValue3 = d;
                                        OrderInfoViewModel.UiState uiState = orderInfoViewModel.getUiState();
                                        String plainString = StringUtils.toPlainStringOrEmpty(dDoubleValue3);
                                        orderInfoViewModel.updateState(OrderInfoViewModel.UiState.copy(uiState, false, false, false, false, false, false, null, StringUtils.truncateDecimals(orderInfoViewModel.coinScale, plainString), null, null, null, null, null, null, null, false, false, false, false, false, null, null, 0.0d, 0.0d, null, 67108607));
                                    }
                                }
                            }
                        }
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                OrderType orderType = (OrderType) obj;
                int stable = PaperTradeViewModel.$stable;
                orderType.getClass();
                paperTradeViewModel.getClass();
                // Order types that cannot be created manually leave every state untouched.
                if (orderType.getCanBeCreatedManually()) {
                    paperTradeViewModel.setUiState(PaperTradeViewModel.UiState.copy(paperTradeViewModel.getUiState(), false, null, null, false, null, null, orderType, 191));
                    // The chosen type is also saved to stateStore under the key order_type, after
                    // the view model's state already holds it.
                    paperTradeViewModel.stateStore.save(orderType, "order_type");
                    OrderBookViewModel orderBookViewModel = paperTradeViewModel.orderBookViewModel;
                    if (orderBookViewModel != null) {
                        MutableStateFlow mutableUiState = orderBookViewModel.mutableUiState;
                        Object value;
                        // compareAndSet retries with a freshly read value until no other writer
                        // changed the order book state in between, so concurrent updates are not
                        // lost; each attempt builds the new state with copyWith from the value
                        // read in that attempt.
                        while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                                OrderBookViewModel.UiState.copyWith((OrderBookViewModel.UiState) value, null, null, null,
                                null, false, null, 8, null, false, 447))) {}
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
