/*
 * Holds every argument of one BannersKt.ActionBanner call so that the call can be run again later.
 * Each invoke casts its first argument to a Composer and calls ActionBanner with the stored title,
 * callbacks, color, subtitle, modifier and enabled flag. The second invoke argument is never read;
 * the stored flag masks are used instead.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerContent2 implements Function2 {
    public final long $containerColor;
    public final boolean $enabled;
    public final int $extraChangeFlags;
    public final int $flags;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier;

    public BannerContent2(String title, Function0 onClick, Function0 onDismiss, long containerColor, String subtitle, Modifier modifier, boolean enabled, int flags, int extraChangeFlags) {
        this.$title = title;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$containerColor = containerColor;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$flags = flags;
        this.$extraChangeFlags = extraChangeFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 into $flags sets bit 0 of the change mask before updateChangedFlags sees it.
        // $extraChangeFlags is passed through raw, not through updateChangedFlags.
        BannersKt.ActionBanner(this.$title, this.$onClick, this.$onDismiss, this.$containerColor, this.$subtitle, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$extraChangeFlags);
        return Unit.INSTANCE;
    }
}
