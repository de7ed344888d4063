/*
 * Captures every argument of a banner composition so that, when the Compose runtime invokes it
 * with a composer and a flags number, it calls BannersKt.Banner again with the identical values;
 * nothing is recomputed between calls.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the banner with its captured arguments. */
public final class BannerContent implements Function2 {

    /**
     * All eight fields are written once in the constructor and passed to Banner in their declared
     * order, with the composer and the flags appended.
     */
    public final String title;
    public final Painter icon;
    public final long backgroundColor;
    public final String message;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final String actionLabel;
    public final boolean dismissible;

    public BannerContent(
            String title,
            Painter icon,
            long backgroundColor,
            String message,
            Function0 onAction,
            Function0 onDismiss,
            String actionLabel,
            boolean dismissible,
            int changed) {
        this.title = title;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.message = message;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.actionLabel = actionLabel;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags handed to Banner come from the fixed value 65, so they are the same on every
        // invocation whatever the second argument holds; that argument is only unboxed and
        // dropped.
        int actionLabel = RecomposeScopeImplKt.updateChangedFlags(65);
        BannersKt.Banner(
                this.title,
                this.icon,
                this.backgroundColor,
                this.message,
                this.onAction,
                this.onDismiss,
                this.actionLabel,
                this.dismissible,
                composer,
                actionLabel);
        return Unit.INSTANCE;
    }
}
