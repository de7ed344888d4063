/*
 * A callback that passes a fixed index to onSelect: 1 when kind is 0, and 3 for any other kind.
 * MainScreenContent builds instances with kind 0 and kind 1 and hands both to HomeScreen.
 */
package ir.lantalor.app.presentation.navigation.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public SelectIndexAction(Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The index is boxed because onSelect is a raw Function1 taking an Object.
                Integer index = 1;
                this.onSelect.invoke(index);
                return Unit.INSTANCE;
            default:
                Integer index2 = 3;
                this.onSelect.invoke(index2);
                return Unit.INSTANCE;
        }
    }
}
