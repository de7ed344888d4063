/*
 * Renders a market screen as a Compose lambda: a horizontally scrollable row of market tabs, a
 * divider and a pager with one page per market, all inside a horizontally centered column. The
 * selected market id is turned into a list index that seeds the pager state, and several effect
 * objects link the pager page, the selection, a scroll flag and a tab scroll target. Tab clicks go
 * to MarketTabClickHandler, which gets the pager state and the same target-tab and scroll-request
 * states whose values key the tab scroll effect. Each tab is given a shared position map and its
 * own bring-into-view requester, and the scroll effect receives both along with the row width
 * state. Page content is built by MarketPagerContent from most of the constructor values.
 */
package ir.lantalor.app.presentation.markets.components;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.LogosKt;
import ir.lantalor.app.presentation.markets.model.MarketList;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the inputs of one market tabs-and-pager view and renders them when invoked with a Composer
 * and change flags; every field is final and is set once by the constructor.
 */
public final class TradingMarketContentLambda implements Function2 {
    /**
     * MarketList items whose order is both the tab order and the pager page order; their ids key
     * the requester map and every selection check.
     */
    public final List markets;
    /**
     * Id of the selected market, or null for none; it is compared with each market's id to find
     * the start page, pick the bookmark icon color and set each tab's indicator flag.
     */
    public final Integer selectedMarketId;
    /**
     * Handed only to the page-sync effect; MarketTabClickHandler is not given this callback.
     */
    public final Function1 onMarketClick;
    /**
     * Used for the tab row's background modifier and its draw-behind callback, and passed to
     * MarketPagerContent.
     */
    public final long backgroundColor;
    /**
     * This field and each remaining one are read only to build MarketPagerContent for the pager
     * pages.
     */
    public final List extraItems;
    public final Function1 onContentPageChange;
    public final boolean isExpanded;
    public final Integer badgeCount;
    public final boolean showHeader;
    public final String title;
    public final Function0 onRetry;
    /**
     * Passed to the page content only; the pager state's start page comes from the selected
     * market's index, not from this value.
     */
    public final int initialPage;
    public final Function1 onItemSelected;
    public final boolean isLoading;
    public final Function1 onBookmarkToggle;

    /**
     * Stores every argument by reference, with no copying, so the lists seen on each invoke are
     * the same objects the caller passed.
     */
    public TradingMarketContentLambda(List markets, Integer selectedMarketId, Function1 onMarketClick, long backgroundColor, List extraItems, Function1 onContentPageChange, boolean isExpanded, Integer badgeCount, boolean showHeader, String title, Function0 onRetry, int initialPage, Function1 onItemSelected, boolean isLoading, Function1 onBookmarkToggle) {
        this.markets = markets;
        this.selectedMarketId = selectedMarketId;
        this.onMarketClick = onMarketClick;
        this.backgroundColor = backgroundColor;
        this.extraItems = extraItems;
        this.onContentPageChange = onContentPageChange;
        this.isExpanded = isExpanded;
        this.badgeCount = badgeCount;
        this.showHeader = showHeader;
        this.title = title;
        this.onRetry = onRetry;
        this.initialPage = initialPage;
        this.onItemSelected = onItemSelected;
        this.isLoading = isLoading;
        this.onBookmarkToggle = onBookmarkToggle;
    }

