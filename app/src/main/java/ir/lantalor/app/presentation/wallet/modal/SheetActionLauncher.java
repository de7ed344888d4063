/*
 * A shared no-argument callback that several sheets use, with its behavior chosen by the variant.
 * Variants 0 to 8 read the three stored objects as a coroutine scope, a sheet state and an action.
 * Each of these variants builds a new block for one specific modal, passes it the sheet state and
 * action, and hands it to BuildersKt.c with the scope. Any other variant reads the objects as a
 * callback, a selection set and an item list instead, and reports a boolean to the callback. The
 * caller has to store objects that match the chosen variant, or the casts fail.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetActionLauncher implements Function0 {

    /**
     * Values 0 to 8 select a modal-specific block; any other value selects the selection-size
     * check.
     */
    public final int variant;

    /**
     * This is a CoroutineScope for variants 0 to 8 and a Function1 for any other variant.
     */
    public final Object scopeOrCallback;

    /**
     * This is a SheetState for variants 0 to 8 and a SnapshotStateSet for any other variant.
     */
    public final Object stateOrSelection;

    /**
     * This is a Function0 action for variants 0 to 8 and a List of items for any other variant.
     */
    public final Object actionOrItems;

    /**
     * The variant is the second constructor argument; the first, third and fourth arguments fill
     * the three object fields in that order.
     */
    public SheetActionLauncher(Object obj, int i, Object obj2, Object obj3) {
        this.variant = i;
        this.scopeOrCallback = obj;
        this.stateOrSelection = obj2;
        this.actionOrItems = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // If the stored objects do not have the types this variant expects, the casts below
            // throw a ClassCastException before any block is created.
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                // Variants 0 and 1 both belong to the delist modal, but each builds a different
                // nested block class.
                BuildersKt.c(scope, null, null, new DelistModalKt$DelistModal$1$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                BuildersKt.c(scope, null, null, new DelistModalKt$DelistModal$1$2$3$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                // This variant belongs to the line chart modal.
                BuildersKt.c(scope, null, null, new LineChartModalKt$LineChartModal$1$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                // Variants 3 and 4 both belong to the petties modal, but each builds a different
                // nested block class.
                BuildersKt.c(scope, null, null, new PettiesModalKt$PettiesModal$1$2$1$1$4$2$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                BuildersKt.c(scope, null, null, new PettiesModalKt$PettiesModal$1$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                // This variant belongs to the pie chart modal.
                BuildersKt.c(scope, null, null, new PieChartModalKt$PieChartModal$1$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                // Variants 6, 7 and 8 all belong to the transfer modal, and each builds its own
                // nested block class.
                BuildersKt.c(scope, null, null, new TransferModalKt$TransferModal$1$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                BuildersKt.c(scope, null, null, new TransferModalKt$TransferModal$1$2$4$1$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.scopeOrCallback;
                SheetState sheetState = (SheetState) this.stateOrSelection;
                Function0 action = (Function0) this.actionOrItems;
                BuildersKt.c(scope, null, null, new TransferModalKt$TransferModal$1$2$4$2$1$1(sheetState, action, null), 3);
                return Unit.INSTANCE;
            }
            // Every variant not matched above lands here, including negative values.
            default: {
                Function1 callback = (Function1) this.scopeOrCallback;
                SnapshotStateSet selection = (SnapshotStateSet) this.stateOrSelection;
                List items = (List) this.actionOrItems;
                // Reports whether the selection differs in size from the full list.
                callback.invoke(selection.size() != items.size());
                return Unit.INSTANCE;
            }
        }
    }
}
