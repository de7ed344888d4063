/*
 * When invoked, this confirm handler passes onConfirm a List built from the ids currently in
 * selectedIds. It also passes a new ClickCallbackRunner built from the same scope, sheetState and
 * onDismiss. The receiver therefore gets both the chosen ids and a callback that carries the
 * sheet's dismissal inputs. All five inputs are final fields set once in the constructor.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmSelectionAction implements Function0 {

    // ── Capture inventory ─────────────────────────────────────────────────────────
    public final Function2       onConfirm;
    public final SnapshotStateSet selectedIds;
    public final CoroutineScope   scope;
    public final SheetState       sheetState;
    public final Function0        onDismiss;

    public ConfirmSelectionAction(Function2 function2, SnapshotStateSet snapshotStateSet, CoroutineScope coroutineScope, SheetState sheetState, Function0 function0) {
        this.onConfirm = function2;
        this.selectedIds = snapshotStateSet;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        // The set is read at call time, not at construction, so ids added or removed after this
        // object was built are included.
        List list = CollectionsKt.m0(this.selectedIds);
        this.onConfirm.invoke(
                list, new ClickCallbackRunner(this.scope, 3, this.sheetState, this.onDismiss)
        );
        return Unit.INSTANCE;
    }
}
