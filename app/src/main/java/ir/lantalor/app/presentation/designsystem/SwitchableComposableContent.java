/*
 * Replays one of two composable calls depending on which constructor built the instance: kind 0
 * calls BannersKt.BannerItem and kind 1 calls SubscriptionPaymentResultScreenKt.PaymentResultCard.
 * Both kinds share the same fields, but the meaning of value, content and the integer fields
 * differs per kind. invoke casts value and content to the types that the matching constructor
 * accepted.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes either a banner item (kind 0) or a payment result card (kind 1). */
public final class SwitchableComposableContent implements Function2 {

    /**
     * Set only by the constructors; any value other than 0 follows the kind 1 branch.
     */
    public final int kind;
    public final int iconSize;
    public final int changedFlags;
    public final long color;
    public final String title;
    /**
     * A Modifier for kind 0 and a String for kind 1. In the same way, content is a Function1 for
     * kind 0 and a ComposableLambdaImpl for kind 1, so a mismatched kind would fail the casts in
     * invoke with a ClassCastException.
     */
    public final Object value;
    public final Function content;
    public final int defaultFlags;

    /**
     * Kind 1 constructor: iconSize and changedFlags here are just the first two integers forwarded
     * to PaymentResultCard, and defaultFlags is the value treated as flags.
     */
    public SwitchableComposableContent(
            int iconSize, int changedFlags, long color, String title, String value, ComposableLambdaImpl content, int defaultFlags) {
        this.kind = 1;
        this.iconSize = iconSize;
        this.changedFlags = changedFlags;
        this.color = color;
        this.title = title;
        this.value = value;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        Function1 lambda;
        String tooltipText;
        ComposableLambdaImpl lambda2;
        switch (this.kind) {
            case 0:
                modifier = (Modifier) this.value;
                lambda = (Function1) this.content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 0 the low bit is set on changedFlags, so 8 becomes 9, and defaultFlags
                // goes to BannerItem untouched.
                int title = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BannersKt.BannerItem(
                        this.title,
                        this.color,
                        this.iconSize,
                        modifier,
                        lambda,
                        composer,
                        title,
                        this.defaultFlags);
                return Unit.INSTANCE;
            default:
                tooltipText = (String) this.value;
                lambda2 = (ComposableLambdaImpl) this.content;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 1 the low bit is set on defaultFlags instead, and only one flags value
                // is passed.
                int value = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                SubscriptionPaymentResultScreenKt.PaymentResultCard(
                        this.iconSize,
                        this.changedFlags,
                        this.color,
                        this.title,
                        tooltipText,
                        lambda2,
                        composer2,
                        value);
                return Unit.INSTANCE;
        }
    }

    public SwitchableComposableContent(
            String title, long color, int iconSize, Modifier value, Function1 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.title = title;
        this.color = color;
        this.iconSize = iconSize;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
