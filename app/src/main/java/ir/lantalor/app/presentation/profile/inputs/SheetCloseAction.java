/*
 * On each invoke, builds a fresh coroutine block from the captured sheet state and onValueChange,
 * with null as its last constructor argument. It hands that block, together with the captured
 * scope and the flags value 3, to BuildersKt.c, and the variant field picks which of the two block
 * types is built.
 */
package ir.lantalor.app.presentation.profile.inputs;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SheetCloseAction implements Function0<Unit> {

    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function1 $onValueChange;
    // selects which coroutine block is launched
    public final int variant;

    public SheetCloseAction(CoroutineScope $scope, SheetState $sheetState, Function1 $onValueChange, int variant) {
        this.variant = variant;
        this.$scope = $scope;
        this.$sheetState = $sheetState;
        this.$onValueChange = $onValueChange;
    }

    @Override
    public Unit invoke() {
        // Only 0 is matched explicitly; 1 or any other value takes the default branch, so the
        // second block type is the fallback.
        switch (variant) {
            case 0:
                {
                    InputBottomSheetKt$InputBottomSheet$4$2$1$1$1$1 block = new InputBottomSheetKt$InputBottomSheet$4$2$1$1$1$1(
                            $sheetState, $onValueChange, null);
                    BuildersKt.c($scope, null, null, block, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    InputBottomSheetKt$InputBottomSheet$4$2$7$1$1 block = new InputBottomSheetKt$InputBottomSheet$4$2$7$1$1(
                            $sheetState, $onValueChange, null);
                    BuildersKt.c($scope, null, null, block, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
