/*
 * Holds the arguments of one ComparisonTableRow call so the row can be composed again later.
 * invoke reads them back and calls ComparisonTableRow with them and the composer it is given.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for ComparisonTableRow. The changed argument is not stored, and every call passes
 * the same fixed flags.
 */
public final class ComparisonRowRecomposer implements Function2 {
    public final ComparisonRow row;
    public final List plans;
    public final Modifier modifier;
    public final float spacing;

    public ComparisonRowRecomposer(ComparisonRow row, List plans, Modifier modifier, float spacing, int changed) {
        this.row = row;
        this.plans = plans;
        this.modifier = modifier;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used. The second invoke argument is never read.
        Composer composer = (Composer) obj;
        // The flags come from the constant 1 and not from any field, so every restart passes the
        // same value.
        SubscriptionPlansComparisonKt.ComparisonTableRow(this.row, this.plans, this.modifier, this.spacing, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
