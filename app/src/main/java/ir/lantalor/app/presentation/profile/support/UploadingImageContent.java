/*
 * Calls UploadingImageMessage with the captured image, action callback, content lambda and
 * modifier, using the Composer from the first argument. Both kind branches make the identical
 * call. The second argument's int is read and discarded, and the changed flags come from
 * RecomposeScopeImplKt.a(1).
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.profile.TicketMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UploadingImageContent implements Function2 {
    public final int kind;
    public final TicketMessage.UploadingImage $image;
    public final Function1 $onAction;
    public final Function2 $content;
    public final Modifier $modifier;

    /**
     * The int i is not kept. kind is kept, but the result does not depend on it.
     */
    public UploadingImageContent(TicketMessage.UploadingImage image, Function1 onAction, Function2 content,
            Modifier modifier, int i, int kind) {
        this.kind = kind;
        $image = image;
        $onAction = onAction;
        $content = content;
        $modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The flags are computed fresh rather than taken from the incoming int, so the
                    // call does not see the caller's change bits.
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    TicketScreenKt.UploadingImageMessage(this.$image, this.$onAction, this.$content, this.$modifier,
                            $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updatedChanged = RecomposeScopeImplKt.a(1);
                    TicketScreenKt.UploadingImageMessage(this.$image, this.$onAction, this.$content, this.$modifier,
                            $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
