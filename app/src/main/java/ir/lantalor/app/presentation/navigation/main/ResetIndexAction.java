/*
 * A callback that writes 0 into the captured MutableIntState each time it runs.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetIndexAction implements Function0 {
    public final int kind;
    public final MutableIntState indexState;

    /**
     * Any int is accepted for kind. Both branches of invoke perform the same write of 0.
     */
    public ResetIndexAction(MutableIntState indexState, int kind) {
        this.kind = kind;
        this.indexState = indexState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
            default:
                this.indexState.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
