/*
 * Serves as a four-argument composable callback whose behaviour depends on `mode`. Modes 0 and 1
 * act as slot content for an async image's loading and error states and run an optional
 * `Function2` composable. Any other mode draws an icon button around a painter. Arguments arrive
 * as scope, state or painter, composer, and change flags, and every branch returns `Unit`.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AsyncImageStateContent implements Function4 {
    /**
     * Selects the branch in `invoke`: 0 for loading, 1 for error, and any other value for the icon
     * button. The constructor does not check the value.
     */
    public final int mode;
    /**
     * Cast according to mode: a `Function2` composable for modes 0 and 1, which may be null, or a
     * `Function0` click handler otherwise.
     */
    public final Function content;

    public AsyncImageStateContent(Function function, int i) {
        this.mode = i;
        this.content = function;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int mode = this.mode;

        Function content = this.content;
        switch (mode) {
            case 0:
                Function2 function2 = (Function2) content;
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) p1;
                AsyncImagePainter.State.Loading it = (AsyncImagePainter.State.Loading) p2;
                Composer composer = (Composer) p3;
                int intValue = ((Integer) p4).intValue();
                subcomposeAsyncImageScope.getClass();
                it.getClass();
                // `composer.q` decides from the flag bits whether to run the body. When it returns
                // false, `F()` lets the composer skip this content.
                if (composer.q(intValue & 1, (intValue & 129) != 128)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // A null content still opens and closes a group under its own key, so the
                    // composer sees balanced groups with nothing emitted inside.
                    if (function2 == null) {
                        composer.N(-1646309820);
                    } else {
                        composer.N(1470913885);
                        // The nested composable receives the same composer and a flags value of 0.
                        function2.invoke(composer, 0);
                    }
                    composer.H();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Function2 function22 = (Function2) content;
                SubcomposeAsyncImageScope subcomposeAsyncImageScope2 = (SubcomposeAsyncImageScope) p1;
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) p2;
                Composer composer2 = (Composer) p3;
                int intValue2 = ((Integer) p4).intValue();
                subcomposeAsyncImageScope2.getClass();
                error.getClass();
                if (composer2.q(intValue2 & 1, (intValue2 & 129) != 128)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    // Same keyed-group pattern as the loading branch, but with different keys, so
                    // loading and error content are tracked as separate groups.
                    if (function22 == null) {
                        composer2.N(-1927609778);
                    } else {
                        composer2.N(-477822957);
                        function22.invoke(composer2, 0);
                    }
                    composer2.H();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) content;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) p1;
                Painter painter = (Painter) p2;
                Composer composer3 = (Composer) p3;
                ((Integer) p4).intValue();
                animatedContentScope.getClass();
                OpaqueKey opaqueKey3 = ComposerKt.a_4;
                // A null painter yields an empty group and no button. Otherwise the `Function0`
                // becomes the icon button's click action, and a mode-1 `PainterIconLambda` draws
                // the painter as its content.
                if (painter != null) {
                    composer3.N(1243330139);
                    IconButtonKt.a(function0, null, false, null, null, ComposableLambdaKt.c(-1995945744, new PainterIconLambda(painter, 1), composer3), composer3, 1572864, 62);
                    composer3.H();
                } else {
                    composer3.N(1243776043);
                    composer3.H();
                }
                return Unit.INSTANCE;
        }
    }
}
