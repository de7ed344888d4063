/*
 * Holds every argument of one IconActionBanner call in final fields, so the banner can be drawn
 * again later as a plain function of a composer and a changed mask.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerComposable implements Function2 {
    public final String title;
    public final Painter icon;
    public final long color;
    public final String description;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final String actionText;
    public final Function1 onToggle;
    public final boolean toggled;

    public BannerComposable(String title, Painter icon, long color, String description, Function0 onClick, Function0 onSecondaryClick, String actionText, Function1 onToggle, boolean toggled, int changed) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.description = description;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.actionText = actionText;
        this.onToggle = onToggle;
        this.toggled = toggled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming mask is only unboxed through a cast, so a null or non-Integer argument
        // throws. The banner always gets RecomposeScopeImplKt.a(65) as its mask, and the stored
        // fields go out in the order they were captured.
        BannersKt.IconActionBanner(this.title, this.icon, this.color, this.description, this.onClick, this.onSecondaryClick, this.actionText, this.onToggle, this.toggled, composer, RecomposeScopeImplKt.a(65));
        return Unit.INSTANCE;
    }
}
