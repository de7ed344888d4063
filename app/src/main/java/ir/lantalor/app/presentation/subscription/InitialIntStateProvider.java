/*
 * Supplies, on each call, whatever SnapshotIntStateKt.a returns for the fixed argument 15, as a
 * no-argument Kotlin function.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

public final class InitialIntStateProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SnapshotIntStateKt.a(15);
    }
}
