/*
 * A no-argument callback: each invoke hands BuildersKt.c the stored scope, two nulls, a new
 * InfoModalTabbedKt$TabbedInfoBottomSheet$1$1$1$2$1$1$1$1 built from the pager state and page, and
 * the flag 3, then returns Unit; page is fixed at construction.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPageAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public ScrollToPageAction(int page, PagerState pagerState, CoroutineScope scope) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        BuildersKt.c(this.scope, null, null,
                new InfoModalTabbedKt$TabbedInfoBottomSheet$1$1$1$2$1$1$1$1(this.pagerState, this.page, null), 3);
        return Unit.INSTANCE;
    }
}
