/*
 * Keeps the arguments of one LogosKt.ToggleBookmarkButton call and replays it with the Composer
 * passed to invoke. The variant, size, tint, animation and visibility flags and the click callback
 * are fixed at construction. The integer passed to invoke is ignored.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogoContent implements Function2 {
    public final boolean $animated;
    public final int $changedFlags;
    public final Function0 $onClick;
    public final int $size;
    public final long $tint;
    public final boolean $visible;
    public final int $variant;

    public LogoContent(int variant, int size, long tint, boolean animated, boolean visible, Function0 onClick, int changedFlags) {
        this.$variant = variant;
        this.$size = size;
        this.$tint = tint;
        this.$animated = animated;
        this.$visible = visible;
        this.$onClick = onClick;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // $changedFlags gets bit 0 set before updateChangedFlags. This is the only mask the call
        // takes.
        LogosKt.ToggleBookmarkButton(this.$variant, this.$size, this.$tint, this.$animated, this.$visible, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
