/*
 * Packs many small two-argument lambdas into one function object and picks the one to run by the
 * integer id fixed when the object is built. Some branches are state savers. They reduce a lazy
 * list, grid, staggered grid, carousel, pull-to-refresh state, text field, sheet or navigation
 * controller to lists, a float, a sheet value or a Bundle. Other branches are composable bodies
 * that draw icons, a hint text, a search box, a divider, a page or a preview, and each checks the
 * changed flags the same way before emitting anything. The rest build a DataStore coordinator,
 * pass a cancellation cause to a pending DataStore update, give a grid span or an item key.
 * Nothing is kept between calls except the id.
 */
package androidx.compose.foundation.lazy;

import android.os.Bundle;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntRect;
import androidx.core.os.BundleKt;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.datastore.core.okio.OkioStorage;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.SavedStateWriter;

import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.modal.ComposableSingletons$ModalBottomSheetDialogKt;
import ir.lantalor.app.presentation.designsystem.modal.ComposableSingletons$ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.markets.components.ComposableSingletons$TradingMarketContentKt;
import ir.lantalor.app.presentation.markets.modal.ComposableSingletons$MarketModalKt;
import ir.lantalor.app.presentation.markets.modal.ComposableSingletons$TradingMarketsModalKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.markets.components.ComposableSingletons$MarketSelectionComponentsKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContentKt;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionComponentsKt;
import ir.lantalor.app.presentation.paper.orderbook.SingleColumnOrderBookKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

/**
 * Instances differ only in id. invoke casts both arguments to the types the chosen branch expects,
 * so arguments of the wrong type throw ClassCastException at the cast rather than being rejected
 * quietly.
 */
public final class DispatchFunction2 implements Function2 {
    /**
     * Read once per call by the switch in invoke. The values 0 through 28 select explicit cases,
     * and any other value, negative ones included, falls through to the default preview branch.
     */
    public final int id;

