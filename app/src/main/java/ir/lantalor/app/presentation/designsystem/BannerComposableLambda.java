/*
 * Holds every argument of one InfoBanner call so that the call can be made again later with the
 * same values. The constructor captures the texts, colors, callbacks, icon, dismiss switch,
 * modifier and two int flag words. When invoke receives a Composer and a boxed int, it calls
 * BannersKt.InfoBanner with the captured values in that method's positional order, followed by the
 * composer and the flags.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerComposableLambda implements Function2 {
    public final String $actionText;
    /**
     * changedFlags gets bit 0 forced on and then goes through RecomposeScopeImplKt.a at call time,
     * while defaultFlags reaches InfoBanner unchanged; for example, 4 is sent as 5 before a is
     * applied.
     */
    public final int $changedFlags;
    public final int $defaultFlags;
    public final long $descriptionColor;
    public final String $descriptionText;
    public final boolean $dismissible;
    public final Function0 $onActionClick;
    public final Function0 $onDismiss;
    public final Painter $trailingIcon;
    public final Modifier $modifier;
    public final String $titleText;
    public final long $titleColor;

    public BannerComposableLambda(String titleText, String descriptionText, Function0 onActionClick, Function0 onDismiss, long titleColor, long descriptionColor, String actionText, Painter trailingIcon, boolean dismissible, Modifier modifier, int changedFlags, int defaultFlags) {
        this.$titleText = titleText;
        this.$descriptionText = descriptionText;
        this.$onActionClick = onActionClick;
        this.$onDismiss = onDismiss;
        this.$titleColor = titleColor;
        this.$descriptionColor = descriptionColor;
        this.$actionText = actionText;
        this.$trailingIcon = trailingIcon;
        this.$dismissible = dismissible;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only as a type check: a non-Number throws
        // ClassCastException, and its value never reaches InfoBanner.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BannersKt.InfoBanner(this.$titleText, this.$descriptionText, this.$onActionClick, this.$onDismiss, this.$titleColor, this.$descriptionColor, this.$actionText, this.$trailingIcon, this.$dismissible, this.$modifier, composer, RecomposeScopeImplKt.a(this.$changedFlags | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
