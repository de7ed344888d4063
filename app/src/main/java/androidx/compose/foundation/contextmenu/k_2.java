/*
 * Runs a stored action behind a stored boolean test on invoke and returns Unit. Variant 0 runs the
 * action only when the boolean is true. Variants 1, 2 and any other value run it only when the
 * boolean is false.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
    public final int a;
    public final boolean b;
    public final Function0 c;

    /**
     * The condition is captured once here, so invoke tests the value from construction time, not a
     * current one.
     */
    public k_2(boolean condition, Function0 action, int variant) {
        a = variant;
        b = condition;
        c = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.a;
        Function0 action = this.c;
        boolean condition = this.b;
        switch (variant) {
            case 0:
                {
                    PopupProperties popupProperties = ContextMenuUiKt.a_4;
                    if (condition) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
