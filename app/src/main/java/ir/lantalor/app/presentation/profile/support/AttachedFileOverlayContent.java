/*
 * Captures the arguments of one AttachedFileKt.AttachedFileItem call and replays that call when
 * invoked with a Composer, returning Unit. The second invoke argument is ignored.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachedFileOverlayContent implements Function2 {
    public final boolean visible;
    public final AttachedFile file;
    public final Function1 onRemove;
    public final Function2 content;
    public final Modifier modifier;
    public final Shape shape;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AttachedFileOverlayContent(boolean visible, AttachedFile file, Function1 onRemove, Function2 content, Modifier modifier, Shape shape, boolean enabled, int changed, int defaults) {
        this.visible = visible;
        this.file = file;
        this.onRemove = onRemove;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException unless the first argument is a Composer.
        Composer composer = (Composer) obj;
        // Only changed gets bit 0 set before RecomposeScopeImplKt.a, so 0 becomes 1 and 6 becomes
        // 7; defaults is forwarded as stored, and unlike the card wrapper there is no second flag
        // word.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        AttachedFileKt.AttachedFileItem(this.visible, this.file, this.onRemove, this.content, this.modifier, this.shape, this.enabled, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
