/*
 * Packs every argument of one AttachedFileKt.AttachedFileCard call into final fields so that the
 * call can be run again later as a two-argument function. When invoke runs, it casts its first
 * argument to a Composer and ignores the second. It then adjusts the flag words, forwards the
 * stored values and the Composer to AttachedFileCard, and returns Unit.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachedFileCardContent implements Function2 {
    public final Object item;
    public final String title;
    public final long size;
    public final Modifier modifier;
    public final Shape shape;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean uploading;
    public final float progress;
    public final boolean failed;
    public final boolean removable;
    public final Function0 onRemove;
    public final boolean enabled;
    public final MutableTransitionState visibleState;
    /**
     * changed, changed1 and defaults are int bit words handed back to AttachedFileCard; only
     * changed has a bit forced on before that, and defaults passes through untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores each argument as given with no checks, so nulls and any progress value are kept
     * exactly as received.
     */
    public AttachedFileCardContent(Object item, String title, long size, Modifier modifier, Shape shape, Function0 onClick, boolean selected, boolean uploading, float progress, boolean failed, boolean removable, Function0 onRemove, boolean enabled, MutableTransitionState visibleState, int changed, int changed1, int defaults) {
        this.item = item;
        this.title = title;
        this.size = size;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.selected = selected;
        this.uploading = uploading;
        this.progress = progress;
        this.failed = failed;
        this.removable = removable;
        this.onRemove = onRemove;
        this.enabled = enabled;
        this.visibleState = visibleState;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        // changed | 1 sets bit 0 before the RecomposeScopeImplKt.a call, so a stored changed of 4
        // enters that call as 5, while changed1 enters its call as stored.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.a(this.changed1);
        AttachedFileKt.AttachedFileCard(this.item, this.title, this.size, this.modifier, this.shape, this.onClick, this.selected, this.uploading, this.progress, this.failed, this.removable, this.onRemove, this.enabled, this.visibleState, composer, updatedChanged, updatedChanged1, this.defaults);
        // Function2 must return a value, so Unit.INSTANCE is returned once the card call finishes.
        return Unit.INSTANCE;
    }
}
