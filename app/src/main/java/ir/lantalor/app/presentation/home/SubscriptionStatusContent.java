/*
 * Composable body for the subscription status area. When it runs, it wraps a SubscriptionContent
 * in a composable lambda with a fixed key. That content holds the loading, active, expired, error
 * and progress values and the close, renew, cancel, details and dismiss callbacks. The lambda is
 * passed to AnimatedContentKt.b together with $subscription.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionStatusContent implements Function2 {
    public final ActiveSubscription $subscription;
    public final boolean $isLoading;
    public final Function0 $onClose;
    public final boolean $isActive;
    public final boolean $isExpired;
    public final Throwable $error;
    public final Double $progress;
    public final Function0 $onRenew;
    public final Function0 $onCancel;
    public final Function0 $onDetails;
    public final Function0 $onDismiss;

    public SubscriptionStatusContent(ActiveSubscription activeSubscription, boolean z,
                                     Function0 function0, boolean z2, boolean z3,
                                     Throwable th, Double d, Function0 function02,
                                     Function0 function03, Function0 function04, Function0 function05) {
        this.$subscription = activeSubscription;
        this.$isLoading = z;
        this.$onClose = function0;
        this.$isActive = z2;
        this.$isExpired = z3;
        this.$error = th;
        this.$progress = d;
        this.$onRenew = function02;
        this.$onCancel = function03;
        this.$onDetails = function04;
        this.$onDismiss = function05;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // composer.q gets bit 1 of the Integer and whether its low two bits differ from 2. For
        // example, 2 gives false for the second value and 3 gives true. Content is emitted only
        // when q returns true; otherwise composer.F() runs and Unit is still returned.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            // SubscriptionContent takes every captured field except $subscription, which goes to
            // AnimatedContentKt.b directly as its first argument.
            ComposableLambdaImpl composableLambdaImplC = ComposableLambdaKt.c(1897399644, new SubscriptionContent(this.$isLoading, this.$onClose, this.$isActive, this.$isExpired, this.$error, this.$progress, this.$onRenew, this.$onCancel, this.$onDetails, this.$onDismiss), composer);
            AnimatedContentKt.b(this.$subscription, null, null, null, null, null, composableLambdaImplC, composer, 1572864, 62);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
