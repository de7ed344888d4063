/*
 * Renders one lazy-list item: a button with a fixed label and extra padding, whose click action is
 * a DismissSheetAction built from the captured scope, sheet state and dismiss callback. The three
 * values are fixed at construction. The Composer passed to invoke decides whether the body runs or
 * is skipped, and it caches the action so that a new one is built only when one of the three is
 * reported changed.
 */
package ir.lantalor.app.presentation.profile.faq;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class FaqDismissButtonItem implements Function3 {
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function0<kotlin.Unit> $onDismiss;
    
    public FaqDismissButtonItem(SheetState $sheetState, Function0<kotlin.Unit> $onDismiss, CoroutineScope $scope) {
        this.$scope = $scope;
        this.$sheetState = $sheetState;
        this.$onDismiss = $onDismiss;
    }
    
    @Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // Untyped entry point that unboxes the third argument as an int flag set, calls the typed
        // overload and always returns Unit.
        invoke((androidx.compose.foundation.lazy.LazyItemScope) p1, (androidx.compose.runtime.Composer) p2, ((java.lang.Number) p3).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    public final void invoke(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.lazy.LazyItemScope $this$null, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int it) {
        // If neither bit 2 nor bit 4 of the flags is set, one of them is added based on whether
        // the composer reports the item scope changed: 4 if it did, 2 if it did not.
        if ((it & 6) == 0) {
            it |= $composer.changed($this$null) ? 4 : 2;
        }
        // The second argument is false only when the flags masked by 0x13 equal 18. For example,
        // flags 6 mask to 2 and pass true, while flags 18 mask to 18 and pass false, so the else
        // branch skips the group.
        if ($composer.q(it & 1, (it & 0x13) != 18)) {
            Modifier itemModifier = LazyItemScope.c($this$null, Modifier.Companion);
            Modifier paddedModifier = PaddingKt.m(itemModifier, 0.0F, 30, 0.0F, 0.0F, 13);
            boolean scopeChanged = $composer.changedInstance($scope);
            boolean sheetChanged = scopeChanged | $composer.changed($sheetState);
            boolean dismissChanged = sheetChanged | $composer.changed($onDismiss);
            Object onClick = $composer.rememberedValue();
            // The check covers the scope, the sheet state and the callback. If any of them
            // changed, the remembered action would still hold the old values, so a new action is
            // built and stored in the same slot.
            if (dismissChanged || onClick == Composer.Companion.b) {
                onClick = new DismissSheetAction($scope, $sheetState, $onDismiss, 0);
                $composer.updateRememberedValue(onClick);
            }
            AppButtonKt.AppButton("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", paddedModifier, false, false, null, null,
                    false, 0.0F, null, 0.0F, (Function0) onClick, $composer, 6, 0, 1020);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
