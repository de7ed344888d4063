/*
 * Draws one order in the history list and passes its key, order and measured size to an effect.
 * For each order it remembers a BringIntoViewRequester and an integer size state, and both are
 * recreated when the order's stable key changes. The size state is written from the item's
 * remeasure callback and read back as a key of the effect. The effect lambda captures the outer
 * key, the order, the requester, the callback and the size state. OrderListItem draws the item
 * with a modifier that chains the remeasure callback and the requester.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class OrderHistoryItem implements Function4 {
    public final String key;
    public final Function1 onIndexChange;

    public OrderHistoryItem(String key, Function1 onIndexChange) {
        this.key = key;
        this.onIndexChange = onIndexChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        UiUserOrder uiUserOrder = (UiUserOrder) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // A null order throws NullPointerException here, before any slot is touched.
        uiUserOrder.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        // The requester and the measured size are remembered per order and reset when its stable key changes.
        boolean requesterKeyChanged = composer.M(uiUserOrder.getStableKey());
        Object requesterValue = composer.y();
        if (requesterKeyChanged || requesterValue == Composer.Companion.b) {
            requesterValue = BringIntoViewRequesterKt.a();
            composer.r(requesterValue);
        }
        BringIntoViewRequester requester = (BringIntoViewRequester) requesterValue;
        boolean sizeKeyChanged = composer.M(uiUserOrder.getStableKey());
        Object sizeValue = composer.y();
        if (sizeKeyChanged || sizeValue == Composer.Companion.b) {
            // Each new stable key starts the size at 0 until the first remeasure writes a value.
            sizeValue = SnapshotIntStateKt.a(0);
            composer.r(sizeValue);
        }
        MutableIntState measuredSize = (MutableIntState) sizeValue;
        String stableKey = uiUserOrder.getStableKey();
        Integer num = measuredSize.e();
        String key = this.key;
        // The non-short-circuit | runs every check each time, so a change found early does not
        // skip the later comparisons.
        boolean inputsChanged = composer.M(key) | composer.A(uiUserOrder) | composer.M(measuredSize) | composer.A(requester);
        Function1 function1 = this.onIndexChange;
        boolean effectChanged = inputsChanged | composer.M(function1);
        Object effect = composer.y();
        if (effectChanged || effect == Composer.Companion.b) {
            effect = new OrdersHistoryTabKt$OrderHistoryList$2$1$1$1(key, uiUserOrder, requester, function1, measuredSize, null);
            composer.r(effect);
        }
        // The effect is keyed on the outer key, the order's stable key and the current size value,
        // so a new measurement or a different order gives a different key set.
        EffectsKt.f(key, stableKey, num, (Function2) effect, composer);
        Modifier.Companion companion = Modifier.Companion;
        boolean sizeStateChanged = composer.M(measuredSize);
        Object onRemeasured = composer.y();
        if (sizeStateChanged || onRemeasured == Composer.Companion.b) {
            onRemeasured = new IntStateUpdater(measuredSize, 1);
            composer.r(onRemeasured);
        }
        OrdersHistoryTabKt.OrderListItem(((intValue >> 3) & 14) | 0, 0, composer, BringIntoViewRequesterKt.b(OnRemeasuredModifierKt.a(companion, (Function1) onRemeasured), requester), uiUserOrder);
        return Unit.INSTANCE;
    }
}