    /**
     * Runs one composition pass, with obj as the Composer and obj2 as the change bits, and returns
     * Unit in every case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The second argument is true unless the low two bits of changedFlags are exactly 2; for
        // example 0 or 3 give true and 2 gives false. When this call returns false the whole body
        // is skipped and composer.F() runs instead.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            OpaqueKey sourceKey = ComposerKt.a_4;
            List allMarkets = this.markets;
            Integer selectedId = this.selectedMarketId;

            // Index of the currently selected market, -1 when none matches
            Iterator iterator = allMarkets.iterator();
            // Trace: ids [5, 9, 12] with selectedId 9 break out at index 1. A null selectedId, an
            // unmatched id such as 7, or an empty list run the iterator dry and set -1. With
            // duplicate ids the first match wins.
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                // getId() gives an int, compared by value with the unboxed selectedId only after
                // the null check.
                int id = ((MarketList) iterator.next()).getId();
                if (selectedId != null && id == selectedId.intValue()) {
                    break;
                }
                selectedIndex++;
            }
            Integer foundIndex = selectedIndex;
            // -1 becomes null so that startPage falls back to page 0 below.
            if (selectedIndex < 0) {
                foundIndex = null;
            }
            int startPage = foundIndex != null ? foundIndex.intValue() : 0;

            // pageCountProvider is rebuilt over allMarkets when marketsChanged is true or the slot
            // holds the Empty sentinel, and the new object is then passed to composer.r.
            boolean marketsChanged = composer.A(allMarkets);
            Object pageCountProvider = composer.y();
            Composer.Companion composerCompanion = Composer.a_4;
            if (marketsChanged || pageCountProvider == Composer.Companion.b) {
                pageCountProvider = new androidx.compose.material3.carousel.e_2(allMarkets, 3);
                composer.r(pageCountProvider);
            }
            // startPage from the index search is the first argument, paired with pageCountProvider
            // built over the same list.
            PagerState pagerState = PagerStateKt.b(startPage, (Function0) pageCountProvider, composer, 2);

            // scrollFlagState starts as Boolean.FALSE and is created only when its slot holds the
            // Empty sentinel, so a new markets list does not recreate it; it keys the page-sync
            // effect and is given to the selection-sync effect and to every tab's click handler.
            Object scrollFlagSlot = composer.y();
            composerCompanion.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            if (scrollFlagSlot == empty) {
                scrollFlagSlot = SnapshotStateKt.g(Boolean.FALSE);
                composer.r(scrollFlagSlot);
            }
            MutableState scrollFlagState = (MutableState) scrollFlagSlot;
            Integer pagerPage = pagerState.l();
            Boolean scrollFlag = (Boolean) scrollFlagState.getValue();
            scrollFlag.getClass();
            Function1 onClick = this.onMarketClick;
            // The non-short-circuit | runs every check on each pass, so the call sequence stays
            // the same whether or not an earlier check reports a change.
            boolean pageSyncChanged = composer.M(selectedId) | composer.M(onClick) | composer.A(allMarkets) | composer.M(pagerState);
            Object pageSyncEffect = composer.y();
            if (pageSyncChanged || pageSyncEffect == empty) {
                // The page-sync effect receives selectedId, onMarketClick, the list and the pager
                // state; its keys are the pagerPage and scrollFlag values read just above.
                pageSyncEffect = new TradingMarketContentKt$TradingMarketContent$2$1$1(selectedId, onClick, allMarkets, pagerState, null);
                composer.r(pageSyncEffect);
            }
            EffectsKt.g(pagerPage, scrollFlag, (Function2) pageSyncEffect, composer);

            // The selection-sync effect uses the same checks minus onMarketClick, also receives
            // scrollFlagState, and is keyed on selectedId alone.
            boolean selectionSyncChanged = composer.M(selectedId) | composer.M(pagerState) | composer.A(allMarkets);
            Object selectionSyncEffect = composer.y();
            if (selectionSyncChanged || selectionSyncEffect == empty) {
                selectionSyncEffect = new TradingMarketContentKt$TradingMarketContent$2$2$1(selectedId, pagerState, allMarkets, scrollFlagState, null);
                composer.r(selectionSyncEffect);
            }
            EffectsKt.e(composer, selectedId, (Function2) selectionSyncEffect);

            // Outer column: tab row, divider and pager
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.o;
            Modifier.Companion modifierCompanion = Modifier.n;
            Arrangement.a_4.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 48);
            OpaqueKey columnSourceKey = ComposerKt.a_4;
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, modifierCompanion);
            ComposeUiNode.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Each node block in this method follows one sequence: check composer.k(), call
            // composer.D(), then composer.E(factory) or composer.p() depending on composer.g(),
            // apply policy, locals, key hash, attach hook and modifier, emit children, and close
            // with composer.s().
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
            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, columnModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // scrollState belongs to this column and is used only in the tab row's scroll
            // modifier.
            ScrollState scrollState = ScrollKt.a(composer);

            // tabPositions starts empty and is replaced by a fresh map whenever the markets check
            // reports a change, so positions recorded for an older list are dropped; each tab's
            // positioning callback and the scroll effect are given this map.
            boolean positionsChanged = composer.M(allMarkets);
            Object tabPositionsSlot = composer.y();
            if (positionsChanged || tabPositionsSlot == empty) {
                tabPositionsSlot = new SnapshotStateMap<>();
                composer.r(tabPositionsSlot);
            }
            SnapshotStateMap tabPositions = (SnapshotStateMap) tabPositionsSlot;

            // One bring-into-view requester per market id
            boolean requestersChanged = composer.M(allMarkets);
            Object requestersSlot = composer.y();
            if (requestersChanged || requestersSlot == empty) {
                Iterable iterable = (Iterable) allMarkets;
                // Capacity never goes below 16; a larger expectedSize is used as is.
                int expectedSize = MapsKt.f(CollectionsKt.r(iterable, 10));
                int capacity = expectedSize < 16 ? 16 : expectedSize;
                LinkedHashMap requesterMap = new LinkedHashMap<>(capacity);
                requestersSlot = requesterMap;
                for (MarketList item : (Iterable<MarketList>) iterable) {
                    Integer itemId = item.getId();
                    BringIntoViewRequester requester = BringIntoViewRequesterKt.a();
                    Pair pair = new Pair<>(itemId, requester);
                    // Each market gets a fresh requester under its id; a later market with the
                    // same id replaces the earlier entry, so both such tabs then look up the same
                    // requester.
                    requesterMap.put(pair.getFirst(), pair.getSecond());
                }
                composer.r(requestersSlot);
            }
            Map requesters = (Map) requestersSlot;

            Object scopeSlot = composer.y();
            Composer$Companion$Empty$1 emptySlot = Composer.Companion.b;
            if (scopeSlot == emptySlot) {
                // scope is created only when its slot holds the Empty sentinel and is given to
                // every tab's click handler.
                scopeSlot = EffectsKt.j(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // rowWidthState starts at 0 and is handed both to the row's remeasure callback and to
            // the scroll effect.
            Object rowWidthSlot = composer.y();
            if (rowWidthSlot == emptySlot) {
                rowWidthSlot = SnapshotStateKt.g(0);
                composer.r(rowWidthSlot);
            }
            MutableState rowWidthState = (MutableState) rowWidthSlot;
            // targetTabIdState starts as null and scrollRequestState as 0; both are given to the
            // target effect and to every click handler, and their values are the scroll effect's
            // keys.
            Object targetTabSlot = composer.y();
            if (targetTabSlot == emptySlot) {
                targetTabSlot = SnapshotStateKt.g(null);
                composer.r(targetTabSlot);
            }
            MutableState targetTabIdState = (MutableState) targetTabSlot;
            Object scrollRequestSlot = composer.y();
            if (scrollRequestSlot == emptySlot) {
                scrollRequestSlot = SnapshotIntStateKt.a(0);
                composer.r(scrollRequestSlot);
            }
            MutableIntState scrollRequestState = (MutableIntState) scrollRequestSlot;

            // The target effect is keyed on selectedId and this pager value, and is rebuilt when
            // the selection, list or pager-state checks report a change.
            Integer currentPageKey = pagerState.l();
            boolean targetChanged = composer.M(selectedId) | composer.A(allMarkets) | composer.M(pagerState);
            Object targetEffectSlot = composer.y();
            Object targetEffect;
            if (!targetChanged && targetEffectSlot != emptySlot) {
                targetEffect = targetEffectSlot;
            } else {
                targetEffect = new TradingMarketContentKt$TradingMarketContent$2$3$1$1(selectedId, allMarkets, pagerState, targetTabIdState, scrollRequestState, null);
                composer.r(targetEffect);
            }
            EffectsKt.g(selectedId, currentPageKey, (Function2) targetEffect, composer);

            Integer targetTabId = (Integer) targetTabIdState.getValue();
            Integer scrollRequest = scrollRequestState.e();
            // The scroll effect receives requesters, the target-tab state, tabPositions and
            // rowWidthState, and is rebuilt when the tabPositions or requesters check changes; a
            // new scrollRequest value with an unchanged targetTabId still changes its key pair.
            boolean scrollChanged = composer.M(tabPositions) | composer.A(requesters);
            Object scrollEffect = composer.y();
            if (scrollChanged || scrollEffect == emptySlot) {
                scrollEffect = new TradingMarketContentKt$TradingMarketContent$2$3$2$1(requesters, targetTabIdState, tabPositions, rowWidthState, null);
                composer.r(scrollEffect);
            }
            EffectsKt.g(targetTabId, scrollRequest, (Function2) scrollEffect, composer);

            // Horizontally scrollable tab row
            Modifier.Companion rowCompanion = Modifier.n;
            Modifier fillWidth = SizeKt.d(rowCompanion, 1.0F);
            Shape rectangle = RectangleShapeKt.a;
            long background = backgroundColor;
            // background goes to the background modifier with a rectangle shape and into the
            // draw-behind callback, which is rebuilt when composer.e(background) reports a change.
            Modifier withBackground = BackgroundKt.b(fillWidth, background, rectangle);
            Object onRemeasured = composer.y();
            if (onRemeasured == emptySlot) {
                onRemeasured = new androidx.compose.foundation.text.contextmenu.provider.c(rowWidthState, 3);
                composer.r(onRemeasured);
            }
            Modifier measuredModifier = OnRemeasuredModifierKt.a(withBackground, (Function1) onRemeasured);
            boolean backgroundChanged = composer.e(background);
            Object drawBehind = composer.y();
            if (backgroundChanged || drawBehind == emptySlot) {
                drawBehind = new androidx.compose.foundation.text.d(background, 3);
                composer.r(drawBehind);
            }
            // Modifier order is full width, background, remeasure callback, draw-behind, then
            // scroll on scrollState with false as its flag.
            Modifier rowModifier = ScrollKt.b(DrawModifierKt.d(measuredModifier, (Function1) drawBehind), scrollState, false);
            Arrangement.a_4.getClass();
            Arrangement.Horizontal startArrangement = Arrangement.b;
            Alignment.a_4.getClass();
            RowMeasurePolicy rowPolicy = RowKt.a(startArrangement, Alignment.Companion.k, composer, 0);
            OpaqueKey rowSourceKey = ComposerKt.a_4;
            int rowKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rowLocalMap = composer.o();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.s.getClass();
            Function0 rowNodeFactory = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(rowNodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, rowLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, rowKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, rowMaterialized, ComposeUiNode.Companion.d_2);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // 12 is the width of the leading and trailing spacers and the horizontal padding of
            // every tab.
            float horizontalSpacing = 12;
            Dp.Companion dpCompanion = Dp.b;
            SpacerKt.a(composer, SizeKt.s(rowCompanion, horizontalSpacing));
            // Every composer.N group opened in this method, this one around the tab loop and each
            // icon branch's group included, is closed by a matching composer.H.
            composer.N(143671588);
            for (MarketList market : (List<MarketList>) allMarkets) {
                Alignment.a_4.getClass();
                BiasAlignment center = Alignment.Companion.f;
                Modifier.Companion tabCompanion = Modifier.n;
                // Each tab is clipped, sized through SizeKt.g with 32, and bound to the requester
                // stored in requesters under its id, a map built from the same list.
                Modifier tabModifier = BringIntoViewRequesterKt.b(SizeKt.g(ClipKt.b(tabCompanion), 32, 0.0F, 2),
                        (BringIntoViewRequester) MapsKt.c(requesters, market.getId()));
                // The positioning callback is given tabPositions and this market, and is rebuilt
                // when either check reports a change.
                boolean positionChanged = composer.M(tabPositions) | composer.M(market);
                Object onPositioned = composer.y();
                if (positionChanged || onPositioned == Composer.Companion.b) {
                    onPositioned = new androidx.compose.foundation.contextmenu.c(tabPositions, 26, market);
                    composer.r(onPositioned);
                }
                Modifier positionedModifier = OnGloballyPositionedModifierKt.a(tabModifier, (Function1) onPositioned);
                // The click handler is rebuilt per tab when the market, scope, pager state or list
                // check changes; it also gets targetTabIdState, scrollRequestState and
                // scrollFlagState, the same state objects the effects receive.
                boolean clickChanged = composer.M(market) | composer.A(scope) | composer.M(pagerState) | composer.A(allMarkets);
                Object onTabClick = composer.y();
                if (clickChanged || onTabClick == Composer.Companion.b) {
                    onTabClick = new MarketTabClickHandler(market, scope, targetTabIdState, scrollRequestState, pagerState, allMarkets, scrollFlagState);
                    composer.r(onTabClick);
                }
                // The clickable modifier wraps the positioned one, then horizontal padding of 12
                // is added, then an IntrinsicSize.Max constraint.
                Modifier clickableModifier = IntrinsicKt.b(PaddingKt.k(ClickableKt.d(positionedModifier, false, null, null,
                        (Function0) onTabClick, 15), horizontalSpacing, 0.0F, 2), IntrinsicSize.Max);
                MeasurePolicy boxPolicy = BoxKt.d(center, false);
                OpaqueKey boxSourceKey = ComposerKt.a_4;
                int boxKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap boxLocalMap = composer.o();
                Modifier boxModifier = ComposedModifierKt.c(composer, clickableModifier);
                ComposeUiNode.s.getClass();
                Function0 tabNodeFactory = ComposeUiNode.Companion.b;
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                if (composer.g()) {
                    composer.E(tabNodeFactory);
                } else {
                    composer.p();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                Updater.d(composer, boxPolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.e;
                Updater.d(composer, boxLocalMap, setLocalMap);
                Integer boxKeyHashBoxed = boxKeyHash;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                Updater.a(composer, boxKeyHashBoxed, setCompositeKeyHash);
                Function1 applyOnAttach = ComposeUiNode.Companion.h;
                Updater.c(composer, applyOnAttach);
                Function2 setModifier = ComposeUiNode.Companion.d_2;
                Updater.d(composer, boxModifier, setModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.a;

                // Tab label row: optional icon followed by the title
                BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                Arrangement.a_4.getClass();
                RowMeasurePolicy labelPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48);
                int labelKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap labelLocalMap = composer.o();
                Modifier labelModifier = ComposedModifierKt.c(composer, tabCompanion);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                if (composer.g()) {
                    composer.E(tabNodeFactory);
                } else {
                    composer.p();
                }
                Updater.d(composer, labelPolicy, setMeasurePolicy);
                Updater.d(composer, labelLocalMap, setLocalMap);
                // This call takes the key hash and attach hook that the other node blocks pass to
                // Updater.a and Updater.c.
                com.google.android.datatransport.runtime.a_2.n(labelKeyHash, composer, setCompositeKeyHash, composer, applyOnAttach);
                Updater.d(composer, labelModifier, setModifier);
                RowScopeInstance labelScope = RowScopeInstance.a;
                // Bookmark tabs get a 16-size logo whose color depends on selection, hot-coins
                // tabs get a 16-size drawable icon, and all others get no icon; both icon branches
                // add a 4-wide spacer before the title.
                if (market.isBookmarkTab()) {
                    composer.N(545235954);
                    int marketId = market.getId();
                    long iconColor;
                    // Same id test as isSelected below: a null selectedId or a different id takes
                    // the unselected theme color.
                    if (selectedId == null || selectedId.intValue() != marketId) {
                        composer.N(545469694);
                        AppTheme.INSTANCE.getClass();
                        iconColor = AppTheme.colors(composer).tabIconUnselected;
                        composer.H();
                    } else {
                        composer.N(545358652);
                        AppTheme.INSTANCE.getClass();
                        iconColor = AppTheme.colors(composer).tabIconSelected;
                        composer.H();
                    }
                    // The chosen theme color goes through SingleValueAnimationKt.a, and the
                    // resulting Color value is what the logo receives.
                    LogosKt.BookmarkLogo(16, 0, ((Color) SingleValueAnimationKt.a(iconColor, null, null, composer, 0, 14).getValue()).a,
                            true, false, null, composer, 224310);
                    SpacerKt.a(composer, SizeKt.s(tabCompanion, 4));
                    composer.H();
                } else if (market.isHotCoinsTab()) {
                    composer.N(546159754);
                    // The icon is tinted with Color.h and uses the market title as its
                    // description.
                    Painter painter = PainterResources_androidKt.a(2131230983, 0, composer);
                    String iconDescription = market.getTitle();
                    Modifier iconModifier = SizeKt.n(tabCompanion, 16);
                    Color.b.getClass();
                    IconKt.a(painter, iconDescription, iconModifier, Color.h, composer, 3464, 0);
                    SpacerKt.a(composer, SizeKt.s(tabCompanion, 4));
                    composer.H();
                } else {
                    composer.N(546617190);
                    composer.H();
                }
                // Every tab title uses the same tabText color and tabLabel style whether or not it
                // is selected; selection affects only the bookmark icon color and the indicator
                // flag.
                String tabTitle = market.getTitle();
                TextStyle textStyle = TypeKt.AppTypography.tabLabel;
                AppTheme.INSTANCE.getClass();
                long textColor = AppTheme.colors(composer).tabText;
                TextAlign.b.getClass();
                TextKt.b(tabTitle, null, textColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 1, 0, null, textStyle,
                        composer, 0, 12607488, 113658);
                // Closes the label row holding the optional icon and the title.
                composer.s();

                // Selection indicator at the bottom of the tab
                Modifier indicatorModifier = boxScope.f(tabCompanion, Alignment.Companion.i);
                ColumnMeasurePolicy indicatorPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                int indicatorKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap indicatorLocalMap = composer.o();
                Modifier indicatorMaterialized = ComposedModifierKt.c(composer, indicatorModifier);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                if (composer.g()) {
                    composer.E(tabNodeFactory);
                } else {
                    composer.p();
                }
                Updater.d(composer, indicatorPolicy, setMeasurePolicy);
                Updater.d(composer, indicatorLocalMap, setLocalMap);
                com.google.android.datatransport.runtime.a_2.n(indicatorKeyHash, composer, setCompositeKeyHash, composer, applyOnAttach);
                Updater.d(composer, indicatorMaterialized, setModifier);
                ColumnScopeInstance indicatorScope = ColumnScopeInstance.a;
                int tabId = market.getId();
                // isSelected is passed as the visibility flag for the selectedTabIndicator
                // content; with a null selectedId it is false for every tab.
                boolean isSelected = selectedId != null && selectedId.intValue() == tabId;
                // The enter and exit callbacks are created only when their slots hold the Empty
                // sentinel; the enter transition joins the first with a second transition through
                // .b.
                Object enterSize = composer.y();
                Composer$Companion$Empty$1 emptyEntry = Composer.Companion.b;
                if (enterSize == emptyEntry) {
                    enterSize = new com.sylavio.compose.animatedtextdiff.e_2(0);
                    composer.r(enterSize);
                }
                EnterTransition enterTransition = EnterExitTransitionKt.s((Function1) enterSize)
                        .b(EnterExitTransitionKt.g(null, 3));
                Object exitSize = composer.y();
                if (exitSize == emptyEntry) {
                    exitSize = new coil3.svg.a_2(18);
                    composer.r(exitSize);
                }
                ExitTransition exitTransition = EnterExitTransitionKt.w((Function1) exitSize);
                ComposableSingletons$TradingMarketContentKt.INSTANCE.getClass();
                AnimatedVisibilityKt.c(indicatorScope, isSelected, null, enterTransition, exitTransition, null,
                        ComposableSingletons$TradingMarketContentKt.selectedTabIndicator, composer, 1600518, 18);
                // Closes the indicator column and then the tab box, in that order.
                composer.s();
                composer.s();
            }
            // Ends the tab-loop group; the trailing spacer and composer.s() that follow finish the
            // tab row.
            composer.H();
            SpacerKt.a(composer, SizeKt.s(Modifier.n, horizontalSpacing));
            composer.s();
            AppTheme.INSTANCE.getClass();
            // The divider sits between the tab row and the pager and uses the theme's divider
            // color.
            DividerKt.a(1, 48, 1, AppTheme.colors(composer).divider, composer, null);

            // Pager with one page per market
            Alignment.a_4.getClass();
            BiasAlignment.Vertical top = Alignment.Companion.k;
            // Page keys come from ListLookupFunction over allMarkets, rebuilt when the list check
            // reports a change.
            boolean keysChanged = composer.A(allMarkets);
            Object pageKey = composer.y();
            if (keysChanged || pageKey == Composer.Companion.b) {
                pageKey = new ListLookupFunction(allMarkets, 0);
                composer.r(pageKey);
            }
            // Pages are built by MarketPagerContent from the list, the background color and the
            // page-only fields; selectedMarketId and onMarketClick are not passed to it.
            PagerKt.a(pagerState, null, null, null, 0.0F, top, null, false, (Function1) pageKey, null, null, null,
                    ComposableLambdaKt.c(1303441166, new MarketPagerContent(allMarkets, background, this.extraItems, this.onContentPageChange, isExpanded, this.badgeCount, showHeader, title, onRetry, initialPage, this.onItemSelected, isLoading, onBookmarkToggle),
                    composer), composer, 1572864, 24576, 15294);
            // Closes the outer column opened before the tab row.
            composer.s();
            OpaqueKey endSourceKey = ComposerKt.a_4;
        } else {
            // Reached only when composer.q returns false, so none of the state, effects or nodes
            // above are set up on this pass.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
