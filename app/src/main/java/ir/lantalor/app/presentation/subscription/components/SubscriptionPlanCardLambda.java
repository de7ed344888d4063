/*
 * Stores the modifier, height, selection flag and content of one SubscriptionPlanCardFrame call so
 * that the frame can be composed again. invoke hands them back unchanged, along with the composer
 * it receives.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for SubscriptionPlanCardFrame. It keeps the caller's change flags and passes them
 * back with the lowest bit set.
 */
public final class SubscriptionPlanCardLambda implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final boolean isSelected;
    /**
     * Passed through as is. This class never invokes the content itself.
     */
    public final ComposableLambdaImpl content;
    public final int changed;

    public SubscriptionPlanCardLambda(Modifier modifier, float height, boolean isSelected, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.height = height;
        this.isSelected = isSelected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: changed 0 becomes 1 and changed 4 becomes 5. The second invoke argument is not
        // read.
        SubscriptionPlanRowKt.SubscriptionPlanCardFrame(this.modifier, this.height, this.isSelected, this.content, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
