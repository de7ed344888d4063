/*
 * Renders one lazy-list item: an action banner driven by the view model's isLoading flag, with a
 * click callback held in the composer's remembered slot. A new
 * ClickCallbackRunner(paperTradeViewModel, 1) is created only when composer.A reports a change for
 * the view model or the slot is still empty, so recompositions reuse one instance.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.designsystem.BannersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaperTradeBannersItem implements Function3 {

    public final PaperTradeViewModel paperTradeViewModel;

    public PaperTradeBannersItem(PaperTradeViewModel paperTradeViewModel) {
        this.paperTradeViewModel = paperTradeViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        lazyItemScope.getClass();
        // When the caller left bits 2 and 4 clear, the result of composer.M for the item scope is
        // folded in as 4 or 2 before the skip test.
        if ((flags & 6) == 0) {
            flags |= composer.M(lazyItemScope) ? 4 : 2;
        }
        if (composer.q(flags & 1, (flags & 19) != 18)) {
            OpaqueKey key = ComposerKt.a_4;
            PaperTradeViewModel paperTradeViewModel = this.paperTradeViewModel;
            boolean isLoading = paperTradeViewModel.getUiState().isLoading;
            boolean changed = composer.A(paperTradeViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.b) {
                remembered = new ClickCallbackRunner(paperTradeViewModel, 1);
                composer.updateRememberedValue(remembered);
            }
            BannersKt.actionBanner(isLoading, (Function0) remembered, LazyItemScope.c(lazyItemScope, Modifier.Companion), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
