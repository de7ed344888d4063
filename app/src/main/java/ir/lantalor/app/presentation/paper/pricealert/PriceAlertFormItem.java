/*
 * Draws the price alert form as one lazy list item: a column node holding a title, the market
 * selector, a hint with the current price, the amount input with its currency label, a fixed hint,
 * and an error line when the state has one. All values come from the captured UiState and three
 * callbacks. onMarketSelect and onMarketClick go straight to the selector. onAmountChange goes to
 * the amount field directly and, wrapped in a stored ForwardingLambda, to the price hint. The
 * children are emitted after the node setup and Updater writes, and composer.s() closes the
 * column.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.StringKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.PlatformLocaleKt;
import androidx.compose.ui.text.platform.AndroidStringDelegate;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.CommaSeparatedNumFieldWithVerticalSeparatorKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The form item containing the market selector, the current price and the amount field.
 */
public final class PriceAlertFormItem implements Function3 {
    /**
     * State read on each invoke; the market, target price, amount text and amount error all come
     * from it.
     */
    public final PriceAlertViewModel.UiState state;
    public final Function1 onMarketSelect;
    public final Function0 onMarketClick;
    public final Function1 onAmountChange;

    public PriceAlertFormItem(PriceAlertViewModel.UiState state, Function1 onMarketSelect, Function0 onMarketClick,
            Function1 onAmountChange) {
        this.state = state;
        this.onMarketSelect = onMarketSelect;
        this.onMarketClick = onMarketClick;
        this.onAmountChange = onAmountChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        scope.getClass();
        if (composer.q(dirty & 1, (dirty & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion modifierCompanion = Modifier.n;
            Arrangement.a_4.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.d;
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifierCompanion);
            ComposeUiNode.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            Applier applier = composer.k();
            // Stays null, so the price is null when there is neither a target price nor a selected
            // market.
            Double noPrice = null;
            // When composer.k() returns null, ComposablesKt.b() runs and null is thrown, so none
            // of the code below runs.
            if (applier == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The gap of 4 is used three times around the title and selector. 16 is used once
            // before the amount field and again in the error text's modifier.
            float smallSpacing = 4;
            Dp.Companion dpCompanion = Dp.b;
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, smallSpacing));
            NobitaTypography typography = TypeKt.typography;
            TextStyle titleStyle = typography.titleSmall;
            AppTheme.INSTANCE.getClass();
            long titleColor = AppTheme.getColors(composer).textPrimary;
            // The title spans full width and receives the same horizontal alignment value the
            // column's measure policy was built with.
            TextKt.b("\u0627\u0631\u0632", SizeKt.w(SizeKt.d(modifierCompanion, 1.0F), horizontalAlignment),
                    titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54,
                    12582912, 131064);
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, smallSpacing));
            PriceAlertViewModel.UiState state = this.state;
            PriceAlertMarketSelectorKt.PriceAlertMarketSelector(state, onMarketSelect, onMarketClick, null, composer,
                    0);
            // May be null; every use below checks it before reading the price or the quote
            // currency code.
            UiMarket selectedMarket = state.selectedMarket;
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, smallSpacing));
            // Falls back to the selected market's price when no target price is set
            Double price = state.targetPrice;
            // Example: a targetPrice of 1200.0 is used as is. With targetPrice null and a market
            // priced 2.5, the hint receives 2.5. With both absent, it receives null.
            if (price == null) {
                price = selectedMarket != null ? Double.valueOf(selectedMarket.getPrice()) : noPrice;
            }
            String quoteCurrencyCode;
            // The hint gets the quote currency code unchanged, or an empty string when there is no
            // market or no code. This differs from the amount field's label below.
            if (selectedMarket == null || (quoteCurrencyCode = selectedMarket.getQuoteCurrencyCode()) == null) {
                quoteCurrencyCode = "";
            }
            Function1 onAmountChange = this.onAmountChange;
            // The wrapper is rebuilt and passed to composer.r when composer.M(onAmountChange)
            // returns true or composer.y() returns Composer.Companion.b. Otherwise the object from
            // composer.y() is reused.
            boolean callbackChanged = composer.M(onAmountChange);
            Object callback = composer.y();
            remember: {
                if (!callbackChanged) {
                    Composer.a_4.getClass();
                    if (callback != Composer.Companion.b) {
                        break remember;
                    }
                }
                callback = new ir.lantalor.app.presentation.paper.orderinfo.components.ForwardingLambda(onAmountChange,
                        1);
                composer.r(callback);
            }
            CreatePriceAlertViewKt.CurrentPriceHint(price, quoteCurrencyCode, (Function1) callback, composer, 0);
            float largeSpacing = 16;
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, largeSpacing));
            String amountError = state.amountError;
            String amountText = state.amountText;
            String marketQuoteCurrency;
            String currencyLabel;
            // The amount field's label is the quote currency code upper-cased with the first
            // locale from PlatformLocaleKt, so usdt becomes USDT; without a market or code it is
            // the literal USDT.
            if (selectedMarket != null && (marketQuoteCurrency = selectedMarket.getQuoteCurrencyCode()) != null) {
                Locale.b.getClass();
                Locale locale = (Locale) PlatformLocaleKt.a.a().a.get(0);
                AndroidStringDelegate stringDelegate = StringKt.a;
                java.util.Locale platformLocale = locale.a;
                stringDelegate.getClass();
                currencyLabel = marketQuoteCurrency.toUpperCase(platformLocale);
                currencyLabel.getClass();
            } else {
                currencyLabel = "USDT";
            }
            KeyboardType.b.getClass();
            // onAmountChange is passed here directly, not the stored wrapper, together with the
            // amount error, the amount text and KeyboardType.e.
            CommaSeparatedNumFieldWithVerticalSeparatorKt.CommaSeparatedNumFieldWithVerticalSeparator(
                    modifierCompanion, amountError, amountText, currencyLabel, onAmountChange, KeyboardType.e,
                    composer, 14180358);
            CreatePriceAlertViewKt.PriceAlertHint(PaddingKt.m(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), composer,
                    6);
            String error = state.amountError;
            // amountError is read again from state; it was already handed to the amount field, so
            // a non-null error reaches both the field and this text.
            if (error == null) {
                // The two branches pass values one apart to composer.N, and each ends with
                // composer.H(), so either branch makes exactly one call to each.
                composer.N(-1793379175);
                composer.H();
            } else {
                composer.N(-1793379174);
                long errorColor = AppTheme.getColors(composer).error;
                TextStyle errorStyle = typography.bodySmall;
                TextKt.b(error, PaddingKt.k(modifierCompanion, 0.0F, largeSpacing, 1), errorColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 48, 12582912, 131064);
                composer.H();
            }
            // Runs after every child, including the optional error text, and follows the
            // composer.D() call made before the Updater writes.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
