/*
 * Replays one of four price alert composables, chosen by variant, from three untyped slots whose
 * meaning depends on that variant. Variant 0 reads the slots as a price, a currency and a click
 * callback, and 1 as a modifier, a title and content. Variant 2 reads them as an alert and two
 * actions, and any other value as a search query, its change callback and a modifier. The casts in
 * invoke throw ClassCastException when the stored objects do not match the variant.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.UiPriceAlert;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of the price alert components; the variant selects which one.
 */
public final class PriceAlertComponentWrapper implements Function2 {
    /**
     * Set to 3 by the four-argument constructor, so that path always reaches the market search
     * field branch.
     */
    public final int variant;
    /**
     * Holds a Modifier, a Double or a UiPriceAlert, depending on variant.
     */
    public final Object modifier;
    public final Object searchQuery;
    public final Function onSearchQueryChange;

    public PriceAlertComponentWrapper(String searchQuery, Function1 onSearchQueryChange, Modifier modifier,
            int changed) {
        variant = 3;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // A null price slot stays null through the Double cast and is passed on as
                    // null.
                    Double price = (Double) this.modifier;
                    String currency = (String) this.searchQuery;
                    Function1 onClick = (Function1) onSearchQueryChange;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CreatePriceAlertViewKt.CurrentPriceHint(price, currency, onClick, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.modifier;
                    String title = (String) this.searchQuery;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) onSearchQueryChange;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This branch passes 439 to RecomposeScopeImplKt.a, unlike the 1 used by
                    // variants 0 and 2. It also hands over the content before the modifier and
                    // title.
                    PriceAlertBottomSheetKt.PriceAlertBottomSheetSection(RecomposeScopeImplKt.a(439), composer,
                            content, modifier, title);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    UiPriceAlert alert = (UiPriceAlert) this.modifier;
                    Function0 firstAction = (Function0) this.searchQuery;
                    Function0 secondAction = (Function0) onSearchQueryChange;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PriceAlertListViewKt.PriceAlertItem(alert, firstAction, secondAction, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String query = (String) this.searchQuery;
                    Function1 onQueryChange = (Function1) onSearchQueryChange;
                    Modifier modifier = (Modifier) this.modifier;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The search field branch passes 433 to RecomposeScopeImplKt.a.
                    PriceAlertMarketSelectorKt.MarketSearchField(query, onQueryChange, modifier, composer,
                            RecomposeScopeImplKt.a(433));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The caller picks the variant and must store slot objects of the types that variant's branch
     * casts to.
     */
    public PriceAlertComponentWrapper(Object modifier, Object searchQuery, Function onSearchQueryChange, int changed,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
    }
}
