/*
 * Lays out the detail sheet for one wallet holding from the nine values captured at construction.
 * At the top of invoke the item's prices are read once into locals, and those locals decide which
 * parts are drawn: the profit section, the price and value card, each card row, the divider and
 * the missing-data hint. They also decide the numbers each part receives. Profit, percentages and
 * asset values are worked out here from amount, currentPrice, buyPrice, dailyChange and
 * yesterdayValue, and a null stays null until a figure is handed to ProfitSection or a row is
 * skipped. Two callbacks built from scope, sheetState and onDismiss are kept between passes: one
 * closes the header and the other goes to WalletActions.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.paper.Currency;
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.main.PaperTradeSectionRenderer;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sheet body for one portfolio item: header, coin icon and name row, holding summary, then an
 * optional profit section, price/value card and hint, then the actions. The first invoke argument
 * is ignored; the second is the Composer and the third the changed flags.
 */
public final class PortfolioItemContent implements Function3 {
    /**
     * The holding shown. Its iconUrl, prices, currency, amount, dailyChange and yesterdayValue are
     * all read in invoke, and isDetailHidden decides whether the middle sections appear.
     */
    public final WalletPortfolioItem item;
    /**
     * This field is passed into both SheetHideAction and WalletSheetDismissHandler, together with
     * sheetState and onDismiss, and a change check on it can rebuild either callback.
     */
    public final CoroutineScope scope;
    /**
     * Never read directly here; it only reaches the two callback objects built in invoke.
     */
    public final SheetState sheetState;
    /**
     * Never called directly here; it takes effect only through SheetHideAction and
     * WalletSheetDismissHandler.
     */
    public final Function0 onDismiss;
    /**
     * Passed to HoldingSummary, to ProfitSection and to every row of the price and value card.
     */
    public final int tabIndex;
    /**
     * A boxed Boolean handed to WalletActions as is; this class never unboxes it, so a null is
     * passed along rather than failing here.
     */
    public final Boolean isEnabled;
    public final Function0 onBuyClick;
    public final Function0 onSellClick;
    public final Function0 onDetailClick;

    /**
     * Stores each argument as given; nulls are not rejected here, and a null item or currency
     * fails later, when invoke first reads their fields.
     */
    public PortfolioItemContent(WalletPortfolioItem item, CoroutineScope scope, SheetState sheetState, Function0 onDismiss, int tabIndex, Boolean isEnabled, Function0 onBuyClick, Function0 onSellClick, Function0 onDetailClick) {
        this.item = item;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.tabIndex = tabIndex;
        this.isEnabled = isEnabled;
        this.onBuyClick = onBuyClick;
        this.onSellClick = onSellClick;
        this.onDetailClick = onDetailClick;
    }

