/*
 * Packs seventeen composable calls into one Function2 that takes a Composer and a boxed int. A
 * constructor stores a case id in a, two objects in c and d, and an int in b. invoke switches on
 * a, casts c and d to the types that case expects, and calls one composable with the composer.
 * Most cases pass b with bit 0 forced on through RecomposeScopeImplKt.a. Cases 2 and 11 first test
 * the incoming int. A case id that does not match the stored objects makes the casts in invoke
 * throw ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.n0_2;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import callbacks.MarketSelectAction;

import ir.lantalor.app.domain.model.profile.LocalAvatar;
import ir.lantalor.app.presentation.designsystem.pullrefresh.PullToRefreshLayoutState;
import ir.lantalor.app.presentation.model.UiOrderBookItem;
import ir.lantalor.app.presentation.model.UiUserOrder;
import ir.lantalor.app.presentation.navigation.main.MainHeadersKt;
import ir.lantalor.app.presentation.paper.main.PaperTradeSideEffectsKt;
import ir.lantalor.app.presentation.paper.main.PaperTradeViewModel;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.markets.PaperTradeMarketTopBarKt;
import ir.lantalor.app.presentation.paper.orderbook.SideBySideOrderBookKt;
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBookKt;
import ir.lantalor.app.presentation.paper.orders.components.OrderListCommonComponentsKt;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenSideEffectsKt;
import ir.lantalor.app.presentation.subscription.SubscriptionScreenViewModel;
import ir.lantalor.app.presentation.subscription.components.CurrencyLayerInfoModalKt;
import ir.lantalor.app.presentation.theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2 {
    /**
     * Case selector read by invoke; 0 to 15 pick a branch, and any other value, negatives
     * included, falls to the currency layer rows branch.
     */
    public final int a;
    /**
     * First payload, cast per case: for example a Transition in case 0 or the List of tabs in case
     * 11.
     */
    public final Object c;
    /**
     * Usually forwarded to the callee, but in case 11 it is compared with each tab's position, and
     * in cases 2 and 3 it is the first argument to the provider's i call.
     */
    public final int b;
    /**
     * Second payload, cast per case: for example a Modifier in cases 12 and 14 or a content
     * Function2 in cases 5 and 6.
     */
    public final Object d;

    /**
     * Fixes the case to 3, so invoke casts the provider back to PagerLazyLayoutItemProvider.
     */
    public n_2(PagerLazyLayoutItemProvider provider, int changed, Object second, int variant) {
        this.a = 3;
        this.c = provider;
        this.b = changed;
        this.d = second;
    }

    /**
     * Puts the Modifier in d, which cases 12, 14 and the default branch cast back to Modifier.
     */
    public n_2(Object first, Modifier modifier, int changed, int flags, int caseId) {
        this.a = caseId;
        this.c = first;
        this.d = modifier;
        this.b = changed;
    }

    /**
     * Fills c, b and d exactly as the next constructor does; only the parameter order differs.
     */
    public n_2(Object first, int changed, Object second, int caseId) {
        this.a = caseId;
        this.c = first;
        this.b = changed;
        this.d = second;
    }

    public n_2(Object first, Object second, int changed, int caseId) {
        this.a = caseId;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int caseId = this.a;
        int changed = this.b;
        Object second = this.d;
        Object first = this.c;
        switch (caseId) {
            case 0:
                Transition transition = (Transition) first;
                // b has bit 0 forced on before RecomposeScopeImplKt.a: b = 6 becomes 7, and b = 7
                // stays 7.
                transition.a(second, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) first;
                Function1 onDraw = (Function1) second;
                CanvasKt.a(RecomposeScopeImplKt.a(changed | 1), composer, modifier, onDraw);
                return Unit.INSTANCE;
            case 2:
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) first;
                // q gets bit 0 of the incoming int and a flag that is true unless the low two bits
                // equal 2: incoming 2 gives false, 3 gives true. When q returns false, only
                // composer.F runs.
                if (composer.q(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey itemKey = ComposerKt.a_4;
                    // The stored int and the second object go through unchanged, with a literal 0
                    // in place of a value derived from b.
                    lazyLayoutItemProvider.i(changed, second, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 3:
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) first;
                // b goes in raw, and the RecomposeScopeImplKt.a value is built from the constant 1
                // instead of from b.
                pagerLazyLayoutItemProvider.i(changed, second, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 4:
                DatePickerColors datePickerColors = (DatePickerColors) first;
                CalendarModel calendarModel = (CalendarModel) second;
                DatePickerKt.i(datePickerColors, calendarModel, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ProvidedValue providedValue = (ProvidedValue) first;
                Function2 content = (Function2) second;
                CompositionLocalKt.a(providedValue, content, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ProvidedValue[] providedValues = (ProvidedValue[]) first;
                Function2 arrayContent = (Function2) second;
                CompositionLocalKt.b(providedValues, arrayContent, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 7:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                // Here bit 0 is set on the result of RecomposeScopeImplKt.a, not on b before the
                // call as in most other cases; b = 2 gives RecomposeScopeImplKt.a(2) | 1.
                composableLambdaImpl.b(second, composer, RecomposeScopeImplKt.a(changed) | 1);
                return Unit.INSTANCE;
            case 8:
                LocalAvatar localAvatar = (LocalAvatar) first;
                Function0 onAvatarClick = (Function0) second;
                MainHeadersKt.AvatarButton(localAvatar, onAvatarClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 9:
                PaperTradeViewModel paperTradeViewModel = (PaperTradeViewModel) first;
                PullToRefreshLayoutState pullToRefreshLayoutState = (PullToRefreshLayoutState) second;
                PaperTradeSideEffectsKt.handleLifecycle(paperTradeViewModel, pullToRefreshLayoutState, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 10:
                Function0 onClick = (Function0) first;
                ComposableLambdaImpl icon = (ComposableLambdaImpl) second;
                PaperTradeMarketTopBarKt.TopBarIconButton(onClick, icon, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 11:
                List tabs = (List) first;
                Function1 onTabSelected = (Function1) second;
                // Uses the same low-bit test as case 2. When it fails, only composer.F is called
                // and no tab is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    int index = 0;
                    for (Object element : tabs) {
                        int nextIndex = index + 1;
                        // The position is counted by hand and goes negative only after wrapping
                        // past Integer.MAX_VALUE; that path ends in a throw instead of emitting a
                        // tab.
                        if (index < 0) {
                            CollectionsKt.h0();
                            throw null;
                        }
                        MarketsViewModel.MarketTab marketTab = (MarketsViewModel.MarketTab) element;
                        // A tab is selected when its position equals b. For example, b = 2 selects
                        // the third tab, and a b outside 0 to size-1 selects none.
                        boolean selected = index == changed;
                        AppTheme.INSTANCE.getClass();
                        long selectedColor = AppTheme.getColors(composer).selectedTabContent;
                        long unselectedColor = AppTheme.getColors(composer).unselectedTabContent;
                        // The bitwise | calls composer.M on both the callback and the tab every
                        // time, even when the first call returns true. Either result being true
                        // forces a new handler.
                        boolean invalid = composer.M(onTabSelected) | composer.M(marketTab);
                        Object cachedLambda = composer.y();
                        // Reuse the remembered click handler unless its inputs changed
                        rememberedLambda:
                        {
                            if (!invalid) {
                                Composer.a_4.getClass();
                                // A stored value equal to Composer.Companion.b is not reused
                                // either and leads to a new handler.
                                if (cachedLambda != Composer.Companion.b) {
                                    break rememberedLambda;
                                }
                            }
                            // The new handler captures the callback, the literal 14 and this tab.
                            // It is passed to composer.r before TabKt.b uses it.
                            cachedLambda = new MarketSelectAction(onTabSelected, 14, marketTab);
                            composer.r(cachedLambda);
                        }
                        // The tab body is a composable lambda wrapping an n0_2 that receives this
                        // tab and its selected flag, under the fixed key -969237749.
                        TabKt.b(selected, (Function0) cachedLambda, null, false, ComposableLambdaKt.c(-969237749, new n0_2(5, marketTab, selected), composer), selectedColor, unselectedColor, composer, 24576);
                        index = nextIndex;
                    }
                    OpaqueKey endKey = ComposerKt.a_4;
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 12:
                String text = (String) first;
                Modifier textModifier = (Modifier) second;
                // AlignedText takes b raw as its first argument and the RecomposeScopeImplKt.a
                // value from constant 1 second, with the Modifier before the text.
                SideBySideOrderBookKt.AlignedText(changed, RecomposeScopeImplKt.a(1), composer, textModifier, text);
                return Unit.INSTANCE;
            case 13:
                UiOrderBookItem uiOrderBookItem = (UiOrderBookItem) first;
                Function1 onItemClick = (Function1) second;
                SingleColumnOrderBookKt.OrderBookItemRow(uiOrderBookItem, onItemClick, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            case 14:
                UiUserOrder uiUserOrder = (UiUserOrder) first;
                Modifier orderModifier = (Modifier) second;
                // Follows the same pattern as case 12: raw b, a value from constant 1, then the
                // composer, the Modifier and the order.
                OrderListCommonComponentsKt.showOrderHeader(changed, RecomposeScopeImplKt.a(1), composer, orderModifier, uiUserOrder);
                return Unit.INSTANCE;
            case 15:
                SubscriptionScreenViewModel subscriptionScreenViewModel = (SubscriptionScreenViewModel) first;
                Function1 onEvent = (Function1) second;
                SubscriptionScreenSideEffectsKt.SubscriptionScreenSideEffects(subscriptionScreenViewModel, onEvent, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for every case id outside 0 to 15.
                List rows = (List) first;
                Modifier rowsModifier = (Modifier) second;
                CurrencyLayerInfoModalKt.CurrencyLayerRows(rows, rowsModifier, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
