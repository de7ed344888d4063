/*
 * Builds the body of the markets sheet: one column holding TradingMarketsModal, a padded search
 * box, the market tabs and two spacers. invoke receives the sheet's ColumnScope, the Composer and
 * a change mask, and either emits that tree or calls composer.F. The close callback is a
 * SheetCloseAction built from scope, sheetState and onClose, and is rebuilt only when one of those
 * three checks reports a change. The search text sits in one MutableState that backs both the
 * SearchField change callback and the filter passed to TradingMarketTabs. All other fields are
 * forwarded unchanged to TradingMarketTabs.
 */
package ir.lantalor.app.presentation.markets.modal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.markets.components.TradingMarketContentKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionComponentsKt;
import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every input of the sheet body in final fields, so each invocation draws from the same
 * captured values. The four Function1 handlers and onRetry are never called here; they are only
 * passed on to the tabs.
 */
public final class MarketModalContent2 implements Function3 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onClose;
    public final boolean loading;
    /**
     * Never inspected in this class, so whether it is null is left entirely to TradingMarketTabs.
     */
    public final Throwable error;
    public final List markets;
    public final List pinnedMarkets;
    /**
     * Boxed, so it can be null; it is forwarded to the tabs without any check.
     */
    public final Integer decimals;
    public final boolean loggedIn;
    public final Function1 onMarketClick;
    public final Function1 onPinClick;
    public final Function1 onSortChange;
    public final Function1 onTabChange;
    public final boolean refreshing;
    public final Function0 onRetry;

    public MarketModalContent2(CoroutineScope scope, SheetState sheetState, Function0 onClose, boolean loading,
            Throwable error, List markets, List pinnedMarkets, Integer decimals, boolean loggedIn,
            Function1 onMarketClick, Function1 onPinClick, Function1 onSortChange, Function1 onTabChange,
            boolean refreshing, Function0 onRetry) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.loading = loading;
        this.error = error;
        this.markets = markets;
        this.pinnedMarkets = pinnedMarkets;
        this.decimals = decimals;
        this.loggedIn = loggedIn;
        this.onMarketClick = onMarketClick;
        this.onPinClick = onPinClick;
        this.onSortChange = onSortChange;
        this.onTabChange = onTabChange;
        this.refreshing = refreshing;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The three Function3 arguments arrive untyped and are cast in order: the sheet's
        // ColumnScope, the Composer, then the boxed change mask. A wrong type here fails with
        // ClassCastException.
        ColumnScope sheetScope = (ColumnScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // getClass throws NullPointerException when the scope is null, before anything is emitted.
        sheetScope.getClass();
        // The second argument is false only when the 0x11 bits equal exactly 16. For example,
        // changed = 16 gives false, while 17 or 0 give true. When the call returns false the whole
        // tree is skipped and the else branch runs.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            Modifier.Companion modifierCompanion = Modifier.n;
            FillElement fillElement = SizeKt.c;
            modifierCompanion.f1(fillElement);
            Arrangement.a_4.getClass();
            // The column stacks its children with Arrangement.d and the horizontal alignment read
            // just above, passing 48 as its change flags.
            ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, fillElement);
            ComposeUiNode.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // The node steps below run only when composer.k() is non-null; otherwise
            // ComposablesKt.b runs and the method ends by throwing.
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
            // The five node setters are kept in locals because the box further down applies the
            // same ones, in the same order: measure policy, local map, key hash, node apply,
            // modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, policy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, map, setLocalMap);
            Integer boxedHashCode = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxedHashCode, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.h;
            Updater.c(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, columnModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            CoroutineScope scope = this.scope;
            // closeChanged combines three checks with the non-short-circuit |, so every check runs
            // even after an earlier one has returned true.
            boolean scopeChanged = composer.A(scope);
            SheetState sheetState = this.sheetState;
            boolean stateChanged = scopeChanged | composer.M(sheetState);
            Function0 onClose = this.onClose;
            boolean closeChanged = stateChanged | composer.M(onClose);
            Object closeAction = composer.y();
            Composer.Companion composerCompanion = Composer.a_4;
            // Recreate the close action only when its inputs changed or nothing is remembered yet
            remember: {
                if (!closeChanged) {
                    composerCompanion.getClass();
                    if (closeAction != Composer.Companion.b) {
                        break remember;
                    }
                }
                // The new action captures the current scope, sheetState and onClose values, so a
                // later change to any of them needs a fresh instance.
                closeAction = new SheetCloseAction(scope, sheetState, onClose, 1);
                composer.r(closeAction);
            }
            // TradingMarketsModal gets the close action as its only callback, with change flags 0.
            TradingMarketsModalKt.TradingMarketsModal((Function0) closeAction, composer, 0);
            Object rememberedQuery = composer.y();
            composerCompanion.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            // The query holder is built only when composer.y yields the Empty sentinel; any other
            // value is used as the MutableState below.
            if (rememberedQuery == empty) {
                rememberedQuery = SnapshotStateKt.g("");
                composer.r(rememberedQuery);
            }
            MutableState queryState = (MutableState) rememberedQuery;
            // This one value feeds the box padding and both SizeKt.e spacer modifiers, so changing
            // it changes all three.
            float spacing = 20;
            Dp.Companion dp = Dp.b;
            Modifier paddedModifier = PaddingKt.k(modifierCompanion, spacing, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int boxHashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxMap = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, paddedModifier);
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
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, boxMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(boxHashCode, composer, setKeyHash, composer, applyNode);
            Updater.d(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The search field shows the current query, and its change callback wraps the same
            // queryState. The filter read again before the tabs therefore comes from the same
            // holder.
            String query = (String) queryState.getValue();
            Object onQueryChange = composer.y();
            if (onQueryChange == empty) {
                onQueryChange = new androidx.compose.foundation.text.contextmenu.provider.c(queryState, 4);
                composer.r(onQueryChange);
            }
            MarketSelectionComponentsKt.SearchField(query, (Function1) onQueryChange, false, composer, 48, 4);
            // Balances the composer.D() that opened the box, so the spacer and tabs that follow
            // are added to the column rather than inside the box.
            composer.s();
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
            String filter = (String) queryState.getValue();
            AppTheme.INSTANCE.getClass();
            // The theme background is read through the composer on every call and handed to the
            // tabs.
            long background = AppTheme.getColors(composer).background;
            Modifier weightedModifier = columnScope.a(modifierCompanion, true);
            // The filter argument is the queryState value read just above. Every list, flag and
            // handler field goes through unchanged, and the modifier is the weighted one built
            // from the column scope.
            TradingMarketContentKt.TradingMarketTabs(loading, this.error, this.markets, this.pinnedMarkets,
                    this.decimals, loggedIn, onMarketClick, onPinClick, onSortChange, onTabChange, refreshing, onRetry,
                    weightedModifier, filter, null, true, background, null, 0, composer, 0, 196608, 409600);
            // Balances the column's composer.D(), so the final spacer is added after the column.
            composer.s();
            SpacerKt.a(composer, SizeKt.e(modifierCompanion, spacing));
        } else {
            // Reached when composer.q returns false; nothing is emitted and no remembered value is
            // read or replaced.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