    /**
     * Returns Unit on both paths. Content is emitted only when the check on the changed flags
     * passes; otherwise composer.F is the only call made.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Both casts are unchecked: a non-Composer o2 throws ClassCastException, and a null o3
        // throws NullPointerException when it is unboxed.
        Composer composer = (Composer) o2;
        int i = (Integer) o3;
        // The second argument is false only when bit 4 of i is set and bit 0 is clear. For
        // example, i = 16 gives false, while i = 17 and i = 0 both give true.
        if (composer.q(i & 1, (i & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // Runs before the header on every pass that emits content.
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.A(scope);
            SheetState sheetState = this.sheetState;
            // Non-short-circuit | makes all three change checks run on every pass, whatever the
            // earlier ones returned.
            boolean sheetChanged = scopeChanged | composer.M(sheetState);
            Function0 onDismiss = this.onDismiss;
            boolean invalid = sheetChanged | composer.M(onDismiss);
            Object hideAction = composer.y();
            Composer.Companion composerCompanion = Composer.a_4;
            // The hide action is rebuilt only when scope, sheetState or onDismiss reports a
            // change, or when the slot still holds Composer.Companion.b. Otherwise the stored
            // instance is reused, so SpotHeader gets the same onClose object across passes.
            hide: {
                if (!invalid) {
                    composerCompanion.getClass();
                    if (hideAction != Composer.Companion.b) {
                        break hide;
                    }
                }
                // Built from the current sheetState, onDismiss and scope, so once any of them
                // changes, the header closes through the new values and not earlier ones.
                hideAction = new SheetHideAction(sheetState, onDismiss, scope);
                composer.r(hideAction);
            }
            // The cast requires whatever is kept in this slot to implement Function0.
            Function0 onClose = (Function0) hideAction;
            WalletPortfolioItem item = this.item;
            // Emitted before the column node is opened below, so the header is not a child of the
            // scrolling, padded column.
            WalletModalKt.SpotHeader(item, onClose, null, composer, 0);
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            Modifier.Companion modifierCompanion = Modifier.n;
            Modifier scrollModifier = ScrollKt.b(modifierCompanion, ScrollKt.a(composer), true);
            // 24 is both the horizontal padding of the column and the closing spacer under the
            // actions.
            float outerSpacing = 24;
            Dp.Companion dpCompanion = Dp.b;
            Modifier columnModifier = PaddingKt.k(scrollModifier, outerSpacing, 0.0F, 2);
            Arrangement.a_4.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.s.getClass();
            // constructor and the set functions fetched here are reused for the symbol row and for
            // the price card, so all three nodes go through the same setup sequence.
            Function0 constructor = ComposeUiNode.Companion.b;
            // Because of the throw null after ComposablesKt.b(), a null here always ends the pass
            // with a NullPointerException, even if that call returns normally.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // Each node here gets its updates in the same order: measure policy, local map, key
            // hash, applyOnDeactivated, then the materialized modifier. The row and the card pass
            // the key hash and applyOnDeactivated together in one call to
            // com.google.android.datatransport.runtime.a_2.n.
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setCompositeKeyHash);
            Function1 applyOnDeactivated = ComposeUiNode.Companion.h;
            Updater.c(composer, applyOnDeactivated);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, materialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // 20 is the gap between each section from the icon down to the missing-data hint.
            float spacing = 20;
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
            // The prices and currency are read once, so every later branch and every number given
            // to the card sees the same values within a pass. currency is dereferenced with no
            // null check.
            String iconUrl = item.iconUrl;
            Double currentPrice = item.currentPrice;
            Double buyPrice = item.buyPrice;
            Currency currency = item.currency;
            IconsKt.CoinIcon(iconUrl, currency.symbol, 56, null, false, null, composer, 384, 56);
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, 10));
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(6), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rowLocalMap = composer.o();
            Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Updater.d(composer, rowLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            Updater.d(composer, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String symbol = currency.symbol;
            AppTheme.INSTANCE.getClass();
            // Colors come from AppTheme.colors(composer) at each use rather than being held once:
            // textPrimary for the symbol, textSecondary for the name and divider for the bar.
            long symbolColor = AppTheme.colors(composer).textPrimary;
            NobitaTypography typography = TypeKt.typography;
            // The symbol uses typography.title and the name below uses typography.body; the
            // remaining arguments are the same in both calls.
            TextKt.b(symbol, null, symbolColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, composer, 0, 12582912,
                    131066);
            // 16 is reused for the small divider bar between symbol and name and for the card's
            // inner padding.
            float mediumSize = 16;
            // This bar uses the same theme divider color as the divider inside the price card.
            BoxKt.a(ClipKt.a(BackgroundKt.b(SizeKt.p(modifierCompanion, 2, mediumSize), AppTheme.colors(composer).divider, RectangleShapeKt.a),
                    RoundedCornerShapeKt.a), composer, 0);
            TextKt.b(currency.name, null, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body,
                    composer, 0, 12582912, 131066);
            // Every node opened with D is matched by exactly one s call. This one is for the row;
            // the others follow the card's rows and close the column at the very end.
            composer.s();
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
            int tabIndex = this.tabIndex;
            // Drawn for every item, hidden details or not, with the same tabIndex that later
            // reaches the card rows.
            WalletModalKt.HoldingSummary(item, tabIndex, null, composer, 0);
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
            // A hidden-detail item skips the profit section, the card and the hint. The header,
            // icon row, summary and actions always render.
            if (!item.isDetailHidden) {
                // This key is matched by the H call at the end of this branch; the hidden branch
                // opens its own key instead.
                composer.N(-985199173);
                profit: {
                    // The profit section appears when dailyChange is known, or, failing that, when
                    // both currentPrice and buyPrice are known. With neither, it is skipped.
                    if (item.dailyChange() == null) {
                        // Worked out only to decide whether to skip the section; the same product
                        // is computed again below as profit.
                        Double totalProfit;
                        if (currentPrice != null && buyPrice != null) {
                            // Total profit is amount times the price delta. For example, amount 2,
                            // current 150 and buy 100 gives 2 * 50 = 100. A price below the buy
                            // price gives a negative result.
                            double priceDelta = currentPrice - buyPrice;
                            totalProfit = item.amount() * priceDelta;
                        } else {
                            totalProfit = null;
                        }
                        // With dailyChange and either price missing, break profit jumps to the
                        // price card after its own N and H pair, so the keys stay balanced.
                        if (totalProfit == null) {
                            composer.N(-984842549);
                            composer.H();
                            break profit;
                        }
                    }
                    composer.N(-985223105);
                    // dailyChange() is called here, again on the next lines and once more for the
                    // hint, and each result is used separately, so these readings have to agree
                    // for the figures to match.
                    Double dailyChange = item.dailyChange();
                    // Any missing figure reaches ProfitSection as 0.0, so it cannot tell "unknown"
                    // from "zero".
                    double dailyChangeValue = dailyChange != null ? dailyChange.doubleValue() : 0.0;
                    Double dailyChangeAgain = item.dailyChange();
                    Double yesterdayValue = item.yesterdayValue();
                    Double dailyPercent;
                    // Example: dailyChange 5 over yesterdayValue 200 gives 2.5 (%). A
                    // yesterdayValue of 0 yields Infinity or NaN in double arithmetic, not an
                    // exception.
                    if (dailyChangeAgain != null && yesterdayValue != null) {
                        dailyPercent = dailyChangeAgain / yesterdayValue * 100;
                    } else {
                        dailyPercent = null;
                    }
                    // When either operand is missing, ProfitSection gets a percentage of 0.0.
                    double dailyPercentValue = dailyPercent != null ? dailyPercent.doubleValue() : 0.0;
                    Double profit;
                    if (currentPrice != null && buyPrice != null) {
                        double priceDelta = currentPrice - buyPrice;
                        // Same formula as totalProfit. For example, amount 3, current price 90 and
                        // buy price 100 give 3 * -10 = -30.
                        profit = item.amount() * priceDelta;
                    } else {
                        profit = null;
                    }
                    double profitValue = profit != null ? profit.doubleValue() : 0.0;
                    Double profitPercent;
                    if (currentPrice != null && buyPrice != null) {
                        // Example: (150 - 100) / 100 * 100 = 50 (%). A buyPrice of 0 yields
                        // Infinity or NaN rather than throwing.
                        profitPercent = (currentPrice - buyPrice) / buyPrice * 100;
                    } else {
                        profitPercent = null;
                    }
                    // Arguments go in this order: daily change, daily percent, total profit,
                    // profit percent, then tabIndex.
                    WalletModalKt.ProfitSection(dailyChangeValue, dailyPercentValue, profitValue, profitPercent != null ? profitPercent.doubleValue() : 0.0, tabIndex, null, composer, 0);
                    composer.H();
                }
                // Read here rather than at the top because it is used only by the card's price
                // group.
                Double yesterdayPrice = item.yesterdayPrice;
                int hasPrices;
                // hasPrices is 1 when at least one of the three price rows will be drawn.
                if (currentPrice == null && yesterdayPrice == null && buyPrice == null) {
                    hasPrices = 0;
                } else {
                    hasPrices = 1;
                }
                Number buyValue;
                // buyValue is non-null exactly when buyPrice is, and sellValue exactly when
                // currentPrice is. Example: buyPrice 100 with amount 2 gives 200.
                if (buyPrice == null) {
                    buyValue = null;
                } else {
                    double amount = item.amount();
                    buyValue = buyPrice * amount;
                }
                // Taken from the item as is, not derived from yesterdayPrice and amount, so it can
                // be present when yesterdayPrice is null, and the other way round.
                Number yesterdayAssetValue = item.yesterdayValue();
                Number sellValue;
                if (currentPrice == null) {
                    sellValue = null;
                } else {
                    double amount = item.amount();
                    // Example: current price 150 with amount 2 gives 300.
                    sellValue = currentPrice * amount;
                }
                int hasValues;
                // hasValues is 1 when at least one of the three value rows will be drawn.
                if (buyValue == null && yesterdayAssetValue == null && sellValue == null) {
                    hasValues = 0;
                } else {
                    hasValues = 1;
                }
                // The card is left out only when all three prices and all three values are null.
                if (hasPrices == 0 && hasValues == 0) {
                    composer.N(-981868533);
                    composer.H();
                } else {
                    composer.N(-984099975);
                    // This spacer is drawn only together with the card, so an item without prices
                    // or values has no gap here.
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
                    // Background and rounded shape come before the padding in the chain, so the
                    // surface color also fills the 16 of inner padding. The corner radius comes
                    // from AppTheme.dimens.
                    Modifier cardModifier = PaddingKt.i(BackgroundKt.b(modifierCompanion, AppTheme.colors(composer).surface,
                            RoundedCornerShapeKt.b(AppTheme.dimens(composer).cornerRadius)), mediumSize);
                    ColumnMeasurePolicy cardPolicy = ColumnKt.a(Arrangement.g(8), Alignment.Companion.n, composer, 6);
                    int cardKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap cardLocalMap = composer.o();
                    Modifier cardMaterialized = ComposedModifierKt.c(composer, cardModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, cardPolicy, setMeasurePolicy);
                    Updater.d(composer, cardLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(cardKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
                    Updater.d(composer, cardMaterialized, setModifier);
                    int priceTabIndex;
                    // Every optional row, drawn or not, pairs an N call carrying its own key with
                    // an H call. Keep that pairing, and give any new row a key of its own.
                    // priceTabIndex equals tabIndex on both paths; the else branch assigns it
                    // inside the constructor argument.
                    if (currentPrice == null) {
                        composer.N(341533156);
                        composer.H();
                        priceTabIndex = tabIndex;
                    } else {
                        composer.N(341533157);
                        double currentPriceValue = currentPrice.doubleValue();
                        // Each row passes 390, a lambda with its own key, and its label string.
                        // WalletModalContent2 receives priceTabIndex, a second argument that
                        // differs per row (0 to 4), and the row's figure.
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(-118324542, new WalletModalContent2(priceTabIndex = tabIndex, 0, currentPriceValue), composer), null,
                                "\u0642\u06cc\u0645\u062a \u0644\u062d\u0638\u0647\u200c\u0627\u06cc");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    if (yesterdayPrice == null) {
                        composer.N(341773375);
                        composer.H();
                    } else {
                        composer.N(341773376);
                        // This row alone uses PaperTradeSectionRenderer, passing the boxed
                        // yesterdayPrice, priceTabIndex and 2 instead of a WalletModalContent2.
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(1593938987, new PaperTradeSectionRenderer(yesterdayPrice, priceTabIndex, 2),
                                composer), null, "\u0642\u06cc\u0645\u062a \u062f\u06cc\u0631\u0648\u0632");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    if (buyPrice == null) {
                        composer.N(342018430);
                        composer.H();
                    } else {
                        composer.N(342018431);
                        double buyPriceValue = buyPrice.doubleValue();
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(562477770, new WalletModalContent2(priceTabIndex, 1, buyPriceValue), composer), null,
                                "\u0642\u06cc\u0645\u062a \u062a\u0645\u0627\u0645\u200c\u0634\u062f\u0647 \u062e\u0631\u06cc\u062f");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    // The divider goes in only when both the price group and the value group have
                    // at least one row above and below it.
                    if (hasPrices != 0 && hasValues != 0) {
                        composer.N(342286674);
                        Modifier dividerModifier = PaddingKt.k(modifierCompanion, 0.0F, 4, 1);
                        // The bar is drawn in the theme divider color.
                        DividerKt.a(0.0F, 6, 2, AppTheme.colors(composer).divider, composer, dividerModifier);
                        composer.H();
                    } else {
                        composer.N(342528846);
                        composer.H();
                    }
                    if (buyValue == null) {
                        composer.N(342572524);
                        composer.H();
                    } else {
                        composer.N(342572525);
                        // buyValue is set only from a double product, so doubleValue returns that
                        // same product.
                        double buyValueAmount = buyValue.doubleValue();
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(-468983447, new WalletModalContent2(priceTabIndex, 2, buyValueAmount), composer), null,
                                "\u0627\u0631\u0632\u0634 \u062e\u0631\u06cc\u062f");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    if (yesterdayAssetValue == null) {
                        composer.N(342804900);
                        composer.H();
                    } else {
                        composer.N(342804901);
                        // The value comes from yesterdayValue() as is, with no use of amount,
                        // unlike the buy and sell values.
                        double yesterdayValueAmount = yesterdayAssetValue.doubleValue();
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(-1500444664, new WalletModalContent2(priceTabIndex, 3, yesterdayValueAmount), composer), null,
                                "\u0627\u0631\u0632\u0634 \u062f\u06cc\u0631\u0648\u0632 \u062f\u0627\u0631\u0627\u06cc\u06cc");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    if (sellValue == null) {
                        composer.N(343039973);
                        composer.H();
                    } else {
                        composer.N(343039974);
                        double sellValueAmount = sellValue.doubleValue();
                        // The sell value is currentPrice times amount, so it shows what the
                        // holding is worth at the current price.
                        WalletModalKt.TextWithContent(390, composer,
                                ComposableLambdaKt.c(1763061415, new WalletModalContent2(priceTabIndex, 4, sellValueAmount), composer), null,
                                "\u0627\u0631\u0632\u0634 \u0641\u0631\u0648\u0634 \u062f\u0627\u0631\u0627\u06cc\u06cc");
                        Unit unit = Unit.INSTANCE;
                        composer.H();
                    }
                    // This s matches the card's D, and the H after it matches the N that opened
                    // the card branch, so the card's node and key are both closed here.
                    composer.s();
                    composer.H();
                }
                // The hint keys only on dailyChange, so it can appear under a profit section that
                // was built from prices alone.
                if (item.dailyChange() == null) {
                    composer.N(-981815926);
                    // The gap above the hint is drawn only when the hint itself is drawn.
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
                    WalletModalKt.MissingDataHint(null, composer, 0);
                    composer.H();
                } else {
                    composer.N(-981691957);
                    composer.H();
                }
                // Matches the N keyed -985199173 that opened the visible-details branch.
                composer.H();
            } else {
                // A hidden-detail item still opens and closes a key of its own, so both branches
                // give the same pairing.
                composer.N(-981678069);
                composer.H();
            }
            // This 32 gap is drawn in every case, whether or not the middle sections were shown.
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, 32));
            // This handler is keyed on the same three inputs as the hide action but is kept in its
            // own slot, so the two cached objects are separate.
            boolean actionInvalid = composer.A(scope) | composer.M(sheetState) | composer.M(onDismiss);
            Object dismissHandler = composer.y();
            dismiss: {
                if (!actionInvalid) {
                    composerCompanion.getClass();
                    if (dismissHandler != Composer.Companion.b) {
                        break dismiss;
                    }
                }
                // Built from the same three current inputs as the hide action, so both callbacks
                // follow changes to scope, sheetState or onDismiss on the same pass.
                dismissHandler = new WalletSheetDismissHandler(sheetState, onDismiss, scope);
                composer.r(dismissHandler);
            }
            // This slot is cast to Function1, unlike the hide action's Function0, because
            // WalletActions receives it as a one-argument callback.
            Function1 onAction = (Function1) dismissHandler;
            // Only the dismiss-style action goes through the cached handler. The buy, sell and
            // detail callbacks are passed through unchanged.
            WalletModalKt.WalletActions(item, isEnabled, onAction, this.onBuyClick, this.onSellClick, onDetailClick, composer, 0);
            // Closes the column with the same 24 used for its horizontal padding.
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, outerSpacing));
            // Matches the column's D. It has to come after the closing spacer, or that spacer
            // would fall outside the column.
            composer.s();
        } else {
            // Reached when the flag check fails: no content is emitted and neither callback is
            // rebuilt on this pass.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
