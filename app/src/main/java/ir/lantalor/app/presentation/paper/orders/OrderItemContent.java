/*
 * Renders one order row from a UiUserOrder. It keeps a BringIntoViewRequester and a
 * MutableIntState, both checked against the order's stable key. It builds an
 * OpenOrdersTabKt$OpenOrdersList$2$1$1$1 block from this.key, the order, the requester,
 * onExpandRequest and the int state. It passes that block to EffectsKt.f together with the key,
 * the stable key and the int's current value. Finally it draws OrderCard with a modifier chained
 * from a WidthStateUpdater on that int state and the requester.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import ir.lantalor.app.presentation.model.UiUserOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class OrderItemContent implements Function4 {

    public final String key;
    public final Function1 onExpandRequest;
    public final OpenOrdersViewModel.UiState uiState;
    public final Function1 onOrderAction;

    public OrderItemContent(String key, Function1 onExpandRequest, OpenOrdersViewModel.UiState uiState, Function1 onOrderAction) {
        this.key = key;
        this.onExpandRequest = onExpandRequest;
        this.uiState = uiState;
        this.onOrderAction = onOrderAction;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ((Integer) o).getClass();
        UiUserOrder uiUserOrder = (UiUserOrder) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        uiUserOrder.getClass();
        OpaqueKey key = ComposerKt.a_4;
        // The requester and the int state below are both checked against getStableKey, so they
        // follow the order's identity, not the row's position.
        boolean requesterInvalid = composer.M(uiUserOrder.getStableKey());
        Object requesterValue = composer.y();
        Composer.a_4.getClass();
        if (requesterInvalid || requesterValue == Composer.Companion.b) {
            requesterValue = BringIntoViewRequesterKt.a();
            composer.r(requesterValue);
        }
        BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) requesterValue;
        boolean heightInvalid = composer.M(uiUserOrder.getStableKey());
        Object heightValue = composer.y();
        if (heightInvalid || heightValue == Composer.Companion.b) {
            heightValue = SnapshotIntStateKt.a(0);
            composer.r(heightValue);
        }
        MutableIntState mutableIntState = (MutableIntState) heightValue;
        String stableKey = uiUserOrder.getStableKey();
        // The int's current value is one of the three values passed to EffectsKt.f alongside
        // this.key and the stable key, so a new value read here changes that call's arguments.
        int measuredHeight = mutableIntState.e();
        // The five checks are joined with the non-short-circuiting |, so every check runs on each
        // pass even after one returns true.
        boolean effectInvalid = composer.M(this.key) | composer.A(uiUserOrder) | composer.M(mutableIntState) | composer.A(bringIntoViewRequester) | composer.M(this.onExpandRequest);
        Object effectBlock = composer.y();
        Function1 onExpandRequest = this.onExpandRequest;
        if (effectInvalid || effectBlock == Composer.Companion.b) {
            effectBlock = new OpenOrdersTabKt$OpenOrdersList$2$1$1$1(this.key, uiUserOrder, bringIntoViewRequester, onExpandRequest, mutableIntState, null);
            composer.r(effectBlock);
        }
        EffectsKt.f(this.key, stableKey, Integer.valueOf(measuredHeight), (Function2) effectBlock, composer);
        Modifier.Companion companion = Modifier.n;
        boolean sizeCallbackInvalid = composer.M(mutableIntState);
        Object sizeCallback = composer.y();
        if (sizeCallbackInvalid || sizeCallback == Composer.Companion.b) {
            sizeCallback = new WidthStateUpdater(mutableIntState, 0);
            composer.r(sizeCallback);
        }
        Modifier itemModifier = BringIntoViewRequesterKt.b(OnRemeasuredModifierKt.a(companion, (Function1) sizeCallback), bringIntoViewRequester);
        // contains reads the uiState captured at construction, so it changes only when a new
        // OrderItemContent is built with newer state.
        boolean contains = this.uiState.cancellingOrderIds.contains(uiUserOrder.getId());
        Function1 onOrderAction = this.onOrderAction;
        boolean actionInvalid = composer.M(onOrderAction) | composer.A(uiUserOrder);
        Object orderAction = composer.y();
        if (actionInvalid || orderAction == Composer.Companion.b) {
            // The callback is built with mode 2 and the current UiUserOrder, binding the card's
            // action to this row's order.
            orderAction = new OrdersActionCallback(onOrderAction, 2, uiUserOrder);
            composer.r(orderAction);
        }
        // intValue & 0x70 keeps only bits 4 to 6 of the incoming flags: 0x7F becomes 0x70 and 0x0F
        // becomes 0.
        OpenOrdersTabKt.OrderCard(itemModifier, uiUserOrder, contains, (Function0) orderAction, composer, intValue & 0x70);
        return Unit.INSTANCE;
    }
}
