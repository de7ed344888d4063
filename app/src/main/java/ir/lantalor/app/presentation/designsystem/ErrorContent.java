/*
 * Stores the arguments of one ErrorsKt.ErrorMessageWithButton call and replays it with the
 * Composer given to invoke. The title, subtitle, retry callback, optional count and color never
 * change after construction. The second invoke argument is never read.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorContent implements Function2 {
    public final long $color;
    /**
     * A boxed Integer, so it may be null. It is forwarded as is, with no unboxing here.
     */
    public final Integer $errorMessageCount;
    public final int $extraChangeFlags;
    public final int $flags;
    public final Function0 $onRetryClicked;
    public final String $subTitle;
    public final String $title;

    public ErrorContent(String title, String subTitle, Function0 onRetryClicked, Integer errorMessageCount, long color, int flags, int extraChangeFlags) {
        this.$title = title;
        this.$subTitle = subTitle;
        this.$onRetryClicked = onRetryClicked;
        this.$errorMessageCount = errorMessageCount;
        this.$color = color;
        this.$flags = flags;
        this.$extraChangeFlags = extraChangeFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // $flags gets bit 0 set before updateChangedFlags, while $extraChangeFlags is passed raw.
        ErrorsKt.ErrorMessageWithButton(this.$title, this.$subTitle, this.$onRetryClicked, this.$errorMessageCount, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$extraChangeFlags);
        return Unit.INSTANCE;
    }
}
