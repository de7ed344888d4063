/*
 * Builds the body of a Compose UI as a two-argument function that the composer calls back. The
 * constructor that is used decides which of two bodies runs. The nine-argument constructor builds
 * the credit top-up content: three flags taken from ChargeData choose the title, the plan list,
 * the explanatory message, the notice, the price, the gateway list and the button labels, and the
 * two click handlers are stored in the composer and reused. The ten-argument constructor reuses
 * the same generic fields to carry strings and callbacks, which invoke casts back and hands
 * unchanged to OrderTypeBasedFields.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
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
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.ChargeData;
import ir.lantalor.app.domain.model.subscription.ChargePlan;
import ir.lantalor.app.presentation.designsystem.ButtonsKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.designsystem.SubscriptionActionCallback;
import ir.lantalor.app.presentation.home.HomeActionHandler;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.ChargeModalKt;
import ir.lantalor.app.utils.TomanUtilsKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeDataContent implements Function2 {
    // 0: order type based fields, 1: charge data content
    public final int $variant;
    /**
     * Holds the ChargeData in variant 1 and the value text in variant 0, so its type depends on
     * $variant.
     */
    public final Object $chargeData;
    /**
     * Holds the two-argument pay callback in variant 1 and the hint text in variant 0.
     */
    public final Object $onAction;
    /**
     * Holds the selected plan id as an Integer, possibly null, in variant 1 and the error text in
     * variant 0.
     */
    public final Object $selectedPlanId;
    public final boolean $canContinue;
    /**
     * Holds a Function0 cancel callback in variant 1 and a Function1 value-change callback in
     * variant 0, which is why it is typed only as Function.
     */
    public final Function $onCancel;
    public final Function1 $onPlanSelected;
    public final String $shortUUid;
    public final Function1 $onGatewaySelected;
    public final String $fieldText;

    /**
     * Sets up variant 1, the charge content, storing each argument in the field whose name matches
     * it.
     */
    public ChargeDataContent(ChargeData chargeData, Function2 onAction, Integer selectedPlanId, boolean canContinue, Function0 onCancel, Function1 onPlanSelected, String shortUUid, Function1 onGatewaySelected, String fieldText) {
        this.$variant = 1;
        this.$chargeData = chargeData;
        this.$onAction = onAction;
        this.$selectedPlanId = selectedPlanId;
        this.$canContinue = canContinue;
        this.$onCancel = onCancel;
        this.$onPlanSelected = onPlanSelected;
        this.$shortUUid = shortUUid;
        this.$onGatewaySelected = onGatewaySelected;
        this.$fieldText = fieldText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.$variant;
        Function onCancel = this.$onCancel;
        Object selectedPlanId = this.$selectedPlanId;
        Object onAction = this.$onAction;
        Object chargeData = this.$chargeData;
        // Any $variant other than 0 falls into the default branch and casts the fields as variant
        // 1 types. A field set by the other constructor would fail its cast here with
        // ClassCastException.
        switch (variant) {
            case 0:
                {
                    String valueText = (String) chargeData;
                    String hintText = (String) onAction;
                    String errorText = (String) selectedPlanId;
                    Function1 onValueChange = (Function1) onCancel;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Variant 0 only casts the incoming changed value and never reads it. The
                    // flags it passes on come from the constant 1 alone.
                    int flags = RecomposeScopeImplKt.a(1);
                    // The arguments follow the order of the ten-argument constructor, so each
                    // reused field maps back to its own parameter: $chargeData to valueText,
                    // $onAction to hintText, $selectedPlanId to errorText and $onCancel to
                    // onValueChange.
                    OrderTypeBasedFieldsKt.OrderTypeBasedFields(this.$shortUUid, this.$onPlanSelected, this.$fieldText, valueText, this.$onGatewaySelected, hintText, errorText, onValueChange, this.$canContinue, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChargeData data = (ChargeData) chargeData;
                    Function2 onPay = (Function2) onAction;
                    Integer planId = (Integer) selectedPlanId;
                    Function0 cancel = (Function0) onCancel;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The column content is emitted only when composer.q returns true. Its
                    // arguments are the low bit of changed and whether the low two bits of changed
                    // differ from 2. Otherwise the final else branch calls composer.F and nothing
                    // is built.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey traceKey = ComposerKt.a_4;
                        Modifier.Companion modifierCompanion = Modifier.n;
                        Modifier fillWidth = SizeKt.d(modifierCompanion, 1.0F);
                        Arrangement.a_4.getClass();
                        Arrangement.Vertical vertical = Arrangement.d;
                        Alignment.a_4.getClass();
                        BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                        ColumnMeasurePolicy policy = ColumnKt.a(vertical, horizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap localMap = composer.o();
                        Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
                        ComposeUiNode.s.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // When composer.k() returns null, ComposablesKt.b() is called and the
                        // throw that follows ends the call, so the node setup below never runs.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        // These five ComposeUiNode setters and the constructor are captured once
                        // and used again for the inner padded column, so both nodes are set up
                        // with the same objects.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHashValue, setKeyHash);
                        Function1 onRecreate = ComposeUiNode.Companion.h;
                        Updater.c(composer, onRecreate);
                        Function2 setModifier = ComposeUiNode.Companion.d_2;
                        Updater.d(composer, materialized, setModifier);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The three blocking flags need a non-null data. With null data all three
                        // are false, so canTopUp is true, yet the plan and gateway lists stay
                        // hidden because their collections resolve to null. For example,
                        // subscribed=true, trial=false and chargeAvailable=false gives
                        // limitReached=true and canTopUp=false.
                        boolean limitReached = data != null && !data.chargeAvailable;
                        boolean notLimited = !limitReached;
                        boolean trialPlan = data != null && data.trial;
                        boolean noSubscription = data != null && !data.subscribed;
                        boolean canTopUp = !limitReached && !trialPlan && !noSubscription;
                        // The title checks trial first, then no subscription, then the limit, and
                        // uses the last text only when none of them holds. A trial user who has
                        // also reached the limit therefore sees the trial title.
                        ChargeModalKt.ChargeModalTitle(trialPlan
                                ? "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631 \u062f\u0631 \u0637\u0631\u062d \u0622\u0645\u0648\u0632\u0634\u06cc \u0627\u0645\u06a9\u0627\u0646\u200c\u067e\u0630\u06cc\u0631 \u0646\u06cc\u0633\u062a"
                                : noSubscription
                                ? "\u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a"
                                : limitReached
                                ? "\u0633\u0642\u0641 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631 \u062a\u06a9\u0645\u06cc\u0644 \u0634\u062f\u0647"
                                : "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631", composer,
                                0);
                        Modifier innerFillWidth = SizeKt.d(modifierCompanion, 1.0F);
                        // The same value 16 is passed again to the buttons modifier further down.
                        float padding = 16;
                        Dp.Companion dpCompanion = Dp.b;
                        Modifier padded = PaddingKt.k(innerFillWidth, padding, 0.0F, 2);
                        ColumnMeasurePolicy innerPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap innerLocalMap = composer.o();
                        Modifier innerMaterialized = ComposedModifierKt.c(composer, padded);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, innerPolicy, setMeasurePolicy);
                        Updater.d(composer, innerLocalMap, setLocalMap);
                        // This call receives the inner key hash together with the same setKeyHash
                        // and onRecreate objects that the outer column passed to Updater.a and
                        // Updater.c.
                        com.google.android.datatransport.runtime.a_2.n(innerKeyHash, composer, setKeyHash, composer, onRecreate);
                        Updater.d(composer, innerMaterialized, setModifier);
                        // The plan whose id matches the selected plan id, if any.
                        ChargePlan plan;
                        if (data != null) {
                            Iterator iterator = ((Iterable) data.plans).iterator();
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    int id = ((ChargePlan) candidate).id;
                                    // A null planId makes every candidate continue, so the loop
                                    // ends with null. For example, plans with ids 3, 5 and 7 and
                                    // planId 5 select the second plan, while planId 9 selects
                                    // none. Only the first plan with a matching id is taken.
                                    if (planId == null || id != planId.intValue()) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                plan = (ChargePlan) candidate;
                                break;
                            }
                        } else {
                            plan = null;
                        }
                        Modifier.Companion baseModifier = Modifier.n;
                        // The value 12 is the gap used by every spacer below except the one after
                        // the notice, which uses 20, and it is also passed to InfoField.
                        float spacing = 12;
                        SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                        Collection planCollection;
                        // planCollection can be non-null only when data is non-null, so data.plans
                        // in this branch reads a non-null data. An empty plans list hides the
                        // heading text, the spacers and the list.
                        if (canTopUp && (planCollection = (Collection) (data != null ? data.plans : null)) != null
                                && !planCollection.isEmpty()) {
                            // Every conditional block below passes its own integer key to
                            // composer.N and ends with composer.H in both arms, so the calls pair
                            // up whichever arm runs.
                            composer.N(94297504);
                            TextStyle bodyStyle = TypeKt.appTypography.body;
                            AppTheme.INSTANCE.getClass();
                            TextKt.b("\u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631 \u062e\u0648\u062f \u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0633\u062a\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                                    null, AppTheme.getColors(composer).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 6, 12582912, 131066);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                            ChargeModalKt.ChargePlanList(data.plans, planId, this.$onPlanSelected, composer, 0);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                            composer.H();
                        } else {
                            composer.N(95002878);
                            composer.H();
                        }
                        // The message uses the same order as the title. Because canTopUp is false
                        // here, reaching the last option means neither trial nor noSubscription
                        // holds, so limitReached must be true.
                        if (!canTopUp) {
                            composer.N(95080161);
                            String message = trialPlan
                                    ? "\u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u060c \u06a9\u0627\u0641\u06cc \u0627\u0633\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u06cc\u06a9\u06cc \u0627\u0632 \u0637\u0631\u062d\u200c\u0647\u0627\u06cc \u0627\u0635\u0644\u06cc \u0627\u0631\u062a\u0642\u0627 \u062f\u0647\u06cc\u062f."
                                    : noSubscription
                                    ? "\u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631\u060c \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f. \u067e\u0633 \u0627\u0632 \u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0639\u062a\u0628\u0627\u0631 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u0631\u0627 \u0627\u0641\u0632\u0627\u06cc\u0634 \u062f\u0647\u06cc\u062f."
                                    : "\u0634\u0645\u0627 \u0628\u0647 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u062f\u0641\u0639\u0627\u062a \u0627\u0641\u0632\u0627\u06cc\u0634 \u0627\u0639\u062a\u0628\u0627\u0631 \u0631\u0633\u06cc\u062f\u0647\u200c\u0627\u06cc\u062f. \u0628\u0631\u0627\u06cc \u0627\u0641\u0632\u0627\u06cc\u0634 \u0628\u06cc\u0634\u062a\u0631\u060c \u0637\u0631\u062d \u0627\u0634\u062a\u0631\u0627\u06a9 \u062e\u0648\u062f \u0631\u0627 \u062a\u0645\u062f\u06cc\u062f \u06a9\u0646\u06cc\u062f.";
                            TextStyle messageStyle = TypeKt.appTypography.body;
                            AppTheme.INSTANCE.getClass();
                            TextKt.b(message, null, AppTheme.getColors(composer).bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, messageStyle, composer, 0, 12582912, 131066);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                            composer.H();
                        } else {
                            composer.N(95907582);
                            composer.H();
                        }
                        String notice;
                        if (data != null) {
                            notice = data.notice;
                        } else {
                            notice = null;
                        }
                        // The notice does not depend on canTopUp and shows whenever the text is
                        // non-empty. A non-null notice implies that data is non-null, so
                        // data.notice is read again directly.
                        if (notice != null && notice.length() != 0) {
                            composer.N(95979781);
                            ChargeModalKt.ChargeNotice(data.notice, null, composer, 0);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, 20));
                            composer.H();
                        } else {
                            composer.N(96126814);
                            composer.H();
                        }
                        // The price appears only when a plan matched the selected id. Its value is
                        // formatted by formatToman, so the price stays hidden until a selection
                        // matches one of data.plans.
                        if (canTopUp && plan != null) {
                            composer.N(96203570);
                            ChargeModalKt.ChargePrice(TomanUtilsKt.formatToman(plan.price), composer, 0);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                            composer.H();
                        } else {
                            composer.N(96461118);
                            composer.H();
                        }
                        Collection gatewayCollection;
                        // As with the plans, a non-null gatewayCollection implies non-null data.
                        // The list receives $shortUUid and $onGatewaySelected with the gateways.
                        if (canTopUp && (gatewayCollection = (Collection) (data != null ? data.gateways : null)) != null
                                && !gatewayCollection.isEmpty()) {
                            composer.N(96556939);
                            ChargeModalKt.GatewayList(data.gateways, this.$shortUUid, this.$onGatewaySelected, composer, 0);
                            SpacerKt.a(composer, SizeKt.e(baseModifier, spacing));
                            composer.H();
                        } else {
                            composer.N(96913470);
                            composer.H();
                        }
                        // InfoField always shows $fieldText, whatever the charge flags are.
                        InputFieldsKt.InfoField(this.$fieldText, null, null, 0.0F, spacing, composer, 24576, 14);
                        composer.s();
                        // The current Activity is read from the composition and captured in the
                        // pay callback below.
                        Activity activity = (Activity) composer.l(LocalActivityKt.a);
                        Modifier buttonsModifier = PaddingKt.k(baseModifier, 0.0F, padding, 1);
                        // Both button labels switch only on limitReached. A trial user or a user
                        // with no subscription who has not reached the limit still sees the
                        // ordinary pay and cancel labels.
                        String payLabel = limitReached ? "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"
                                : "\u067e\u0631\u062f\u0627\u062e\u062a";
                        AppTheme.INSTANCE.getClass();
                        long primaryColor = AppTheme.getColors(composer).primary;
                        long onPrimaryColor = AppTheme.getColors(composer).onPrimary;
                        // The four checks use | rather than ||, so all of them run every time. The
                        // stored pay handler is rebuilt when onPay, planId, notLimited or the
                        // activity changes, or when nothing has been stored yet. Otherwise the
                        // same instance is reused.
                        boolean payChanged = composer.M(onPay) | composer.M(planId) | composer.b(notLimited) | composer.A(activity);
                        Object payAction = composer.y();
                        Object emptyValue = Composer.Companion.b;
                        if (payChanged || payAction == emptyValue) {
                            payAction = new SubscriptionActionCallback(onPay, planId, activity, notLimited);
                            composer.r(payAction);
                        }
                        Function0 payClick = (Function0) payAction;
                        String cancelLabel = limitReached ? "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
                                : "\u0627\u0646\u0635\u0631\u0627\u0641";
                        long secondaryColor = AppTheme.getColors(composer).secondaryText;
                        boolean cancelChanged = composer.M(cancel);
                        Object cancelAction = composer.y();
                        if (cancelChanged || cancelAction == emptyValue) {
                            // The cancel handler wraps cancel together with the constant 12. It is
                            // rebuilt only when cancel changes or when nothing has been stored
                            // yet.
                            cancelAction = new HomeActionHandler(12, cancel);
                            composer.r(cancelAction);
                        }
                        Function0 cancelClick = (Function0) cancelAction;
                        // $canContinue is passed next to the pay click, and the cancel click
                        // follows the cancel label and color.
                        ButtonsKt.DualActionButtons(buttonsModifier, payLabel, primaryColor, onPrimaryColor, payClick, this.$canContinue, 0L, cancelLabel, secondaryColor, cancelClick, false, composer, 6,
                                0, 1088);
                        composer.s();
                        OpaqueKey endTraceKey = ComposerKt.a_4;
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets up variant 0. The flags argument is never stored, and the reused fields below carry
     * values of other types than their names suggest.
     */
    public ChargeDataContent(String shortUUid, Function1 onPlanSelected, String fieldText, String valueText, Function1 onGatewaySelected, String hintText, String errorText, Function1 onValueChange, boolean canContinue, int flags) {
        this.$variant = 0;
        this.$shortUUid = shortUUid;
        this.$onPlanSelected = onPlanSelected;
        this.$fieldText = fieldText;
        this.$chargeData = valueText;
        this.$onGatewaySelected = onGatewaySelected;
        this.$onAction = hintText;
        this.$selectedPlanId = errorText;
        this.$onCancel = onValueChange;
        this.$canContinue = canContinue;
    }
}
