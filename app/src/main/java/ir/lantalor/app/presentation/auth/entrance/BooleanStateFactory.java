/*
 * Wraps one boolean as a no-argument Kotlin function whose invoke returns SnapshotStateKt.g
 * applied to that boolean.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class BooleanStateFactory implements Function0 {
    public final int $$changed;
    public final boolean $targetState;

    public BooleanStateFactory(boolean z, int i) {
        this.$$changed = i;
        this.$targetState = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches make the same call, so any selector value, whether 0, 1 or anything
        // else, gives the same result.
        switch (this.$$changed) {
            case 0:
                return SnapshotStateKt.g(this.$targetState);
            case 1:
                return SnapshotStateKt.g(this.$targetState);
            default:
                return SnapshotStateKt.g(this.$targetState);
        }
    }
}
