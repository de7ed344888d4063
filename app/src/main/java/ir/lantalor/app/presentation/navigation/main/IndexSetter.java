/*
 * Adapts a one-argument callback to a Compose MutableIntState: each invoke unboxes its argument
 * and stores it as the state's int value.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSetter implements Function1 {
    public final MutableIntState indexState;

    public IndexSetter(MutableIntState indexState) {
        this.indexState = indexState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A non-Integer argument fails the cast with ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        this.indexState.setIntValue(((Integer) p1).intValue());
        return Unit.INSTANCE;
    }
}
