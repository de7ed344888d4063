/*
 * Composable content over a Composer and an int flags value that renders one of two things, chosen
 * by which constructor built it. The six-argument constructor sets variant 0 and shows an
 * InputField bound to a TextFieldValue. The seven-argument constructor sets variant 1 and shows a
 * PlanCard for a SubscriptionPlan. The two variants share fields, so value, placeholder and label
 * hold different types in each, and invoke casts them back according to variant.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.domain.model.subscription.UserSubscriptionState;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionFormContent implements Function2 {
    // Selects which composable this lambda renders
    public final int variant;

    public final Object value;
    public final Function1 onValueChange;
    public final Object placeholder;
    public final boolean enabled;
    public final Object label;
    public final boolean readOnly;

    /**
     * Slot mapping for the plan card: plan goes to value, state to placeholder, isFree to enabled,
     * isPurchased to readOnly, modifier to label and onSelect to onValueChange. The default branch
     * reads them back from these same slots.
     */
    public SubscriptionFormContent(SubscriptionPlan plan, UserSubscriptionState state, boolean isFree, boolean isPurchased, Modifier modifier, Function1 onSelect, int changed) {
        this.variant = 1;
        this.value = plan;
        this.placeholder = state;
        this.enabled = isFree;
        this.readOnly = isPurchased;
        this.label = modifier;
        this.onValueChange = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // q receives the low flag bit and whether bits 0–1 differ from 2; for example,
                // flags 2 give (0, false) and flags 3 give (1, true). When q returns false, the
                // branch calls F instead of emitting the field.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Dp.Companion dpCompanion = Dp.b;
                    // In this variant placeholder and label must be Strings and value must be a
                    // TextFieldValue, or the casts throw. enabled and readOnly are passed through
                    // unchanged.
                    InputFieldsKt.InputField((TextFieldValue) this.value, this.onValueChange, (String) this.placeholder, null, 0, null, 1, this.enabled, (String) this.label, false, false, null, null, false, this.readOnly, null, composer, 1572864, 0, 48696);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionPlanRowKt.PlanCard((SubscriptionPlan) this.value, (UserSubscriptionState) this.placeholder, this.enabled, this.readOnly, (Modifier) this.label, this.onValueChange, composer2, RecomposeScopeImplKt.a(24577));
                return Unit.INSTANCE;
        }
    }

    /**
     * In the text-field constructor every field keeps the meaning its name suggests.
     */
    public SubscriptionFormContent(TextFieldValue value, Function1 onValueChange, String placeholder, boolean enabled, String label, boolean readOnly) {
        this.variant = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.label = label;
        this.readOnly = readOnly;
    }
}
