/*
 * Holds every argument of one NobitaCustomizedModalBottomSheet call together with the caller's
 * changed and default bitmasks, and repeats that call when invoked with a Composer. The fields
 * follow the callee's parameter order and are used as they were captured, so a repeated call sees
 * exactly the values stored at construction. Only the first changed mask is adjusted before it is
 * passed on.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetWrapper implements Function2 {
    /**
     * Given to the sheet as its dismiss callback and used as its first argument.
     */
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final String analyticsName;
    public final Function0 onVisited;
    public final SheetState sheetState;
    public final float tonalElevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float peekHeight;
    /**
     * Passed separately from containerColor; the sheet forwards it to the Scrim layer.
     */
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 sheetContent;
    public final Function1 onStateChange;
    /**
     * May be null, in which case ModalBottomSheetContentLambda composes no snackbar host.
     */
    public final SnackbarHostState snackbarHostState;
    public final ComposableLambdaImpl content;
    /**
     * $changed and $changed1 are the caller's two changed bitmasks; $default is passed through as
     * the last argument without any change.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public ModalBottomSheetWrapper(Function0 function0, Modifier modifier, String str, Function0 function02, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, long j3, Function2 function2, Function2 function22, Function1 function1, SnackbarHostState snackbarHostState, ComposableLambdaImpl composableLambdaImpl, int i, int i2, int i3) {
        this.onDismiss = function0;
        this.modifier = modifier;
        this.analyticsName = str;
        this.onVisited = function02;
        this.sheetState = sheetState;
        this.tonalElevation = f;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.peekHeight = f2;
        this.scrimColor = j3;
        this.dragHandle = function2;
        this.sheetContent = function22;
        this.onStateChange = function1;
        this.snackbarHostState = snackbarHostState;
        this.content = composableLambdaImpl;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $changed is ORed with 1 before updateChangedFlags, but $changed1 is not, so only the
        // first mask gains its lowest bit. For example, a $changed of 0b100 becomes 0b101 before
        // the update, and $default goes through raw.
        ModalBottomSheetKt.NobitaCustomizedModalBottomSheet(this.onDismiss, this.modifier, this.analyticsName, this.onVisited, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.peekHeight, this.scrimColor, this.dragHandle, this.sheetContent, this.onStateChange, this.snackbarHostState, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
