/*
 * Restarts one of three composables with its original arguments, chosen by variant. Variant 0
 * redraws OrderListItem with the stored order and modifier, variant 1 redraws showColumnContainer
 * with the stored content lambda, and any other value redraws FeatureRow with a stored
 * AnnotatedString. Each call passes the stored defaults unchanged, and passes the stored changed
 * flags with bit 0 set through updateChangedFlags. For example, stored flags of 6 are passed as
 * updateChangedFlags(7).
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import ir.lantalor.app.presentation.model.UiUserOrder;
import ir.lantalor.app.presentation.paper.orders.components.OrderListCommonComponentsKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderRowContent implements Function2 {
    /**
     * Its runtime type must match the variant, since each branch casts it: UiUserOrder,
     * ComposableLambdaImpl or AnnotatedString.
     */
    public final Object argument;
    public final int changed;
    public final int defaults;
    public final int variant;
    public final Modifier modifier;

    public OrderRowContent(Object obj, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.argument = obj;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                OrdersHistoryTabKt.OrderListItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) obj, this.modifier, (UiUserOrder) this.argument);
                return Unit.INSTANCE;
            case 1:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.argument;
                Composer composer = (Composer) obj;
                OrderListCommonComponentsKt.showColumnContainer(this.modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                AnnotatedString annotatedString = (AnnotatedString) this.argument;
                Composer composer2 = (Composer) obj;
                SubscriptionPlanRowKt.FeatureRow(annotatedString, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant at 1, so here the argument is always the content lambda.
     */
    public OrderRowContent(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.argument = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }
}
