/*
 * Extends a Modifier with a suspending pointer-input handler, a
 * ModifierExtKt$dismissOnDownwardPull handler built from the dismiss and can-dismiss callbacks and
 * a threshold run through the current Density. Both callbacks are wrapped in MutableState objects
 * before the handler captures them. The handler is cached in the composition and rebuilt only when
 * a composer check reports a change or no value is stored yet. composer.N and composer.H bracket
 * all of this work.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DismissOnDownwardPullModifier implements Function3 {
    public final Function0 canDismiss;
    public final Function0 onDismiss;
    public final float threshold;

    /**
     * The first Function0 becomes onDismiss and the second becomes canDismiss, the reverse of the
     * field order above.
     */
    public DismissOnDownwardPullModifier(Function0 function0, Function0 function02, float f) {
        this.onDismiss = function0;
        this.canDismiss = function02;
        this.threshold = f;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        composed.getClass();
        composer.N(831889745);
        OpaqueKey opaqueKey = ComposerKt.a_4;
        MutableState onDismissState = SnapshotStateKt.l(this.onDismiss, composer);
        MutableState canDismissState = SnapshotStateKt.l(this.canDismiss, composer);
        float thresholdPx = ((Density) composer.l(CompositionLocalsKt.h)).S1(this.threshold);
        boolean changed = composer.b(true) | composer.M(canDismissState) | composer.c(thresholdPx) | composer.M(onDismissState);
        Object handler = composer.y();
        // The bitwise | runs every composer check, even when an earlier one is true. A newly built
        // handler is stored with composer.r so later calls can reuse it.
        if (changed || handler == Composer.Companion.b) {
            handler = new ModifierExtKt$dismissOnDownwardPull$2$1$1(true, canDismissState, thresholdPx, onDismissState);
            composer.r(handler);
        }
        // Boolean.TRUE and the converted threshold are passed as keys next to the handler.
        Modifier pointerModifier = SuspendingPointerInputFilterKt.c(composed, Boolean.TRUE, Float.valueOf(thresholdPx), (PointerInputEventHandler) handler);
        composer.H();
        return pointerModifier;
    }
}
