/*
 * Replays one of two page composables, chosen by kind: kind 0 calls AuthPageWithToolbar with a
 * title and an action, and kind 1 calls AuthPage with a shape and a scroll state. Two Object
 * fields carry whichever pair the constructor received, and invoke casts them back by kind. The
 * boxed Integer argument is ignored. changed gets bit 0 set and goes through updateChangedFlags,
 * while defaults is forwarded as is.
 */
package ir.lantalor.app.presentation.auth.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthPageLambda implements Function2 {
    // Selects which page composable is re-invoked: 0 with toolbar, otherwise the plain page.
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the String title for kind 0 and the Shape for kind 1; reading it with the other kind's
     * cast throws ClassCastException.
     */
    public final Object value;
    public final float scale;
    /**
     * Holds the Function0 action for kind 0 and the ScrollState for kind 1, and invoke casts it
     * back the same way.
     */
    public final Object state;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind 0, so invoke takes the toolbar branch.
     */
    public AuthPageLambda(
        String text,
        Function0 action,
        Modifier modifier,
        float scale,
        ComposableLambdaImpl content,
        int changed,
        int defaults) {
        this.kind = 0;
        this.value = text;
        this.state = action;
        this.modifier = modifier;
        this.scale = scale;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                Function0 action = (Function0) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AuthPageKt.AuthPageWithToolbar(
                    text,
                    action,
                    this.modifier,
                    this.scale,
                    this.content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                    this.defaults);
                return Unit.INSTANCE;
            }
            // Also reached by any kind other than 0, though only the second constructor sets a
            // non-zero kind.
            default: {
                Shape shape = (Shape) this.value;
                ScrollState scrollState = (ScrollState) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AuthPageKt.AuthPage(
                    this.modifier,
                    shape,
                    this.scale,
                    scrollState,
                    this.content,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                    this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1; the argument order differs from the toolbar constructor, with modifier first.
     */
    public AuthPageLambda(
        Modifier modifier,
        Shape shape,
        float scale,
        ScrollState scrollState,
        ComposableLambdaImpl content,
        int changed,
        int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = shape;
        this.scale = scale;
        this.state = scrollState;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
