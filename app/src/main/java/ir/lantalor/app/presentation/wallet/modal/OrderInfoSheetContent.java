/*
 * Renders the body of the wallet's charge sheet inside a column: one box whose only child is a
 * StatePage. The page gets the loading flag, error and retry callback directly. The other nine
 * fields become its content lambda. All twelve fields are set once in the constructor and only
 * read in invoke, so every pass shows exactly the values captured at construction. When the
 * composer's flags test fails, the box is not built on that pass.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.domain.model.subscription.ChargeData;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.paper.orderinfo.components.ChargeDataContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Column content: a box holding StatePage, which receives the loading flag, error and onRetry
 * directly. The charge form reaches the page only as its content lambda.
 */
public final class OrderInfoSheetContent implements Function3 {

    /**
     * isLoading, error and onRetry are read only by the StatePage call and never reach the content
     * lambda.
     */
    public final boolean isLoading;

    public final Throwable error;

    public final Function0 onRetry;

    /**
     * chargeData and every field declared after it are read only when ChargeDataContent is built.
     */
    public final ChargeData chargeData;

    public final Function2 onSubmit;

    public final Integer selectedPlan;

    public final boolean isSubmitting;

    public final Function0 onDismiss;

    public final Function1 onPlanSelected;

    public final String message;

    public final Function1 onGatewaySelected;

    public final String selectedGateway;

    /**
     * This order differs from ChargeModalBody. onRetry comes third and the selections are
     * interleaved with callbacks, so match arguments by name when calling it.
     */
    public OrderInfoSheetContent(boolean isLoading, Throwable error, Function0 onRetry, ChargeData chargeData, Function2 onSubmit, Integer selectedPlan, boolean isSubmitting, Function0 onDismiss, Function1 onPlanSelected, String message, Function1 onGatewaySelected, String selectedGateway) {
        this.isLoading = isLoading;
        this.error = error;
        this.onRetry = onRetry;
        this.chargeData = chargeData;
        this.onSubmit = onSubmit;
        this.selectedPlan = selectedPlan;
        this.isSubmitting = isSubmitting;
        this.onDismiss = onDismiss;
        this.onPlanSelected = onPlanSelected;
        this.message = message;
        this.onGatewaySelected = onGatewaySelected;
        this.selectedGateway = selectedGateway;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        ColumnScope ColumnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        // Throws NullPointerException on a null scope. The scope is not read again, because the
        // box gets no ColumnScope modifier.
        ColumnScope.getClass();
        // Only bits 0 and 4 of flags are tested. Flags 16 makes the second check false; flags 0 or
        // 17 makes it true.
        if (composer.q(flags & 1, (flags & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            // The box's measure policy comes from BoxKt.d with Alignment.Companion.b and false.
            // Its size comes from the modifier built three lines below.
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, SizeKt.d(companion, 1.0f));
            ComposeUiNode.s.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // If composer.k() returns null, this path throws and no box node is created.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g() chooses between creating a node from factory and reusing the current
            // one. The Updater calls below run after either branch, so changes to policy, locals,
            // hash or modifier belong there.
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
            // The page modifier is built from companion, not from the box modifier. It applies
            // SizeKt.d with 1.0f, then SizeKt.g with 200.
            Modifier pageModifier = SizeKt.g(SizeKt.d(companion, 1.0f), 200, 0.0f, 2);
            // A new ChargeDataContent is built on every pass from the current fields. It receives
            // everything except isLoading, error and onRetry.
            ComposableLambdaImpl content = ComposableLambdaKt.c(-1283292688,
                    new ChargeDataContent(this.chargeData, this.onSubmit, this.selectedPlan, this.isSubmitting, this.onDismiss,
                            this.onPlanSelected, this.message, this.onGatewaySelected, this.selectedGateway), composer);
            // The trailing integers 1597488, 48 and 1952 are fixed constants and are not derived
            // from flags.
            PagesKt.StatePage(this.isLoading, false, this.error, this.onRetry, pageModifier, false, true, null, null, null, null,
                    content, composer, 1597488, 48, 1952);
            // Pairs with composer.D() above and closes the box around StatePage.
            composer.s();
        } else {
            // On this branch the box, the page and its content are all left uncomposed for this
            // pass.
            composer.F();
        }
        return Unit.INSTANCE;
    }

}
