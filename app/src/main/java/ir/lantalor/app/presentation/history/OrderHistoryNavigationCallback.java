/*
 * A no-argument callback whose effect depends on the variant given at construction. Variants 0 to
 * 2 store the Type, Side or Status picker in a MutableState target, and variants 3 to 5 clear that
 * state to null. Any other variant navigates a NavController target to the route built for the
 * auth entrance screen. The target is typed Object, so the variant must match the target's real
 * type, or the cast throws ClassCastException.
 */
package ir.lantalor.app.presentation.history;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.navigation.NavExtensionsKt;
import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderHistoryNavigationCallback implements Function0 {
    public final int variant;
    public final Object target;

    public OrderHistoryNavigationCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(OrderHistoryFilterPicker.Type);
                break;
            case 1:
                ((MutableState) this.target).setValue(OrderHistoryFilterPicker.Side);
                break;
            case 2:
                ((MutableState) this.target).setValue(OrderHistoryFilterPicker.Status);
                break;
            case 3:
                ((MutableState) this.target).setValue(null);
                break;
            case 4:
                ((MutableState) this.target).setValue(null);
                break;
            case 5:
                ((MutableState) this.target).setValue(null);
                break;
            default:
                // The route comes from buildRouteWithoutQuery with an empty string array, so no
                // extra strings are passed.
                NavController.c((NavController) this.target, NavExtensionsKt.buildRouteWithoutQuery(Screen.AuthEntrance.INSTANCE, new String[0]));
                break;
        }
        return Unit.INSTANCE;
    }
}
