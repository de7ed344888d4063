/*
 * Renders one cell of a market's 24-hour statistics as a three-argument Compose content lambda,
 * picking the cell by variant. Variants 0 and 1 show a fixed label literal above the ticker's
 * formatted low or high through MarketDataColumn. Variant 2 and every other value pass a currency
 * code and a compact-formatted volume to MarketDataRtl.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.runtime.Composer;

import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are fixed at construction, while each invoke reads the market's ticker again, so a
 * changed ticker shows up without a new instance.
 */
public final class MarketStatsContent implements Function3 {
    public final int variant;
    public final UiMarket market;

    public MarketStatsContent(UiMarket market, int variant) {
        this.variant = variant;
        this.market = market;
    }

    // variant: 0 = 24h low, 1 = 24h high, 2 = base volume, otherwise quote volume
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiMarket market = this.market;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Every branch repeats the same mask test, emitting nothing and calling composer.F() when
        // it fails, for example when changed is 16.
        switch (variant) {
            case 0:
                {
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        // Low and high go through formatNullableDouble because they may be absent,
                        // while the volumes below are primitive doubles and use formatCompact.
                        Last24hMarketDataKt.MarketDataColumn(
                                "\u06a9\u0645\u200c\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a \u06f2\u06f4h",
                                StringUtils.formatNullableDouble(StringUtils.INSTANCE, market.getTicker().getLow24h()),
                                composer, 6);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        Last24hMarketDataKt.MarketDataColumn(
                                "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a \u06f2\u06f4h",
                                StringUtils.formatNullableDouble(StringUtils.INSTANCE, market.getTicker().getHigh24h()),
                                composer, 6);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        // Variant 2 pairs the base coin code with the base volume.
                        String baseCoinCode = market.getBaseCoinCode();
                        double volume24h = market.getTicker().getVolume24h();
                        Last24hMarketDataKt.MarketDataRtl(baseCoinCode, StringUtils.formatCompact(volume24h), composer,
                                0);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                        // The default branch pairs the quote code with the quote volume and
                        // catches every variant other than 0, 1 and 2, negative values included.
                        String quoteCurrencyCode = market.getQuoteCurrencyCode();
                        double quoteVolume24h = market.getTicker().getQuoteVolume24h();
                        Last24hMarketDataKt.MarketDataRtl(quoteCurrencyCode, StringUtils.formatCompact(quoteVolume24h),
                                composer, 0);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
