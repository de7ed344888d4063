/*
 * Recomposes one of two fixed subscription sections as a two-argument function: variant 0 draws
 * the header section, and any other value draws the management section.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScreenRecomposer implements Function2 {
    public final int variant;

    /**
     * Only the second int is kept, and it chooses the section.
     */
    public SubscriptionScreenRecomposer(int i, int i2) {
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                SubscriptionScreenContentKt.SubscriptionHeaderSection($composer, RecomposeScopeImplKt.a(1));
                break;
            default:
                SubscriptionScreenContentKt.SubscriptionManagementSection($composer, RecomposeScopeImplKt.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