    /**
     * Stores the selector without any range check, so an id such as 99 is accepted here and later
     * runs the default branch.
     */
    public DispatchFunction2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Only the navigation branch uses this. It stays null until that branch finds something to
        // write, so that branch can return null.
        Bundle bundle = null;
        // Shared by the composable branches. It starts false and becomes true only when the low
        // two bits of the changed flags are not 2.
        boolean shouldRender = false;
        switch (this.id) {
            case 0:
                SaverScope saverScope = (SaverScope) first;
                LazyListState lazyListState = (LazyListState) second;
                LazyListState.Companion listCompanion = LazyListState.x;
                // Saves the list state as a two-element list of the integers from h() and i(), in
                // that order. The position in the list is the only thing that tells the two values
                // apart.
                return CollectionsKt.K(new Integer[]{Integer.valueOf(lazyListState.h()), Integer.valueOf(lazyListState.i())});
            case 1:
                LazyGridItemSpanScope spanScope = (LazyGridItemSpanScope) first;
                ((Integer) second).intValue();
                DispatchFunction2 dispatchFunction2 = LazyGridIntervalContent.c;
                // Returns a span of 1 for every item, whatever its index, so each grid item takes
                // exactly one cell.
                return GridItemSpan.a(1);
            case 2:
                SaverScope saverScope2 = (SaverScope) first;
                LazyGridState lazyGridState = (LazyGridState) second;
                LazyGridState.Companion gridCompanion = LazyGridState.w;
                // Same two-integer layout as the list saver in case 0, read from the grid state's
                // g() and h() in that order.
                return CollectionsKt.K(new Integer[]{Integer.valueOf(lazyGridState.g()), Integer.valueOf(lazyGridState.h())});
            case 3:
                SaverScope saverScope3 = (SaverScope) first;
                LazyStaggeredGridScrollPosition lazyStaggeredGridScrollPosition = ((LazyStaggeredGridState) second).c;
                // Stores the two int arrays of the staggered grid's scroll position, unchanged, as
                // a two-element list.
                return CollectionsKt.K(new int[][]{lazyStaggeredGridScrollPosition.b, lazyStaggeredGridScrollPosition.d});
            case 4:
                SaverScope saverScope4 = (SaverScope) first;
                CarouselPagerState carouselPagerState = (CarouselPagerState) second;
                int pagerConstant = CarouselPagerState.M;
                // Saves three values: the page from l(), the offset from m() clamped to the range
                // -0.5 to 0.5, and the value of the L snapshot state. For example, an offset of
                // 0.8 is stored as 0.5 and -0.7 as -0.5, while 0.3 is kept as it is.
                return CollectionsKt.K(new Object[]{Integer.valueOf(carouselPagerState.l()), Float.valueOf(RangesKt.c(carouselPagerState.m(), -0.5f, 0.5f)), ((SnapshotMutableStateImpl) carouselPagerState.L).getValue()});
            case 5:
                SaverScope saverScope5 = (SaverScope) first;
                CarouselState carouselState = (CarouselState) second;
                // Saves three values from the carousel's inner pager state. Unlike case 4, the
                // offset from m() is stored without clamping, and the third value is the integer
                // from o().
                return CollectionsKt.K(new Object[]{Integer.valueOf(carouselState.a.l()), Float.valueOf(carouselState.a.m()), Integer.valueOf(carouselState.a.o())});
            case 6:
                IntRect intRect = (IntRect) first;
                IntRect intRect2 = (IntRect) second;
                // Ignores both rectangles and returns Unit, so using this id as a callback has no
                // effect.
                return Unit.INSTANCE;
            case 7:
                SaverScope saverScope6 = (SaverScope) first;
                // The saved form is a single Float read from the state's a member, not wrapped in
                // a list, unlike the other savers here.
                return (Float) ((PullToRefreshStateImpl) second).a.e();
            case 8:
                SaverScope saverScope7 = (SaverScope) first;
                TextFieldValue textFieldValue = (TextFieldValue) second;
                // Saves the text and the selection range through their own savers from SaversKt,
                // passing the same scope to each. The result is a two-element list with the text
                // first and the range second.
                return CollectionsKt.k(new Object[]{SaversKt.a(textFieldValue.a_4, SaversKt.a, saverScope7), SaversKt.a(TextRange.a(textFieldValue.b), SaversKt.p, saverScope7)});
            case 9:
                Message.Update update = (Message.Update) first;
                Throwable throwable = (Throwable) second;
                int storeConstant = DataStoreImpl.m;
                // A null cause is replaced by a CancellationException with a fixed message, so the
                // call below never receives null.
                if (throwable == null) {
                    throwable = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                update.b.o(throwable);
                return Unit.INSTANCE;
            case 10:
                Path path = (Path) first;
                FileSystem fileSystem = (FileSystem) second;
                LinkedHashSet activePaths = OkioStorage.f;
                Path.b_2.getClass();
                // Rebuilds the path from its UTF-8 text with the flag set to true and uses the
                // resulting UTF-8 text as the coordinator's name. The file-system argument is not
                // read.
                return new SingleProcessCoordinator(Path.Companion.a(path.a.utf8(), true).a.utf8());
            case 11:
                SaverScope saverScope8 = (SaverScope) first;
                NavController navController = (NavHostController) second;
                // Reads three collections from the controller's implementation: the saved
                // back-stack states, the back queue and the back-stack id map. Each non-empty
                // collection below writes its keys into one Bundle that is created on first use.
                NavControllerImpl navControllerImpl = navController.b_2;
                LinkedHashMap backStackStates = navControllerImpl.n;
                ArrayDeque backQueue = navControllerImpl.f;
                LinkedHashMap backStackMap = navControllerImpl.m;
                ArrayList navigatorNames = new ArrayList();
                Map navigatorValues = MapsKt.b();
                Pair[] navigatorPairs;
                if (navigatorValues.isEmpty()) {
                    navigatorPairs = new Pair[0];
                } else {
                    ArrayList navigatorPairList = new ArrayList(navigatorValues.size());
                    for (Map.Entry entry : (Set<Map.Entry>) navigatorValues.entrySet()) {
                        androidx.compose.foundation.text.modifiers.d.A((String) entry.getKey(), entry.getValue(), navigatorPairList);
                    }
                    navigatorPairs = (Pair[]) navigatorPairList.toArray(new Pair[0]);
                }
                Bundle navigatorState = BundleKt.a((Pair[]) Arrays.copyOf(navigatorPairs, navigatorPairs.length));
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.m(navControllerImpl.t.a_4).entrySet()) {
                    String navigatorName = (String) entry2.getKey();
                    ((Navigator) entry2.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    Map initialValues = MapsKt.b();
                    Pair[] initialPairs;
                    if (initialValues.isEmpty()) {
                        initialPairs = new Pair[0];
                    } else {
                        ArrayList initialPairList = new ArrayList(initialValues.size());
                        for (Map.Entry entry3 : (Set<Map.Entry>) initialValues.entrySet()) {
                            androidx.compose.foundation.text.modifiers.d.A((String) entry3.getKey(), entry3.getValue(), initialPairList);
                        }
                        initialPairs = (Pair[]) initialPairList.toArray(new Pair[0]);
                    }
                    bundle = BundleKt.a((Pair[]) Arrays.copyOf(initialPairs, initialPairs.length));
                    SavedStateWriter.b("android-support-nav:controller:navigatorState:names", navigatorNames, navigatorState);
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                }
                // Each back-stack entry is wrapped in a NavBackStackEntryState and converted to
                // its own saved form. The list keeps queue order and is stored under the backStack
                // key.
                if (!backQueue.isEmpty()) {
                    // This null check repeats before every section, so whichever section runs
                    // first creates the Bundle and the later ones add to it. All keys therefore
                    // end up in a single Bundle.
                    if (bundle == null) {
                        Map initialValues = MapsKt.b();
                        Pair[] initialPairs;
                        if (initialValues.isEmpty()) {
                            initialPairs = new Pair[0];
                        } else {
                            ArrayList initialPairList = new ArrayList(initialValues.size());
                            for (Map.Entry entry4 : (Set<Map.Entry>) initialValues.entrySet()) {
                                androidx.compose.foundation.text.modifiers.d.A((String) entry4.getKey(), entry4.getValue(), initialPairList);
                            }
                            initialPairs = (Pair[]) initialPairList.toArray(new Pair[0]);
                        }
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(initialPairs, initialPairs.length));
                    }
                    ArrayList backStackBundles = new ArrayList();
                    Iterator it = backQueue.iterator();
                    while (it.hasNext()) {
                        backStackBundles.add(new NavBackStackEntryState((NavBackStackEntry) it.next()).b());
                    }
                    SavedStateWriter.a("android-support-nav:controller:backStack", backStackBundles, bundle);
                }
                if (!backStackMap.isEmpty()) {
                    if (bundle == null) {
                        Map initialValues = MapsKt.b();
                        Pair[] initialPairs;
                        if (initialValues.isEmpty()) {
                            initialPairs = new Pair[0];
                        } else {
                            ArrayList initialPairList = new ArrayList(initialValues.size());
                            for (Map.Entry entry5 : (Set<Map.Entry>) initialValues.entrySet()) {
                                androidx.compose.foundation.text.modifiers.d.A((String) entry5.getKey(), entry5.getValue(), initialPairList);
                            }
                            initialPairs = (Pair[]) initialPairList.toArray(new Pair[0]);
                        }
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(initialPairs, initialPairs.length));
                    }
                    // Writes two parallel collections of the same length in the map's iteration
                    // order: destination ids go into an int array and their back-stack ids into a
                    // string list, and index ties each id to its string.
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList backStackIds = new ArrayList();
                    Iterator it2 = backStackMap.entrySet().iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Map.Entry entry6 = (Map.Entry) it2.next();
                        int destinationId = ((Number) entry6.getKey()).intValue();
                        String backStackId = (String) entry6.getValue();
                        int nextIndex = index + 1;
                        destinationIds[index] = destinationId;
                        // A null back-stack id is stored as the empty string so that the string
                        // list keeps one slot per destination. For example, the entries 5 to "x"
                        // and 7 to null give the int array [5, 7] and the strings ["x", ""].
                        if (backStackId == null) {
                            backStackId = "";
                        }
                        backStackIds.add(backStackId);
                        index = nextIndex;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    SavedStateWriter.b("android-support-nav:controller:backStackIds", backStackIds, bundle);
                }
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        Map initialValues = MapsKt.b();
                        Pair[] initialPairs;
                        if (initialValues.isEmpty()) {
                            initialPairs = new Pair[0];
                        } else {
                            ArrayList initialPairList = new ArrayList(initialValues.size());
                            for (Map.Entry entry7 : (Set<Map.Entry>) initialValues.entrySet()) {
                                androidx.compose.foundation.text.modifiers.d.A((String) entry7.getKey(), entry7.getValue(), initialPairList);
                            }
                            initialPairs = (Pair[]) initialPairList.toArray(new Pair[0]);
                        }
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(initialPairs, initialPairs.length));
                    }
                    ArrayList stateKeys = new ArrayList();
                    // For each saved back stack, its entry states are written under the prefix
                    // followed by that stack's key. The list of all keys is written afterwards
                    // under a fixed key, so a reader can find every per-stack list.
                    for (Map.Entry entry8 : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateKey = (String) entry8.getKey();
                        AbstractList states = (ArrayDeque) entry8.getValue();
                        stateKeys.add(stateKey);
                        ArrayList stateBundles = new ArrayList();
                        Iterator it3 = states.iterator();
                        while (it3.hasNext()) {
                            stateBundles.add(((NavBackStackEntryState) it3.next()).b());
                        }
                        SavedStateWriter.a("android-support-nav:controller:backStackStates:" + stateKey, stateBundles, bundle);
                    }
                    SavedStateWriter.b("android-support-nav:controller:backStackStates", stateKeys, bundle);
                }
                // The deep-link flag is only written when it is true. A false flag adds no key
                // and, on its own, creates no Bundle.
                if (navController.e) {
                    if (bundle == null) {
                        Map initialValues = MapsKt.b();
                        Pair[] initialPairs;
                        if (initialValues.isEmpty()) {
                            initialPairs = new Pair[0];
                        } else {
                            ArrayList initialPairList = new ArrayList(initialValues.size());
                            for (Map.Entry entry9 : (Set<Map.Entry>) initialValues.entrySet()) {
                                androidx.compose.foundation.text.modifiers.d.A((String) entry9.getKey(), entry9.getValue(), initialPairList);
                            }
                            initialPairs = (Pair[]) initialPairList.toArray(new Pair[0]);
                        }
                        bundle = BundleKt.a((Pair[]) Arrays.copyOf(initialPairs, initialPairs.length));
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e);
                }
                // Returns null when none of the sections above created the Bundle, for example
                // with an empty back queue, empty maps and no deep link handled.
                return bundle;
            case 12:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                ComposableSingletons$ModalBottomSheetDialogKt composableSingletons$ModalBottomSheetDialogKt = ComposableSingletons$ModalBottomSheetDialogKt.INSTANCE;
                // Tests the low two bits of the changed flags, and any value other than 2 forces
                // the body to run. For example, 3 & 3 = 3 sets shouldRender to true, while 6 & 3 =
                // 2 leaves it false.
                if ((intValue & 3) != 2) {
                    shouldRender = true;
                }
                // The body runs only when composer.q, given bit 0 of the flags and the decision
                // above, returns true. Otherwise F() is called in its place. This body is empty,
                // so a passing check still draws nothing.
                if (composer.q(1 & intValue, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer2 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                int sheetStable = ComposableSingletons$ModalBottomSheetKt.$stable;
                if ((intValue3 & 3) != 2) {
                    shouldRender = true;
                }
                // When the check passes, draws the bottom sheet defaults' element with zero sizes,
                // zero color, null modifiers and the flag value passed as a literal.
                if (composer2.q(1 & intValue3, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    BottomSheetDefaults.a.a(0.0f, 0.0f, 196608, 0L, composer2, null, null);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer3 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                int sheetStable2 = ComposableSingletons$ModalBottomSheetKt.$stable;
                if ((intValue4 & 3) != 2) {
                    shouldRender = true;
                }
                // Same body as case 13: the sheet defaults' element with zero sizes and the same
                // literal flags.
                if (composer3.q(1 & intValue4, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    BottomSheetDefaults.a.a(0.0f, 0.0f, 196608, 0L, composer3, null, null);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer4 = (Composer) first;
                ((Integer) second).intValue();
                float sheetPadding = ModalBottomSheetKt.DefaultSheetPadding;
                // The N call with this key and the H call below bracket one group. They are
                // paired, and this branch runs no changed-flags check, so the insets are computed
                // on every call.
                composer4.N(-1402486761);
                OpaqueKey insetsKey = ComposerKt.a_4;
                int insetsConstant = WindowInsets.a_4;
                WindowInsetsHolder.x.getClass();
                WindowInsets systemInsets = WindowInsetsHolder.Companion.c(composer4).l;
                WindowInsetsSides.b.getClass();
                // Starts from the system insets held for this composer and keeps only the sides
                // selected by WindowInsetsSides.j. The result is returned as the lambda's value
                // instead of Unit.
                WindowInsets insets = WindowInsetsKt.h(systemInsets, WindowInsetsSides.j);
                composer4.H();
                return insets;
            case 16:
                SaverScope saverScope9 = (SaverScope) first;
                SheetState sheetState = (SheetState) second;
                saverScope9.getClass();
                sheetState.getClass();
                // Saves only the current sheet value from the draggable state's snapshot. The
                // getClass calls above throw NullPointerException if the scope or the sheet state
                // is null.
                return (SheetValue) ((SnapshotMutableStateImpl) sheetState.draggableState.currentValueState).getValue();
            case 17:
                Composer composer5 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                ComposableSingletons$TradingMarketContentKt composableSingletons$TradingMarketContentKt = ComposableSingletons$TradingMarketContentKt.INSTANCE;
                if ((intValue2 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer5.q(1 & intValue2, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // When the check passes, draws a Page with the integer arguments 0 and 3 and
                    // null for both remaining parameters.
                    PagesKt.Page(0, 3, composer5, null, null);
                } else {
                    composer5.F();
                }
                return Unit.INSTANCE;
            case 18:
                ((Integer) first).intValue();
                UiMarket uiMarket = (UiMarket) second;
                // Item-key lambda: the index is ignored and the market's id becomes the key, so
                // the key follows the market rather than its position. A null market throws at
                // getClass.
                uiMarket.getClass();
                return uiMarket.getId();
            case 19:
                Composer composer6 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                ComposableSingletons$MarketModalKt composableSingletons$MarketModalKt = ComposableSingletons$MarketModalKt.INSTANCE;
                if ((intValue5 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer6.q(1 & intValue5, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Loads the drawable resource into a painter. The literal string is the icon's
                    // content description, and the icon is 24 dp square, tinted with the theme's
                    // primary icon color.
                    Painter painter = PainterResources_androidKt.a(2131231046, 0, composer6);
                    AppTheme.INSTANCE.getClass();
                    long tint = AppTheme.getColors(composer6).iconPrimary;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Dp.Companion dpCompanion = Dp.b;
                    IconKt.a(painter, "بستن", SizeKt.n(modifierCompanion, 24), tint, composer6, 440, 0);
                } else {
                    composer6.F();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer7 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                ComposableSingletons$TradingMarketsModalKt composableSingletons$TradingMarketsModalKt = ComposableSingletons$TradingMarketsModalKt.INSTANCE;
                if ((intValue6 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer7.q(1 & intValue6, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Same icon, size and tint as case 19, drawn for the trading markets modal.
                    Painter painter = PainterResources_androidKt.a(2131231046, 0, composer7);
                    AppTheme.INSTANCE.getClass();
                    long tint = AppTheme.getColors(composer7).iconPrimary;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Dp.Companion dpCompanion = Dp.b;
                    IconKt.a(painter, "بستن", SizeKt.n(modifierCompanion, 24), tint, composer7, 440, 0);
                } else {
                    composer7.F();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer8 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                ComposableSingletons$MarketSelectionComponentsKt composableSingletons$MarketSelectionComponentsKt = ComposableSingletons$MarketSelectionComponentsKt.INSTANCE;
                if ((intValue7 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer8.q(1 & intValue7, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Same icon as cases 19 and 20, but with no size modifier (null, with the
                    // default mask 4) and the theme's secondary icon color.
                    Painter painter = PainterResources_androidKt.a(2131231046, 0, composer8);
                    AppTheme.INSTANCE.getClass();
                    IconKt.a(painter, "بستن", null, AppTheme.getColors(composer8).iconSecondary, composer8, 56, 4);
                } else {
                    composer8.F();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer9 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                ComposableSingletons$MarketSelectionComponentsKt composableSingletons$MarketSelectionComponentsKt2 = ComposableSingletons$MarketSelectionComponentsKt.INSTANCE;
                if ((intValue8 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer9.q(1 & intValue8, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Draws the literal placeholder string in the app's body typography, colored
                    // with the theme's hint text color. Every other text parameter is left at its
                    // default value.
                    TextStyle hintStyle = TypeKt.AppTypography.body;
                    AppTheme.INSTANCE.getClass();
                    TextKt.b("جستجو کنید", null, AppTheme.getColors(composer9).textHint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer9, 6, 12582912, 131066);
                } else {
                    composer9.F();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer10 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                ComposableSingletons$MarketSelectionComponentsKt composableSingletons$MarketSelectionComponentsKt3 = ComposableSingletons$MarketSelectionComponentsKt.INSTANCE;
                if ((intValue9 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer10.q(1 & intValue9, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Dp.Companion dpCompanion = Dp.b;
                    // Builds an inline box 24 dp square whose content is a search image that fills
                    // it.
                    Modifier boxModifier = SizeKt.n(modifierCompanion, 24);
                    Alignment.a_4.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int compositeKeyHash = Long.hashCode(composer10.m());
                    PersistentCompositionLocalMap localMap = composer10.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer10, boxModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When k() returns null, ComposablesKt.b() is called and the branch ends with
                    // an exception instead of emitting the node.
                    if (composer10.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // The D() call here is paired with s() after the content. Between them,
                    // E(nodeFactory) runs when g() is true and p() otherwise, and then the five
                    // Updater calls write the measure policy, the local map, the key hash and the
                    // materialized modifier in this order.
                    composer10.D();
                    if (composer10.g()) {
                        composer10.E(nodeFactory);
                    } else {
                        composer10.p();
                    }
                    Updater.d(composer10, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer10, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer10, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer10, ComposeUiNode.Companion.h);
                    Updater.d(composer10, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    Painter searchPainter = PainterResources_androidKt.a(2131231014, 0, composer10);
                    FillElement fillElement = SizeKt.c;
                    ColorFilter.Companion colorFilterCompanion = ColorFilter.b_2;
                    AppTheme.INSTANCE.getClass();
                    // The image fills the box and is tinted through a color filter built from the
                    // theme's tertiary icon color. The literal string is its content description.
                    ImageKt.a(searchPainter, "جستجو", fillElement, null, null, 0.0f,
                            ColorFilter.Companion.a(colorFilterCompanion, AppTheme.getColors(composer10).iconTertiary), composer10, 440, 56);
                    composer10.s();
                } else {
                    composer10.F();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer11 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                ComposableSingletons$MarketSelectionComponentsKt composableSingletons$MarketSelectionComponentsKt4 = ComposableSingletons$MarketSelectionComponentsKt.INSTANCE;
                if ((intValue10 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer11.q(1 & intValue10, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Painter painter = PainterResources_androidKt.a(2131231046, 0, composer11);
                    AppTheme.INSTANCE.getClass();
                    // Same icon as case 21 but tinted with the theme's tertiary icon color.
                    IconKt.a(painter, "بستن", null, AppTheme.getColors(composer11).iconTertiary, composer11, 56, 4);
                } else {
                    composer11.F();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer12 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                ComposableSingletons$MarketSelectionComponentsKt composableSingletons$MarketSelectionComponentsKt5 = ComposableSingletons$MarketSelectionComponentsKt.INSTANCE;
                if ((intValue11 & 3) != 2) {
                    shouldRender = true;
                }
                if (composer12.q(intValue11 & 1, shouldRender)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Sizes the divider's modifier with the fraction 1.0 and colors it with the
                    // theme's divider color. The integer arguments are passed as literals.
                    Modifier dividerModifier = SizeKt.d(Modifier.n, 1.0f);
                    AppTheme.INSTANCE.getClass();
                    long dividerColor = AppTheme.getColors(composer12).divider;
                    Dp.Companion dpCompanion = Dp.b;
                    DividerKt.a(1, 54, 0, dividerColor, composer12, dividerModifier);
                } else {
                    composer12.F();
                }
                return Unit.INSTANCE;
            case 26:
                SaverScope saverScope10 = (SaverScope) first;
                List list = (List) second;
                SaverKt$Saver$1 listStatesSaver = MarketSelectionBottomSheetContentKt.ListStatesSaver;
                saverScope10.getClass();
                list.getClass();
                Iterable<LazyListState> iterable = list;
                // Saves a list of list states as a list of two-integer lists, one per state in the
                // same order, each the same h(), i() pair as case 0. The size hint comes from
                // CollectionsKt.r with 10 as the fallback, and an empty input gives an empty list.
                ArrayList savedStates = new ArrayList(CollectionsKt.r(iterable, 10));
                for (LazyListState lazyListState2 : iterable) {
                    savedStates.add(CollectionsKt.K(new Integer[]{Integer.valueOf(lazyListState2.h()), Integer.valueOf(lazyListState2.i())}));
                }
                return savedStates;
            case 27:
                Composer composer13 = (Composer) first;
                ((Integer) second).intValue();
                // Preview branch: the incoming flags are read but discarded, and the preview is
                // called with the changed flags built from 1.
                MarketSelectionComponentsKt.MarketSelectionPreview(composer13, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer14 = (Composer) first;
                ((Integer) second).intValue();
                // Same pattern as case 27, for the single market item preview.
                MarketSelectionComponentsKt.MarketSelectionItemPreview(composer14, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer15 = (Composer) first;
                ((Integer) second).intValue();
                // Reached for id 29 and for every id outside 0 to 28. It calls the order book
                // preview with the changed flags built from 1.
                SingleColumnOrderBookKt.SingleColumnOrderBookPreview(composer15, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Second constructor: the first argument is discarded and only id is stored, so both
     * constructors produce the same behaviour for the same id.
     */
    public DispatchFunction2(int ignored, int id) {
        this.id = id;
    }
}
