/*
 * A Function0 whose result depends on kind. Kind 0 returns whatever SnapshotStateKt.g produces for
 * Boolean.FALSE. Every other kind returns Unit.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableBooleanStateFactory implements Function0 {
    public final int kind;

    public MutableBooleanStateFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is produced again on every invoke, so a caller that needs one shared
                // result must keep it.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
