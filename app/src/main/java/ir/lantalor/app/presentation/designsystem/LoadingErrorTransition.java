/*
 * Runs inside an AnimatedVisibilityScope. Each invocation pairs the stored loading flag and error
 * into one key for AnimatedContentKt.b and passes a LoadingErrorContent, built from the remaining
 * fields, as the animated content.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LoadingErrorTransition implements Function3 {
    public final boolean loading;
    public final Throwable error;
    public final float maxHeight;
    public final List items;
    public final ComposableLambdaImpl itemContent;
    public final Function0 onRetry;

    public LoadingErrorTransition(boolean z, Throwable th, float f, List list, ComposableLambdaImpl composableLambdaImpl, Function0 function0) {
        this.loading = z;
        this.error = th;
        this.maxHeight = f;
        this.items = list;
        this.itemContent = composableLambdaImpl;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        animatedVisibilityScope.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        boolean z = this.loading;
        Throwable th = this.error;
        // Animates between loading, error and content states keyed on (loading, error)
        AnimatedContentKt.b(new Pair(Boolean.valueOf(z), th), null, null, null, null, null, ComposableLambdaKt.c(773644149, new LoadingErrorContent(this.maxHeight, this.items, this.itemContent, this.onRetry), composer), composer, 1572864, 62);
        return Unit.INSTANCE;
    }
}
