/*
 * Composes one piece of a market's details per instance. The kind fixed at construction decides,
 * on every invoke, which part of the stored UiMarket is composed with the composer from the first
 * argument. Kinds 0 to 3 give MarketPriceRow values and kinds 4 and 5 the chart top bar and the
 * 24h data list. Kinds 6 and 7 give the price change and the formatted price, and kind 8 a column
 * with the pair label and name. Any other kind gives the side by side order book, and every branch
 * returns Unit.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.markets.ChartScreenMarketTopBarKt;
import ir.lantalor.app.presentation.paper.markets.components.Last24hMarketDataKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketListComponentsKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketsComponentsKt;
import ir.lantalor.app.presentation.paper.orderbook.SideBySideOrderBookKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketDetailsContent implements Function2 {
    /**
     * Read only by invoke. Values outside 0 to 8, such as 9 or -1, fall to the order book branch.
     */
    public final int kind;
    public final UiMarket market;

    public MarketDetailsContent(UiMarket market, int kind) {
        this.kind = kind;
        this.market = market;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        UiMarket uiMarket = this.market;
        boolean defaultValue = false;
        // kind selects which part of the market details is composed
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The second argument to q is false only when the low two bits of the flags equal
                // 2. With p2 = 2 it is false; with p2 = 0 or 1 it is true. The else branch calls F
                // instead of composing the row.
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The price is paired with the quote currency code, the same unit that kinds 2
                    // and 3 use for the 24h low and high.
                    MarketModalKt.MarketPriceRow(uiMarket.getPrice(), uiMarket.getQuoteCurrencyCode(), null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The 24h volume is labelled with the base coin code, unlike the price rows of
                    // kinds 0, 2 and 3, which use the quote currency.
                    MarketModalKt.MarketPriceRow(uiMarket.getTicker().getVolume24h(), uiMarket.getBaseCoinCode(), null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    MarketModalKt.MarketPriceRow(uiMarket.getTicker().getLow24h(), uiMarket.getQuoteCurrencyCode(), null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    MarketModalKt.MarketPriceRow(uiMarket.getTicker().getHigh24h(), uiMarket.getQuoteCurrencyCode(), null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 4, 5 and the default still unbox p2, so a non-Integer second argument
                // throws here. They pass RecomposeScopeImplKt.a(1) onward instead of p2.
                ChartScreenMarketTopBarKt.ChartScreenMarketTopBar(uiMarket, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                Last24hMarketDataKt.MarketDataList(uiMarket, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : defaultValue)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // Shows the ticker's priceChangePercent together with the market's
                    // priceChangeStatus in priceStyle. The modifier is built from
                    // Modifier.Companion with 1.0f, then 4 and 0.0f.
                    MarketsComponentsKt.PriceChangeText(PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 4, 0.0f, 2), uiMarket.getTicker().getPriceChangePercent(), uiMarket.getPriceChangeStatus(), TypeKt.AppTypography.priceStyle, composer, 3078, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(1 & intValue, (intValue & 3) != 2 ? true : defaultValue)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The price goes through StringUtils.formatNullableDouble before display. The
                    // theme's priceColor is combined with priceStyle through TextStyle.b to style
                    // the text.
                    String formattedPrice = StringUtils.formatNullableDouble(StringUtils.INSTANCE, uiMarket.getPrice());
                    TextStyle baseStyle = TypeKt.AppTypography.priceStyle;
                    AppTheme.INSTANCE.getClass();
                    TextStyle style = TextStyle.b(baseStyle, AppTheme.getColors(composer).priceColor, 0L, null, null, 0L, 0, 0, 0L, null, null, null, 16777214);
                    TextAlign.Companion.getClass();
                    Dp.Companion dpCompanion = Dp.Companion;
                    Modifier paddedModifier = PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 4, 0.0f, 2);
                    TextOverflow.Companion.getClass();
                    TextKt.b(formattedPrice, paddedModifier, 0L, 0L, null, 0L, null, TextAlign.a(TextAlign.h), 0L, TextOverflow.d, false, 1, 0, null, style, composer, 48, 24960, 109564);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement.INSTANCE.getClass();
                    Arrangement.Vertical vertical = Arrangement.d;
                    Alignment.Companion.getClass();
                    // Kind 8 builds a column from a measure policy made of Arrangement.d and
                    // Alignment.Companion.n. Its node is set up through the composer and the
                    // Updater calls before the two optional children.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null result from k() leads to ComposablesKt.b() and then throw null, so no
                    // column is composed in that state.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The pair label needs both codes. Base "BTC" with quote "" fails this test
                    // and composes nothing in that branch; only two non-empty codes reach
                    // MarketPairLabel.
                    if (uiMarket.getBaseCoinCode().length() <= 0 || uiMarket.getQuoteCurrencyCode().length() <= 0) {
                        composer.N(1483095633);
                        composer.H();
                    } else {
                        composer.N(1482850578);
                        MarketListComponentsKt.MarketPairLabel(uiMarket.getBaseCoinCode(), uiMarket.getQuoteCurrencyCode(), composer, 0);
                        composer.H();
                    }
                    // The name line appears only when getBaseCoinNameFa returns a non-empty
                    // string. Each branch here wraps its work in N and H under its own key.
                    if (uiMarket.getBaseCoinNameFa().length() <= 0) {
                        composer.N(1483324785);
                        composer.H();
                    } else {
                        composer.N(1483165259);
                        MarketListComponentsKt.MarketNameText(uiMarket.getBaseCoinNameFa(), composer, 0);
                        composer.H();
                    }
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Every kind not matched above lands here and composes SideBySideOrderBook for the
                // stored market.
                SideBySideOrderBookKt.SideBySideOrderBook(uiMarket, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the market and kind exactly as the two-argument constructor does.
     */
    public MarketDetailsContent(UiMarket market, int flags, int kind) {
        this.kind = kind;
        this.market = market;
    }
}
