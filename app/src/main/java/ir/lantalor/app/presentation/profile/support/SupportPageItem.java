/*
 * Renders the support page as a lazy-list item. It reads the loading flag and the error from the
 * captured UiState and passes them, with the retry callback, to AnimatedPageContent. The content
 * slot of AnimatedPageContent is a kind-0 SupportContentLambda that holds the new-ticket callback.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.PagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SupportPageItem implements Function3 {
    public final SupportViewModel.UiState $uiState;
    public final Function0 $onRetry;
    public final Function0 $onNewTicket;

    public SupportPageItem(SupportViewModel.UiState $uiState, Function0 $onRetry, Function0 $onNewTicket) {
        this.$uiState = $uiState;
        this.$onRetry = $onRetry;
        this.$onNewTicket = $onNewTicket;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope $this$item = (LazyItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        $this$item.getClass();
        // When the caller left the scope bits unset, they are computed here: 4 if M reports a
        // change for the item scope, 2 otherwise.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.M($this$item) ? 4 : 2;
        }
        // The body runs unless $dirty & 19 equals 18. When it is skipped, F() is called instead.
        if ($composer.q($dirty & 1, ($dirty & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            // The item scope's modifier is applied first and is then given a fraction of 1.0
            // through SizeKt.d.
            Modifier modifierD = SizeKt.d(LazyItemScope.c($this$item, Modifier.n), 1.0f);
            Dp.Companion dpCompanion = Dp.b;
            int i = 20;
            // Padding of 20 comes from PaddingKt.i first. PaddingKt.m then adds 40 as its fourth
            // value, with mask 7.
            Modifier modifierM = PaddingKt.m(PaddingKt.i(modifierD, i), 0.0f, 0.0f, 0.0f, 40, 7);
            SupportViewModel.UiState uiState = this.$uiState;
            boolean isLoading = uiState.isLoading;
            Throwable error = uiState.error;

            // The content lambda is wrapped by ComposableLambdaKt.c under a fixed key, so the same
            // wrapper is found on each pass.
            ComposableLambdaImpl composableLambdaImplC = ComposableLambdaKt.c(1739895497, new SupportContentLambda(this.$onNewTicket), $composer);
            PagesKt.AnimatedPageContent(isLoading, true, error, this.$onRetry, modifierM, false, true, null, null, null, composableLambdaImplC, null, $composer, 1572912, 6, 2976);
        } else {
            $composer.F();
        }
        return Unit.INSTANCE;
    }
}
