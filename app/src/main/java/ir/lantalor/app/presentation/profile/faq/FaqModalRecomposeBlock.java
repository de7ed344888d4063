/*
 * Re-runs FaqModalKt.FaqModal with the dismiss callback, modifier and view model captured at
 * construction, acting as a two-argument function of a Composer and an int flag value.
 */
package ir.lantalor.app.presentation.profile.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FaqModalRecomposeBlock implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final FaqViewModel viewModel;

    public FaqModalRecomposeBlock(Function0 onDismiss, Modifier modifier, FaqViewModel faqViewModel, int i) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.viewModel = faqViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flag value is unboxed and dropped, and FaqModal receives
        // RecomposeScopeImplKt.a(1) instead. Every rerun therefore passes the same flags, whatever
        // the caller sent.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        FaqModalKt.FaqModal(this.onDismiss, this.modifier, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
