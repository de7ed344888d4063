/*
 * Wraps a target in a Function0 whose effect depends on kind. Kinds 0 to 2 call the target
 * Function1 with false, and kind 3 calls it with true. Any other kind reads a ScrollState and
 * returns a Boolean instead of Unit.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileClickAction implements Function0 {
    public final int kind;
    /**
     * The target must be a Function1 for kinds 0 to 3 and a ScrollState for any other kind, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ProfileClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            case 1:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            case 2:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            case 3:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;

            // A value of 9 or below gives false and 10 or above gives true, autoboxed to Boolean.
            default:
                // Whether the scroll position has passed 10 pixels
                return ((SnapshotMutableIntStateImpl) ((ScrollState) this.target).a).e() >= 10;
        }
    }
}
