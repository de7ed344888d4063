/*
 * Shows a market's price change: variant 0 emits only the change percentage, and any other variant
 * emits a column with the formatted price above that percentage. Both paths pick the percent color
 * from the sign of the ticker's price change, using AppTheme's positive, negative or neutral
 * color. Both build the percent text by appending "%" to StringUtils.formatDecimal of the percent
 * with the stored decimals. The market and decimals are fixed at construction, while the composer
 * and theme colors are read again on each invocation.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.sylavio.compose.animatedtextdiff.AnimatedTextDiffKt;

import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so that one class serves both layouts; the variant is chosen at
 * construction and never changes.
 */
public final class MarketPriceLambda implements Function2 {

    public final int variant;
    public final UiMarket market;
    /**
     * Boxed, so it can be null. It is forwarded unchanged to formatDecimal and is the only control
     * over how the percentage is formatted.
     */
    public final Integer decimals;

    /**
     * The parameters come in a different order from the fields: market, decimals, then variant.
     */
    public MarketPriceLambda(UiMarket market, Integer decimals, int variant) {
        this.variant = variant;
        this.market = market;
        this.decimals = decimals;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Fields are copied into locals once, so both branches read the same values.
        int variant = this.variant;
        Integer decimals = this.decimals;
        UiMarket market = this.market;
        switch (variant) {
            case 0:
                {
                    // Only the change percentage, colored by its sign
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The second argument is false only when the low two bits equal 2. For
                    // example, changed = 2 gives false, while 0, 1 or 3 give true. A false result
                    // skips drawing and runs composer.F.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a_4;
                        double priceChangePercent = market.getTicker().getPriceChangePercent();
                        long color;
                        // Exactly 0.0, -0.0 and NaN fail both comparisons, so they take the
                        // neutral color. For example, 2.4 takes positive and -0.75 takes negative.
                        if (priceChangePercent > 0.0) {
                            // Each branch brackets its color read with composer.N and composer.H
                            // under its own constant.
                            composer.N(-761846326);
                            AppTheme.INSTANCE.getClass();
                            color = AppTheme.getColors(composer).positive;
                            composer.H();
                        } else if (priceChangePercent < 0.0) {
                            composer.N(-761844022);
                            AppTheme.INSTANCE.getClass();
                            color = AppTheme.getColors(composer).negative;
                            composer.H();
                        } else {
                            composer.N(-761842075);
                            AppTheme.INSTANCE.getClass();
                            color = AppTheme.getColors(composer).neutral;
                            composer.H();
                        }
                        StringUtils stringUtils = StringUtils.INSTANCE;
                        Double boxedPercent = priceChangePercent;
                        stringUtils.getClass();
                        // With a change of 3.5 the text is whatever formatDecimal returns for 3.5
                        // and the stored decimals, followed by "%", drawn in bodyMdSemibold with
                        // the chosen color.
                        AnimatedTextDiffKt.d(StringUtils.formatDecimal(boxedPercent, decimals).concat("%"), null, color,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, TypeKt.typography.bodyMdSemibold, 0.0f, 0.0f,
                                null, null, null, null, null, null, composer, 0, 12582912, 0, 536739834);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            // Covers every variant other than 0, including negative values, not just 1.
            default:
                {
                    // Price above the change percentage in a column
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.q(1 & changed, (changed & 3) != 2)) {
                        OpaqueKey key = ComposerKt.a_4;
                        Modifier.Companion modifierCompanion = Modifier.n;
                        Arrangement.a_4.getClass();
                        Arrangement.Vertical vertical = Arrangement.d;
                        Alignment.a_4.getClass();
                        // Children are stacked with Arrangement.d and aligned by
                        // Alignment.Companion.n, with change flags 0.
                        ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                        ComposeUiNode.s.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // As in the other layout code, the node steps need composer.k() to be
                        // non-null; otherwise ComposablesKt.b runs and a throw ends the call.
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
                        Updater.d(composer, policy, ComposeUiNode.Companion.f);
                        Updater.d(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The price comes from StringUtils.formatPrice and ignores decimals; only
                        // the percentage uses that field.
                        String price = StringUtils.formatPrice(StringUtils.INSTANCE, market.getPrice());
                        NobitaTypography typography = TypeKt.typography;
                        TextStyle priceStyle = typography.bodyMdSemibold;
                        AppTheme.INSTANCE.getClass();
                        long priceColor = AppTheme.getColors(composer).textPrimary;
                        TextOverflow.b.getClass();
                        // Both texts in this column pass this overflow value and the flag 1 in the
                        // same argument positions, whereas the variant 0 text passes 0 in both.
                        int overflow = TextOverflow.d;
                        AnimatedTextDiffKt.d(price, null, priceColor, 0L, 0L, null, 0L, overflow, false, 1, 0, null,
                                priceStyle, 0.0f, 0.0f, null, null, null, null, null, null, composer, 0, 12586032, 0,
                                536729594);
                        Dp.Companion dp = Dp.b;
                        // A spacer of 4 separates the price from the percentage below it.
                        SpacerKt.a(composer, SizeKt.e(modifierCompanion, 4));
                        // Uses the same sign rule as variant 0, under different constants, and
                        // draws the percent in the bodySm style.
                        double priceChangePercent = market.getTicker().getPriceChangePercent();
                        long changeColor;
                        if (priceChangePercent > 0.0) {
                            composer.N(1461486456);
                            changeColor = AppTheme.getColors(composer).positive;
                            composer.H();
                        } else if (priceChangePercent < 0.0) {
                            composer.N(1461488760);
                            changeColor = AppTheme.getColors(composer).negative;
                            composer.H();
                        } else {
                            composer.N(1461490707);
                            changeColor = AppTheme.getColors(composer).neutral;
                            composer.H();
                        }
                        AnimatedTextDiffKt.d(StringUtils.formatDecimal(priceChangePercent, decimals).concat("%"), null,
                                changeColor, 0L, 0L, null, 0L, overflow, false, 1, 0, null, typography.bodySm, 0.0f,
                                0.0f, null, null, null, null, null, null, composer, 0, 12586032, 0, 536729594);
                        // Balances the composer.D() of the column opened above.
                        composer.s();
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
