/*
 * Builds the two-line body of a portfolio row: a column holding an amount line and a price line,
 * with a small spacer between them. The column's modifier comes from
 * UnsupportedMarketOverlayKt.overlay, fed by the item's isLockedBySubscription flag and
 * balanceInCents. Both lines follow one layout sequence: measure policy, composer key hash, local
 * map, modifier, then the shared ComposeUiNode setters. When isBalanceVisible is false, both
 * numbers are replaced by "***". The amount line ends with the currency symbol and the price line
 * with the fixed "USDT" label. If the composer.q check fails, only composer.F runs.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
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

import ir.lantalor.app.domain.model.paper.Currency;
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;
import ir.lantalor.app.presentation.designsystem.UnsupportedMarketOverlayKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletPortfolioItemRow implements Function2 {
    public final WalletPortfolioItem item;
    /**
     * Only passed to the overlay modifier, together with the lock flag; it does not affect the
     * displayed amount text.
     */
    public final long balanceInCents;
    public final boolean isBalanceVisible;
    /**
     * Formatted with the currency's amountDecimal when shown; see the amount text below.
     */
    public final double amount;

    /**
     * Formatted for the second line only when item.price is non-null; this field is the value
     * actually printed.
     */
    public final Double price;

    public WalletPortfolioItemRow(WalletPortfolioItem item, long balanceInCents, boolean isBalanceVisible, double amount, Double price) {
        this.item = item;
        this.balanceInCents = balanceInCents;
        this.isBalanceVisible = isBalanceVisible;
        this.amount = amount;
        this.price = price;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is the int's lowest bit and the second is whether its two low bits
        // differ from 2. For 2, that is (0, false); for 1, it is (1, true).
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;

            Modifier.Companion baseModifier = Modifier.Companion;
            WalletPortfolioItem walletPortfolioItem = this.item;
            boolean isLocked = walletPortfolioItem.isLockedBySubscription;
            Currency currency = walletPortfolioItem.currency;
            // Everything inside the column sits on this modifier, so the lock flag and balance
            // decide how the whole two-line block is wrapped.
            Modifier overlayModifier = UnsupportedMarketOverlayKt.overlay(baseModifier, isLocked, this.balanceInCents);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical verticalArrangement = Arrangement.d;
            Alignment.Companion.getClass();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            // The column's measure policy is built from Arrangement.d and Alignment.Companion.n,
            // with 0 passed as the last value.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);

            // Read before the node is set up, so the hash and local map belong to this column and
            // not to the rows opened later.
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap persistentCompositionLocalMap = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // If composer.k() returns null, ComposablesKt.b is called and a null is thrown, so
            // everything below runs only with a non-null k().
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // Depending on composer.g, either the ComposeUiNode constructor is given to composer.E
            // or composer.p is called; either way the four setters below then run on the same
            // composer.
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            // These setter functions are looked up once and reused by both rows below, so each row
            // only recomputes its own policy, hash, local map and modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, persistentCompositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Integer valueOf = hashCode;

            Updater.a(composer, valueOf, setCompositeKeyHash);
            Function1 nodeUpdater = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeUpdater);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, columnModifier, setModifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = Alignment.Companion.l;
            // Both rows use Arrangement.b, Alignment.Companion.l and the value 48, so the amount
            // line and the price line are laid out the same way.
            RowMeasurePolicy firstRowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);

            int firstRowHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap firstRowLocalMap = composer.o();
            Modifier firstRowModifier = ComposedModifierKt.c(composer, baseModifier);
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

            Updater.d(composer, firstRowPolicy, setMeasurePolicy);

            Updater.d(composer, firstRowLocalMap, setCompositionLocalMap);

            // Handles the row's key hash and node updater in one call, taking the place of the
            // separate Updater.a and Updater.c calls used for the column.
            com.google.android.datatransport.runtime.a_2.n(firstRowHashCode, composer, setCompositeKeyHash, composer, nodeUpdater);
            Updater.d(composer, firstRowModifier, setModifier);

            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            boolean showValues = this.isBalanceVisible;
            // With visibility on, for example, amount 1.5 and an amountDecimal of 2 give the
            // result of formatNullableDouble(1.5, 2); with it off, the text is "***" whatever the
            // amount.
            String balance = showValues ? StringUtils.formatNullableDouble(this.amount, currency.amountDecimal) : "***";
            NobitaTypography nobitaTypography = TypeKt.AppTypography;
            TextStyle amountStyle = nobitaTypography.amountText;
            TextStyle labelStyle = nobitaTypography.labelText;
            AppTheme appTheme = AppTheme.INSTANCE;

            long primaryColor = appTheme.getColors(composer).textPrimary;
            TextOverflow.Companion.getClass();
            int overflow = TextOverflow.d;

            // The amount string goes in first, with the primary text colour, the overflow value
            // from TextOverflow.d and amountStyle; the remaining values are constants.
            AnimatedTextDiffKt.d(balance, null, primaryColor, 0L, 0L, null, 0L, overflow, false, 1, 0, null, amountStyle,
                    0.0f, 0.0f, null, null, null, null, null, null, composer, 0, 12586032, 0, 536729594);
            // The same 4 is used for the gap after the amount and the gap after the price, so both
            // lines line up in the same way.
            float spacing = 4;
            Dp.Companion companion = Dp.Companion;
            SpacerKt.a(composer, SizeKt.s(baseModifier, spacing));
            String symbol = currency.symbol;
            // The currency symbol is drawn in the secondary colour with labelStyle, unlike the
            // amount, which uses amountStyle.
            TextKt.b(symbol, null, AppTheme.INSTANCE.getColors(composer).textSecondary, 0L, null, 0L, null,
                    null, 0L, overflow, false, 1, 0, null, labelStyle, composer, 0, 12607872, 110586);
            // Closes the first row only; the column it sits in stays open for the spacer and the
            // second row.
            composer.s();

            // The spacer between the two rows uses SizeKt.e with 2, whereas the horizontal gaps
            // use SizeKt.s with 4.
            SpacerKt.a(composer, SizeKt.e(baseModifier, 2));
            RowMeasurePolicy secondRowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);

            int secondRowHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap secondRowLocalMap = composer.o();
            Modifier secondRowModifier = ComposedModifierKt.c(composer, baseModifier);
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

            Updater.d(composer, secondRowPolicy, setMeasurePolicy);

            Updater.d(composer, secondRowLocalMap, setCompositionLocalMap);

            com.google.android.datatransport.runtime.a_2.n(secondRowHashCode, composer, setCompositeKeyHash, composer, nodeUpdater);
            Updater.d(composer, secondRowModifier, setModifier);

            // Three outcomes: "***" when values are hidden, "-" when item.price is null, and
            // otherwise this.price formatted with currency.priceDecimal. For example, a hidden
            // balance shows "***" even when the item has a price.
            String balance2 = "***";
            if (showValues) {
                if (this.item.price == null) {
                    balance2 = "-";
                } else {
                    balance2 = StringUtils.formatNullableDouble(this.price, currency.priceDecimal);
                }
            }


            // The price line uses labelStyle with the primary colour, while the amount line above
            // uses amountStyle.
            AnimatedTextDiffKt.d(balance2, null, AppTheme.INSTANCE.getColors(composer).textPrimary, 0L,
                    0L, null, 0L, overflow, false, 1, 0, null, labelStyle, 0.0f, 0.0f,
                    null, null, null, null, null, null, composer, 0, 12586032, 0, 536729594);
            SpacerKt.a(composer, SizeKt.s(baseModifier, spacing));
            TextStyle unitStyle = nobitaTypography.unitText;
            // This label is fixed and does not follow the item's currency, unlike the symbol on
            // the first line.
            String str = "USDT";
            TextKt.b(str, null, AppTheme.INSTANCE.getColors(composer).textSecondary, 0L, null, 0L, null,
                    null, 0L, overflow, false, 1, 0, null, unitStyle, composer, 6,
                    12607872, 110586);
            // Two calls in a row: the first matches the second row and the second matches the
            // column, leaving the three opened layouts balanced.
            composer.s();
            composer.s();

            return Unit.INSTANCE;
        }
        composer.F();
        return Unit.INSTANCE;
    }
}
