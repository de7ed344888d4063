/*
 * Draw callback for an animated border. It paints the base brush, then turns the stored
 * SweepGradient by the current rotation plus 225 degrees around the pivot, and paints the shimmer
 * brush on top. Reading the rotation State inside the draw means each new angle only needs a
 * redraw.
 */
package ir.lantalor.app.presentation.subscription.components;

import android.graphics.Matrix;
import android.graphics.SweepGradient;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShimmerBorderDrawer implements Function1 {
    public final SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$baseBrush$1 baseBrush;
    public final SweepGradient gradient;
    public final SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$shimmerBrush$1 shimmerBrush;
    public final float pivotX;
    public final float pivotY;
    public final State rotation;

    public ShimmerBorderDrawer(SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$baseBrush$1 baseBrush, SweepGradient gradient, SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$shimmerBrush$1 shimmerBrush, float pivotX, float pivotY, State rotation) {
        this.baseBrush = baseBrush;
        this.gradient = gradient;
        this.shimmerBrush = shimmerBrush;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        // Drawn first so that the shimmer lands above it.
        DrawScope.O1(scope, this.baseBrush, 0L, 0L, 0.0f, null, null, 0, 126);
        Matrix matrix = new Matrix();
        // Example: a rotation value of 0 gives 225 degrees and a value of 135 gives 360, each
        // turned about (pivotX, pivotY).
        matrix.setRotate(((Number) this.rotation.getValue()).floatValue() + 225.0f, this.pivotX, this.pivotY);
        // This sets the matrix on the shared gradient object in place, so the angle must be
        // applied before the shimmer brush is drawn below.
        this.gradient.setLocalMatrix(matrix);
        DrawScope.O1(scope, this.shimmerBrush, 0L, 0L, 0.0f, null, null, 0, 126);
        return Unit.INSTANCE;
    }
}
