/*
 * Captures every argument of one ModalBottomSheetContent call and replays that call whenever it is
 * invoked with a Composer. The fields follow the callee's parameter order, so invoke passes them
 * through one to one. Nothing is recomputed between invocations, so each replay sees the same box
 * scope, Animatable, coroutine scope, callbacks, sheet state and styling values that were captured
 * at construction.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetComposable implements Function2 {
    public final BoxScope boxScope;
    public final Animatable offsetAnimatable;
    public final CoroutineScope scope;
    /**
     * Passed on untouched; both the dismiss request and the confirmValueChange veto are handled
     * inside ModalBottomSheetContent.
     */
    public final Function0 onDismissRequest;
    public final Function1 confirmValueChange;
    public final Modifier modifier;
    public final Modifier sheetModifier;
    public final SheetState sheetState;
    public final float tonalElevation;
    public final Shape shape;
    /**
     * containerColor and contentColor are Compose Color values carried in their packed long form.
     */
    public final long containerColor;
    public final long contentColor;
    public final float peekHeight;
    public final Function2 dragHandle;
    public final Function2 sheetContent;
    public final Function1 onStateChange;
    /**
     * The caller's composable body, passed as the last content argument of
     * ModalBottomSheetContent.
     */
    public final ComposableLambdaImpl content;

    public ModalBottomSheetComposable(BoxScope boxScope, Animatable animatable, CoroutineScope coroutineScope, Function0 function0, Function1 function1, Modifier modifier, Modifier modifier2, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, Function2 function2, Function2 function22, Function1 function12, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.boxScope = boxScope;
        this.offsetAnimatable = animatable;
        this.scope = coroutineScope;
        this.onDismissRequest = function0;
        this.confirmValueChange = function1;
        this.modifier = modifier;
        this.sheetModifier = modifier2;
        this.sheetState = sheetState;
        this.tonalElevation = f;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.peekHeight = f2;
        this.dragHandle = function2;
        this.sheetContent = function22;
        this.onStateChange = function12;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int b = RecomposeScopeImplKt.updateChangedFlags(7 | 64);
        // Adding or reordering a parameter means changing the fields, the constructor and this
        // call together, because the order here must match ModalBottomSheetContent.
        ModalBottomSheetKt.ModalBottomSheetContent(this.boxScope, this.offsetAnimatable, this.scope, this.onDismissRequest, this.confirmValueChange, this.modifier, this.sheetModifier, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.peekHeight, this.dragHandle, this.sheetContent, this.onStateChange, this.content, composer, b);
        return Unit.INSTANCE;
    }
}
