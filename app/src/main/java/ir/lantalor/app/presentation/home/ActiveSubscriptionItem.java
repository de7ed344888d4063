/*
 * Draws the active-subscription row of a lazy list. invoke builds one Box whose modifier chain
 * goes through padding, background, border and clip helpers, all sharing one rounded shape taken
 * from the theme radius. It then calls PagesKt.b with isLoading, error, onRetry and a
 * SubscriptionStatusContent lambda built from the other eleven fields. The Box node is emitted
 * inline between composer.D and composer.s, so that order of calls, and the Updater writes between
 * them, must be kept.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Lazy list item showing the active subscription inside a bordered, rounded card. */
public final class ActiveSubscriptionItem implements Function3 {
    public final Throwable error;
    public final Function0 onDetails;
    public final Function0 onManage;
    public final Function0 onRenew;
    public final Function0 onRetry;
    public final Function0 onSubscribe;
    public final Function0 onUpgrade;
    public final Double price;
    public final Throwable renewError;
    public final ActiveSubscription subscription;
    public final boolean isLoading;
    public final boolean isExpired;
    public final boolean isTrial;
    public final boolean isCancelled;

    /**
     * Parameters are positional, and several share a type (four booleans, two Throwables, six
     * Function0s), so a caller that swaps two of them still compiles.
     */
    public ActiveSubscriptionItem(boolean isLoading, Throwable error, Function0 onRetry, ActiveSubscription subscription, boolean isExpired, Function0 onManage, boolean isTrial, boolean isCancelled, Throwable renewError, Double price, Function0 onSubscribe, Function0 onUpgrade, Function0 onRenew, Function0 onDetails) {
        this.isLoading = isLoading;
        this.error = error;
        this.onRetry = onRetry;
        this.subscription = subscription;
        this.isExpired = isExpired;
        this.onManage = onManage;
        this.isTrial = isTrial;
        this.isCancelled = isCancelled;
        this.renewError = renewError;
        this.price = price;
        this.onSubscribe = onSubscribe;
        this.onUpgrade = onUpgrade;
        this.onRenew = onRenew;
        this.onDetails = onDetails;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // When the caller's flags under mask 6 say nothing about the scope, the result of
        // composer.M on it records 4 or 2 in those bits.
        if ((changed & 6) == 0) {
            changed |= composer.M(lazyItemScope) ? 4 : 2;
        }
        // The body runs only when composer.q returns true; its second argument is false exactly
        // when (changed & 19) == 18, e.g. changed 18 gives false and changed 2 gives true.
        if (composer.q(changed & 1, (changed & 19) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).f);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LazyItemScope.c(lazyItemScope, companion);
            float padding = 16;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier modifier2 = BackgroundKt.b(SizeKt.d(PaddingKt.k(modifier, padding, 0.0f, 2), 1.0f), AppTheme.getColors(composer).h, shape);
            // Background, border and clip all take the same shape, so their corners match; the
            // padding of 16 is applied a second time after the clip.
            Modifier modifier3 = PaddingKt.i(ClipKt.a(BorderKt.a(1, AppTheme.getColors(composer).W, modifier2, shape), shape), padding);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.f, false);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap persistentCompositionLocalMap = composer.o();
            Modifier modifier4 = ComposedModifierKt.c(composer, modifier3);
            Function0 factory = ComposeUiNode.Companion.b;
            // If composer.k() is null, ComposablesKt.b() is called and, should it return, throw
            // null raises a NullPointerException, so nothing below runs.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            // These five Updater calls pass the measure policy, the local map, the hash from
            // composer.m() and the composed modifier with their ComposeUiNode.Companion entries;
            // they must follow the E or p branch and come before composer.s.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier4, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // SizeKt.g gets 72 * 2 = 144 as its first size value.
            Modifier modifier5 = SizeKt.g(companion, 72 * 2, 0.0f, 2);
            // A new SubscriptionStatusContent is built on every pass through the body, carrying
            // the current field values under the fixed key 1400154936.
            ComposableLambdaImpl content = ComposableLambdaKt.c(1400154936, new SubscriptionStatusContent(this.subscription, this.isExpired, this.onManage, this.isTrial, this.isCancelled, this.renewError, this.price, this.onSubscribe, this.onUpgrade, this.onRenew, this.onDetails), composer);
            PagesKt.b(this.isLoading, false, this.error, this.onRetry, modifier5, true, false, null, null, null, null, content, composer, 221232, 48, 1984);
            composer.s();
        } else {
            // When the body is skipped, composer.F runs instead and no node or modifier is built.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
