/*
 * A no-argument callback that builds one of two coroutine body objects, each holding the sheet
 * state and onDismiss, and passes it to BuildersKt.c with the stored scope. Variant 0 uses
 * FaqModalKt$FaqModal$1$1$4$1$1$4$1$1$1, and any other variant uses
 * FaqModalKt$FaqModal$1$1$1$1$1$1. FaqModalContent builds it with variant 1 for its close button.
 */
package ir.lantalor.app.presentation.profile.faq;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FaqModalLaunchAction implements Function0 {
    // Selects which of the two merged coroutine launches runs.
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    /**
     * variant is stored as given. Only 0 selects the first body, so 1, 2 or -1 all select the
     * second.
     */
    public FaqModalLaunchAction(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new body object is built on every invoke(), so repeated calls never reuse one.
                BuildersKt.c(
                        this.scope,
                        null,
                        null,
                        new FaqModalKt$FaqModal$1$1$4$1$1$4$1$1$1(
                                this.sheetState, this.onDismiss, null),
                        3);
                // invoke() returns Unit.INSTANCE as soon as BuildersKt.c returns. It does not wait on
                // the coroutine body.
                return Unit.INSTANCE;
            default:
                BuildersKt.c(
                        this.scope,
                        null,
                        null,
                        new FaqModalKt$FaqModal$1$1$1$1$1$1(
                                this.sheetState, this.onDismiss, null),
                        3);
                return Unit.INSTANCE;
        }
    }
}
