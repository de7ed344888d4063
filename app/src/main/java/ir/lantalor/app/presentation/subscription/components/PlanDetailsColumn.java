/*
 * Builds the body of one plan card as a Function3 that takes a ColumnScope, a Composer and a
 * changed mask. The constructor captures the plan, three flags, the subscription state and the
 * onSelect callback. On each pass, invoke opens a padded full-width column node, calls the
 * SubscriptionPlanRowKt pieces in a fixed order against the same plan, and then closes the node.
 * The click handler for the action button is stored through composer.y and composer.r, so a pass
 * with unchanged inputs reuses one PlanClickAction.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Card body that stacks, in order: the plan row, price, action button, a fixed label, and the
 * feature list. Fixed spacers of 24, 20, 20, 8 and 12 separate them.
 */
public final class PlanDetailsColumn implements Function3 {
    /**
     * These values are fixed at construction and read on every pass, so different values need a
     * new instance.
     */
    public final boolean $isActive;
    public final boolean $isRecommended;
    public final boolean $isSelected;
    public final Function1 $onSelect;
    public final SubscriptionPlan $plan;
    public final UserSubscriptionState $subscriptionState;

    /**
     * Each argument is stored as given with no null check, so a null plan reaches PlanRow,
     * PlanPrice, PlanFeatures and PlanClickAction unchanged.
     */
    public PlanDetailsColumn(SubscriptionPlan plan, boolean isSelected, boolean isRecommended, boolean isActive, UserSubscriptionState subscriptionState, Function1 onSelect) {
        this.$plan = plan;
        this.$isSelected = isSelected;
        this.$isRecommended = isRecommended;
        this.$isActive = isActive;
        this.$subscriptionState = subscriptionState;
        this.$onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope GlassCard = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Only a changed & 17 result of exactly 16 passes false as the second argument to
        // composer.q. For example, 16 gives false, and 17 or 0 gives true.
        int changed = ((Integer) p3).intValue();
        GlassCard.getClass();
        // When composer.q returns false, the else branch calls composer.F and none of the card
        // content is emitted.
        if (composer.q(changed & 1, (changed & 17) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            // The width fill of fraction 1.0 is applied first and padding of 16 second, so the
            // padding sits inside the full-width bounds.
            Modifier paddedModifier = PaddingKt.i(SizeKt.d(companion, 1.0f), 16);
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.s.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // When composer.k() is null, ComposablesKt.b() runs and a null throw ends the call
            // before any node is emitted.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // This opens the column node. The composer.s call at the end closes it, and every
            // child emitted in between lands inside this column.
            composer.D();
            // Either composer.E gets factory or composer.p runs. The Updater calls below run in
            // both cases.
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            // The measure policy, locals, key hash and materialized modifier are applied before
            // any child is emitted.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            SubscriptionPlan subscriptionPlan = this.$plan;
            boolean isSelected = this.$isSelected;
            // PlanRow, PlanPrice, the click handler and PlanFeatures all read the one captured
            // plan, so every section describes the same plan.
            SubscriptionPlanRowKt.PlanRow(subscriptionPlan, isSelected, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, 24));
            SubscriptionPlanRowKt.PlanPrice(subscriptionPlan, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, 20));
            Function1 onSelect = this.$onSelect;
            // onClick is rebuilt when either onSelect or the plan changes. A kept PlanClickAction
            // would otherwise call an older callback or pass an older plan.
            boolean inputsChanged = composer.M(onSelect) | composer.A(subscriptionPlan);
            // Composer.Companion.b in this slot means nothing has been stored yet, which forces a
            // new handler on the first pass.
            Object onClick = composer.y();
            if (inputsChanged || onClick == Composer.Companion.b) {
                onClick = new PlanClickAction(onSelect, subscriptionPlan, 0);
                composer.r(onClick);
            }
            // isSelected drives both PlanRow and PlanActionButton, so the header and the button
            // always agree.
            SubscriptionPlanRowKt.PlanActionButton(this.$isRecommended, this.$isActive, isSelected, this.$subscriptionState, (Function0) onClick, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, 20));
            AppTheme.INSTANCE.getClass();
            // The label colour comes from the theme colours read through the composer on this
            // pass, so a theme change recolours it on the next pass.
            TextKt.b("شامل:", null, AppTheme.getColors(composer).v, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.j, composer, 6, 12582912, 131066);
            SpacerKt.a(composer, SizeKt.e(companion, 8));
            SubscriptionPlanRowKt.PlanFeatures(subscriptionPlan, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, 12));
            // Every spacer and section above must be emitted before this call, or it would fall
            // outside the column.
            composer.s();
        } else {
            // The skip path opens no node, so it needs no matching composer.s.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
