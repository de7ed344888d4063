/*
 * Renders one page of the paper-trading orders area inside a box node: kind 0 shows the
 * open-orders tab, kind 1 the order-history tab, and any other kind the assets tab. Each call
 * receives an item scope, a Composer and changed flags. When composer.q allows, the call opens a
 * reusable node, applies a modifier built from tab, host and padding, reads the matching view
 * model's UiState and calls the tab composable with remembered callbacks. The two order tabs turn
 * row selection into an OrderListTarget through OrderTargetCallback, and target gives the tab an
 * orderKey only when it is of the matching subtype.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModel;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.paper.main.PaperTradeActionHandler;
import ir.lantalor.app.presentation.paper.main.PaperTradeSelectionHandler;
import ir.lantalor.app.presentation.paper.main.SelectionStateSetter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Model, target and onSelect change type with kind, so invoke treats the same fields as three
 * different argument sets.
 */
public final class OrdersItemContent implements Function3 {

    /**
     * Cast in invoke to OpenOrdersViewModel for kind 0, PaperOrderHistoryViewModel for kind 1 and
     * PaperTradeAssetsViewModel otherwise; any other pairing throws ClassCastException.
     */
    public final ViewModel model;
    /**
     * An OrderListTarget for kinds 0 and 1, read only for its orderKey; for any other kind it must
     * be a PaperTradeSelectionHandler, which is handed to AssetsTab.
     */
    public final Object target;
    /**
     * Passed with tab and host to ordersTabModifier, which builds the box modifier in every kind.
     */
    public final float padding;
    public final OrdersTab tab;
    public final SelectionStateSetter host;
    /**
     * Keys the remembered coordinator callback in every kind, so a new coordinator instance
     * rebuilds only that callback and leaves the view-model callbacks in place.
     */
    public final PaperOrdersCoordinatorViewModel coordinator;
    /**
     * For kinds 0 and 1 it receives the OrderListTarget built by OrderTargetCallback; for any
     * other kind it is cast to PaperTradeActionHandler.
     */
    public final Function1 onSelect;
    /**
     * Selects the branch in invoke: 0 gives open orders, 1 gives history, and anything else gives
     * assets.
     */
    public final int kind;

    /**
     * Callers must pair kind with matching model, target and onSelect types, because invoke casts
     * them without checking.
     */
    public OrdersItemContent(
            OrdersTab tab,
            SelectionStateSetter host,
            float padding,
            ViewModel model,
            PaperOrdersCoordinatorViewModel coordinator,
            Object target,
            Function1 onSelect, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.host = host;
        this.padding = padding;
        this.model = model;
        this.coordinator = coordinator;
        this.target = target;
        this.onSelect = onSelect;
    }

