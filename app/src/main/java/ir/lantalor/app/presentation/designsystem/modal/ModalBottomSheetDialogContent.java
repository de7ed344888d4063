/*
 * Wraps a call to ModalBottomSheetDialogKt.ModalBottomSheetDialog as a two-argument composable
 * callback. It captures the dismiss callback, the sheet properties, the Animatable and the content
 * lambda, and forwards them with the given Composer on each call.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetDialogContent implements Function2 {
    public final Function0 $onDismissRequest;
    public final ModalBottomSheetProperties $properties;
    public final Animatable $animatable;
    public final ComposableLambdaImpl $content;

    /**
     * The trailing int parameter is accepted but not kept.
     */
    public ModalBottomSheetDialogContent(Function0 function0, ModalBottomSheetProperties modalBottomSheetProperties, Animatable animatable, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$onDismissRequest = function0;
        this.$properties = modalBottomSheetProperties;
        this.$animatable = animatable;
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The change flags come from a fixed constant. The second invoke argument is not read.
        int changed = RecomposeScopeImplKt.a(3633);
        ModalBottomSheetDialogKt.ModalBottomSheetDialog(this.$onDismissRequest, this.$properties, this.$animatable, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
