/*
 * Replays a call to PagesKt.AnimatedPageContent. The constructor captures the loading, empty and
 * error state, the retry callback, layout options, title, four content slots and three int flag
 * words. invoke passes all of them back together with the Composer it receives. The second invoke
 * argument is only cast to Integer and checked with getClass(); the stored flags are used instead.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PageStateContent implements Function2 {

    public final boolean loading;

    public final boolean empty;

    /**
     * error is forwarded as-is, so a null Throwable reaches AnimatedPageContent unchanged.
     */
    public final Throwable error;

    public final Function0 onRetry;

    public final Modifier modifier;

    public final boolean showHeader;

    public final boolean fillMaxSize;

    public final String title;

    public final Function2 header;

    public final Function3 content;

    public final Function2 loadingContent;

    public final Function2 errorContent;

    public final int changed;

    public final int changed1;

    public final int defaultFlags;

    public PageStateContent(boolean loading, boolean empty, Throwable error, Function0 onRetry, Modifier modifier, boolean showHeader, boolean fillMaxSize, String title, Function2 header, Function3 content, Function2 loadingContent, Function2 errorContent, int changed, int changed1, int defaultFlags) {
        this.loading = loading;
        this.empty = empty;
        this.error = error;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.fillMaxSize = fillMaxSize;
        this.title = title;
        this.header = header;
        this.content = content;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is OR-ed with 1 before RecomposeScopeImplKt.a, so a stored 0 becomes
        // RecomposeScopeImplKt.a(1). changed1 goes through RecomposeScopeImplKt.a without the
        // extra bit, and defaultFlags is passed untouched.
        PagesKt.AnimatedPageContent(this.loading, this.empty, this.error, this.onRetry, this.modifier, this.showHeader, this.fillMaxSize, this.title, this.header, this.content, this.loadingContent, this.errorContent, composer, RecomposeScopeImplKt.a(this.changed | 1), RecomposeScopeImplKt.a(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
