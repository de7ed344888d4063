/*
 * Composable content for the market picker list. It keeps a search query in a MutableState,
 * filters uiState.markets by that query, and hands the filtered list, the query state and the
 * sheet objects to a PriceAlertListContent. LazyDslKt.a renders that content with listState and
 * padding. Each derived object is read back through composer.y and rebuilt only when its change
 * checks return true or the slot still holds the Empty marker. So a composition with the same
 * query, markets and callbacks reuses the earlier list and content object.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.model.UiMarket;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class MarketListContent implements Function2 {

    public final LazyListState listState;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function1 onMarketSelected;
    public final PriceAlertViewModel.UiState uiState;

    public MarketListContent(
            LazyListState listState,
            CoroutineScope scope,
            SheetState sheetState,
            Function1 onMarketSelected,
            PriceAlertViewModel.UiState uiState
    ) {
        this.listState = listState;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onMarketSelected = onMarketSelected;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (int) flagsArg;

        // When composer.q returns false the whole body is skipped and composer.F is called; its
        // arguments are flags & 0x1 and whether the low two bits differ from 0x2.
        if (composer.q(flags & 0x1, (flags & 0x3) != 0x2)) {
            final OpaqueKey groupKey = ComposerKt.a_4;

            // Local state for search query
            Object remember = composer.y();
            final Composer$Companion$Empty$1 empty = Composer.Companion.b;

            // The query state is created only when the slot read returns the Empty marker, so
            // later compositions keep whatever query the state already holds.
            if (remember == empty) {
                remember = SnapshotStateKt.g("");
                composer.r(remember);
            }

            final MutableState searchQuery = (MutableState) remember;

            // Filter list by search
            final boolean changed = composer.M((String) searchQuery.getValue()) | composer.A(this.uiState.markets);
            Object filter = composer.y();
            final PriceAlertViewModel.UiState uiState = this.uiState;

            // The filtered list is stored and reused until the query or markets check reports a
            // change. Both the query and uiState.markets feed this check.
            if (changed || filter == empty) {
                filter = uiState.markets;
                // When StringsKt.x is true for the query, the result is the markets list itself
                // with no new list built; otherwise a new ArrayList collects the matches.
                if (!StringsKt.x((String) searchQuery.getValue())) {
                    Iterable iterable = (Iterable) filter;
                    ArrayList list = new ArrayList();
                    for (Object next2 : iterable) {
                        // A market is kept if StringsKt.m passes for its base coin code,
                        // getBaseCoinNameFa or base currency name against the query; e.g. with
                        // three markets and a query that only one of them passes on any field,
                        // list2 holds just that one. The if/else-if adds an item once even when
                        // several fields pass.
                        if (StringsKt.m(((UiMarket) next2).getBaseCoinCode(), (String) searchQuery.getValue(), true)
                                || StringsKt.m(((UiMarket) next2).getBaseCoinNameFa(), (String) searchQuery.getValue(), true))
                        {
                            list.add(next2);
                        }
                        else if (StringsKt.m(((UiMarket) next2).getBaseCurrencyName(), (String) searchQuery.getValue(), true)) {
                            list.add(next2);
                        }
                    }
                    filter = list;
                }
                composer.r(filter);
            }
            final List list2 = (List) filter;

            final Dp.Companion dpCompanion = Dp.b;
            final PaddingValuesImpl padding = PaddingKt.c(1, 0.0f, 24);
            final Modifier.Companion modifierCompanion = Modifier.n;
            final FillElement fillMaxSize = SizeKt.c;

            // The content object captures list2, the query state and uiState, so it is rebuilt
            // whenever the filtered list changes as well as when the scope, sheet or callback
            // changes; all five checks run because | does not short-circuit.
            final boolean contentChanged = composer.A(list2) | composer.A(this.scope) | composer.M(this.sheetState)
                    | composer.M(this.onMarketSelected) | composer.A(uiState);
            Object content = composer.y();
            if (contentChanged || content == Composer.Companion.b) {
                content = new PriceAlertListContent(
                        list2,
                        searchQuery,
                        this.scope,
                        this.sheetState,
                        this.onMarketSelected,
                        uiState
                );
                composer.r(content);
            }

            // While nothing has changed, the same content object is passed on each composition,
            // together with listState and the padding made above.
            LazyDslKt.a(
                    fillMaxSize,
                    this.listState,
                    padding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) content,
                    composer,
                    0x186,
                    0x1f8
            );

            final OpaqueKey endKey = ComposerKt.a_4;
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