    /**
     * Every branch either emits the box with its tab content or skips the group, and then returns
     * Unit.
     */
    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function1 onSelect = this.onSelect;
        Object target = this.target;
        PaperOrdersCoordinatorViewModel coordinator = this.coordinator;
        ViewModel model = this.model;
        switch (kind) {
            case 0: {
                OpenOrdersViewModel openOrdersViewModel = (OpenOrdersViewModel) model;
                PaperOrdersCoordinatorViewModel.OrderListTarget target2 = (PaperOrdersCoordinatorViewModel.OrderListTarget) target;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // The low changed bit, and whether the 0x11 bits differ from 16, are passed to
                // composer.q. When it returns false the branch calls skipToGroupEnd, so the
                // content from the last composition stays as it was.
                if (composer.q(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Because this modifier depends only on tab, host and padding, all three kinds
                    // build their box modifier the same way.
                    Modifier modifier = OrdersTabsKt.ordersTabModifier(Modifier.Companion, tab, host, padding, composer, 3078);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                    // Long.hashCode folds the 64-bit value from composer.m() into an int by XOR of
                    // its two halves; for example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 ctor = ComposeUiNode.Companion.b;
                    // Creating a node needs an applier. Without one, invalidApplier is called, and
                    // throw null is reached only if that call returns.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Inside the reusable node, createNode runs only while inserting; otherwise
                    // useNode takes the existing node, so a recomposition does not build a new
                    // layout node each pass.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, hash and materialized modifier go to Updater
                    // with ComposeUiNode.Companion fields while the node is open, before the tab
                    // content is emitted into it.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, nodeModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // UiState is read once, during composition, and passed whole to OpenOrdersTab.
                    OpenOrdersViewModel.UiState uiState = openOrdersViewModel.getUiState();
                    // Each callback is remembered and recreated only when its key changes.
                    boolean keyChanged = composer.changedInstance(openOrdersViewModel);
                    // Remembered slots are matched by position, so these rememberedValue calls
                    // must run in the same order on every pass. Adding, removing or reordering one
                    // would hand a value built for one callback to another.
                    Object remembered = composer.rememberedValue();
                    // A slot equal to Composer.Companion.b also forces a new instance, even when
                    // the key has not changed.
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$1$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(openOrdersViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$2$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function02 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(openOrdersViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$3$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function03 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(openOrdersViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$4$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function04 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(openOrdersViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$5$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function05 = (Function0) (KFunction) remembered;
                    // This callback is keyed on coordinator rather than the view model, so
                    // replacing the coordinator rebuilds only this one.
                    keyChanged = composer.changedInstance(coordinator);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$6$1(coordinator);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 coordinatorCallback = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(openOrdersViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$3$1$7$1(openOrdersViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // The seventh remembered callback takes an argument, so it is cast to
                    // Function1 rather than Function0.
                    Function1 itemCallback = (Function1) (KFunction) remembered;
                    PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder order;
                    // orderKey stays null unless target is an OpenOrder; a HistoryOrder target
                    // leaves the open-orders tab with no key.
                    if (target2 instanceof PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder) {
                        order = (PaperOrdersCoordinatorViewModel.OrderListTarget.OpenOrder) target2;
                    } else {
                        order = null;
                    }
                    String orderKey = order != null ? order.orderKey : null;
                    // Here changed compares onSelect by equality rather than identity. The wrapper
                    // uses kind 1, so a selected row reaches onSelect as an OpenOrder target.
                    keyChanged = composer.changed(onSelect);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrderTargetCallback(onSelect, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // Argument position matters here. The five view-model callbacks all share the
                    // Function0 type, so swapping two of them would rebind actions without any
                    // type error.
                    OpenOrdersTabKt.OpenOrdersTab(uiState, function0, function02, function03, function04, function05,
                            coordinatorCallback, itemCallback, orderKey, (Function1) remembered, composer, 0);
                    // endNode closes the node opened by startReusableNode. It must follow the tab
                    // call so that the tab's content is emitted inside the box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors kind 0 for order history, with four view-model callbacks, one coordinator
            // callback and no per-item callback.
            case 1: {
                PaperOrderHistoryViewModel historyViewModel = (PaperOrderHistoryViewModel) model;
                PaperOrdersCoordinatorViewModel.OrderListTarget target3 = (PaperOrdersCoordinatorViewModel.OrderListTarget) target;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (composer.q(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Modifier modifier = OrdersTabsKt.ordersTabModifier(Modifier.Companion, tab, host, padding, composer, 3078);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                    int hash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 ctor = ComposeUiNode.Companion.b;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, nodeModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    PaperOrderHistoryViewModel.UiState uiState2 = historyViewModel.getUiState();
                    boolean keyChanged = composer.changedInstance(historyViewModel);
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$4$1$1$1(historyViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function06 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(historyViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$4$1$2$1(historyViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function07 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(historyViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$4$1$3$1(historyViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function08 = (Function0) (KFunction) remembered;
                    keyChanged = composer.changedInstance(historyViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$4$1$4$1(historyViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function09 = (Function0) (KFunction) remembered;
                    // As in kind 0, the coordinator callback is keyed on coordinator, and it takes
                    // the fifth slot here.
                    keyChanged = composer.changedInstance(coordinator);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$4$1$5$1(coordinator);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function010 = (Function0) (KFunction) remembered;
                    PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder order;
                    // orderKey is set only for a HistoryOrder target; an OpenOrder target leaves
                    // the history tab without a key.
                    if (target3 instanceof PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder) {
                        order = (PaperOrdersCoordinatorViewModel.OrderListTarget.HistoryOrder) target3;
                    } else {
                        order = null;
                    }
                    String orderKey = order != null ? order.orderKey : null;
                    keyChanged = composer.changed(onSelect);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        // Kind 0 makes OrderTargetCallback wrap the selected string as a
                        // HistoryOrder.
                        remembered = new OrderTargetCallback(onSelect, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Unlike OpenOrdersTab, no per-item view-model callback is passed, so row
                    // selection reaches onSelect only through the wrapper.
                    OrdersHistoryTabKt.OrdersHistoryTab(uiState2, function06, function07, function08, function09, function010,
                            orderKey, (Function1) remembered, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 renders assets. Here target and onSelect are handlers
            // passed straight to AssetsTab, not order-target wrappers.
            default: {
                PaperTradeAssetsViewModel assetsViewModel = (PaperTradeAssetsViewModel) model;
                PaperTradeSelectionHandler selectionHandler = (PaperTradeSelectionHandler) target;
                PaperTradeActionHandler actionHandler = (PaperTradeActionHandler) onSelect;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (composer.q(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    Modifier modifier = OrdersTabsKt.ordersTabModifier(Modifier.Companion, tab, host, padding, composer, 3078);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.b, false);
                    int hash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 ctor = ComposeUiNode.Companion.b;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, nodeModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Only five fields of the assets UiState reach AssetsTab. They are unpacked
                    // here, while the order tabs receive their state whole.
                    boolean hideZeroBalances = assetsViewModel.getUiState().hideZeroBalances;
                    WalletPortfolio walletPortfolio = assetsViewModel.getUiState().portfolio;
                    // A null portfolio becomes EmptyList.INSTANCE, so AssetsTab is not given a
                    // null list when no portfolio exists.
                    List wallets = walletPortfolio != null ? walletPortfolio.wallets : EmptyList.INSTANCE;
                    boolean isLoading = assetsViewModel.getUiState().isLoading;
                    boolean hasLoaded = assetsViewModel.getUiState().hasLoaded;
                    Throwable error = assetsViewModel.getUiState().error;
                    // Two callbacks keyed on the assets view model come first, then the one keyed
                    // on coordinator. The order of these remember calls must stay fixed; the
                    // argument order below does not affect the slots.
                    boolean keyChanged = composer.changedInstance(assetsViewModel);
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$5$1$1$1(assetsViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction kFunction = (KFunction) remembered;
                    keyChanged = composer.changedInstance(assetsViewModel);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$5$1$2$1(assetsViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    KFunction kFunction2 = (KFunction) remembered;
                    keyChanged = composer.changedInstance(coordinator);
                    remembered = composer.rememberedValue();
                    if (keyChanged || remembered == Composer.Companion.b) {
                        remembered = new OrdersSectionKt$ordersListSection$5$1$3$1(coordinator);
                        composer.updateRememberedValue(remembered);
                    }
                    // The coordinator callback was remembered last but is passed first among the
                    // three Function0 arguments, ahead of the two view-model callbacks.
                    AssetsTabKt.AssetsTab(wallets, isLoading, hideZeroBalances, hasLoaded, error,
                            (Function0) (KFunction) remembered, (Function0) kFunction, (Function0) kFunction2,
                            selectionHandler, actionHandler, composer, 0);
                    // As in the other kinds, the box closes only after AssetsTab has emitted its
                    // content.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
