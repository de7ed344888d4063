/*
 * Draws the body of the verify-buy sheet: a box holding a column with the sheet title, then an
 * inner column with the plan details, then a pair of pay and cancel buttons. When an active
 * subscription was given, the inner column also shows it, a label for the new plan and an optional
 * note whose text comes from the first SubscriptionInfoCardTextResolver rule matching the current
 * subscription and the confirmed plan. Payment gateways are listed only when uiState has any. Each
 * callback is kept across calls and rebuilt when the view model, and for pay also the activity,
 * changes.
 */
package ir.lantalor.app.presentation.subscription.components;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan;
import ir.lantalor.app.presentation.designsystem.ButtonsKt;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.TomanUtilsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class VerifyBuyContentLambda implements Function3 {
    public final SubscriptionPlansViewModel viewModel;
    public final SubscriptionPlansViewModel.UiState uiState;
    public final ActiveSubscription activeSubscription;
    public final SubscriptionPlan plan;

    public VerifyBuyContentLambda(SubscriptionPlansViewModel viewModel, SubscriptionPlansViewModel.UiState uiState, ActiveSubscription activeSubscription, SubscriptionPlan plan) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.activeSubscription = activeSubscription;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();
        // Unlike the two-argument lambdas, this check masks flags with 17: the body runs only when
        // composer.q accepts the low bit and (flags & 17) != 16; flags 16 makes that argument
        // false.
        if (composer.q(flags & 1, (flags & 17) != 16)) {
            OpaqueKey key = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeKt.d(companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            int keyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // When composer.k() is null, ComposablesKt.b() is called and the throw null raises a
            // NullPointerException if it returns, so no node is emitted; the same guard repeats
            // before each of the two columns.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g() chooses between composer.E(nodeFactory) and composer.p(); the box and
            // both columns go through the same choice with the same nodeFactory.
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            // These setters are read once and reused by both columns, which apply them in the same
            // order: measure policy, composition locals, key hash and update callback (passed
            // through a_2.n there), then the modifier.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHashValue, setKeyHash);
            Function1 onNodeUpdate = ComposeUiNode.Companion.h;
            Updater.c(composer, onNodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, boxMaterialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // The outer column holds the title, the inner column and the buttons; vertical and
            // horizontal are reused for the inner column as well.
            Modifier outerColumnModifier = SizeKt.d(companion, 1.0F);
            Arrangement.Vertical vertical = Arrangement.d;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy outerColumnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int outerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap outerLocalMap = composer.o();
            Modifier outerMaterialized = ComposedModifierKt.c(composer, outerColumnModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, outerColumnPolicy, setMeasurePolicy);
            Updater.d(composer, outerLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(outerKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            Updater.d(composer, outerMaterialized, setModifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title is emitted before the inner column opens, so innerColumnModifier does not
            // apply to it.
            VerifyBuySubscriptionPlanBottomSheetKt.SheetTitle(composer, 0);

            Modifier innerColumnBase = SizeKt.d(companion, 1.0F);
            // The value 16 is reused three times: in innerColumnModifier, as the spacer after the
            // plan summary, and in buttonsModifier.
            float horizontalPadding = 16;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier innerColumnModifier = PaddingKt.k(innerColumnBase, horizontalPadding, 0.0F, 2);
            ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int innerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap innerLocalMap = composer.o();
            Modifier innerMaterialized = ComposedModifierKt.c(composer, innerColumnModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, innerColumnPolicy, setMeasurePolicy);
            Updater.d(composer, innerLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(innerKeyHash, composer, setKeyHash, composer, onNodeUpdate);
            Updater.d(composer, innerMaterialized, setModifier);

            // A null active subscription takes the empty arm of all three checks below, leaving
            // only the plan, amount, gateways and buttons. The two arms of each check pass
            // different keys to composer.N, e.g. 1644256656 and 1644256657, and both end with
            // composer.H().
            ActiveSubscription activeSubscription = this.activeSubscription;
            if (activeSubscription == null) {
                composer.N(1644256656);
                composer.H();
            } else {
                composer.N(1644256657);
                VerifyBuySubscriptionPlanBottomSheetKt.CurrentSubscriptionSummary(activeSubscription, composer, 0);
                SpacerKt.a(composer, SizeKt.e(companion, 8));
                composer.H();
            }
            if (activeSubscription == null) {
                composer.N(1644447244);
                composer.H();
            } else {
                composer.N(1644447245);
                TextStyle textStyle = TypeKt.AppTypography.n;
                // The label reads "New subscription:" and appears only together with the
                // current-subscription summary, drawn with typography style n and theme color x.
                TextKt.b("اشتراک جدید:", null, AppTheme.getColors(composer).x, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 12582912, 131066);
                SpacerKt.a(composer, SizeKt.e(companion, 4));
                composer.H();
            }
            SubscriptionPlan subscriptionPlan = this.plan;
            // The same plan feeds PlanSummary here and the payable amount below, which formats
            // priceAfterDiscount with formatToman.
            VerifyBuySubscriptionPlanBottomSheetKt.PlanSummary(subscriptionPlan, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, horizontalPadding));
            SubscriptionPlansViewModel.UiState uiState = this.uiState;
            if (activeSubscription == null) {
                composer.N(1644955055);
                composer.H();
            } else {
                composer.N(1644955056);
                // The note reads the subscription from uiState, not the field checked above, so a
                // summary can be drawn without a note: the note also needs
                // uiState.activeSubscription non-null and uiState.prompt to be a PaidConfirm.
                ActiveSubscription currentSubscription = uiState.activeSubscription;
                String infoText;
                if (currentSubscription != null) {
                    SubscriptionPlansViewModel.Prompt prompt = uiState.prompt;
                    SubscriptionPlansViewModel.Prompt.PaidConfirm confirm;
                    if (prompt instanceof SubscriptionPlansViewModel.Prompt.PaidConfirm) {
                        confirm = (SubscriptionPlansViewModel.Prompt.PaidConfirm) prompt;
                    } else {
                        confirm = null;
                    }
                    if (confirm != null) {
                        SubscriptionPlan confirmedPlan = confirm.plan;
                        // The context pairs the current subscription with the plan carried by the
                        // PaidConfirm prompt, which need not be this lambda's plan field.
                        SubscriptionInfoCardTextResolver.Context context = new SubscriptionInfoCardTextResolver.Context(currentSubscription, confirmedPlan);
                        // first rule that matches the context supplies the text
                        Iterator iterator = ((Iterable) SubscriptionInfoCardTextResolver.rules).iterator();
                        Object candidate;
                        // candidate ends as the first rule whose matches returns true, or null
                        // once the list runs out; with rules [A, B] where only B matches, A is
                        // tested, B is kept and no later rule is checked.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((SubscriptionInfoCardTextResolver.Rule) candidate).matches(context));
                        SubscriptionInfoCardTextResolver.Rule rule = (SubscriptionInfoCardTextResolver.Rule) candidate;
                        if (rule != null) {
                            // Only the chosen rule's resolve runs; a null result is handled the
                            // same as no matching rule by the check below.
                            infoText = rule.resolve(context);
                        } else {
                            infoText = null;
                        }
                    } else {
                        infoText = null;
                    }
                } else {
                    infoText = null;
                }
                if (infoText == null) {
                    composer.N(-668240720);
                    composer.H();
                } else {
                    composer.N(-668240719);
                    VerifyBuySubscriptionPlanBottomSheetKt.SubscriptionInfoNote(infoText, null, composer, 0);
                    composer.H();
                }
                // This 20 spacer closes the current-subscription block, so it is drawn whenever
                // activeSubscription is non-null, whether or not a note appeared.
                SpacerKt.a(composer, SizeKt.e(companion, 20));
                composer.H();
            }
            VerifyBuySubscriptionPlanBottomSheetKt.PayableAmount(TomanUtilsKt.formatToman(subscriptionPlan.priceAfterDiscount), composer, 0);
            float sectionGap = 12;
            SpacerKt.a(composer, SizeKt.e(companion, sectionGap));
            List gateways = uiState.paymentGateways;
            // With an empty gateway list nothing is drawn here, and the two 12 spacers around this
            // block end up back to back.
            boolean isEmpty = ((Collection) gateways).isEmpty();
            SubscriptionPlansViewModel subscriptionPlansViewModel = this.viewModel;
            if (!isEmpty) {
                composer.N(1645535965);
                String selectedGatewayLabel = uiState.selectedGatewayLabel;
                // The gateway callback captures only the view model, so it is rebuilt only when
                // the view model changes or the stored value equals Composer.Companion.b.
                boolean gatewayChanged = composer.A(subscriptionPlansViewModel);
                Object onGatewaySelect = composer.y();
                if (gatewayChanged || onGatewaySelect == Composer.Companion.b) {
                    onGatewaySelect = new VerifyBuySubscriptionPlanBottomSheetKt$VerifyBuySubscriptionPlanBottomSheet$1$3$1$1$1$4$1(subscriptionPlansViewModel);
                    composer.r(onGatewaySelect);
                }
                VerifyBuySubscriptionPlanBottomSheetKt.gatewayList(gateways, selectedGatewayLabel, (Function1) (KFunction) onGatewaySelect, composer, 0);
                composer.H();
            } else {
                composer.N(1645821382);
                composer.H();
            }
            SpacerKt.a(composer, SizeKt.e(companion, sectionGap));
            // First of three composer.s() calls, matching the three composer.D() calls in reverse,
            // so everything after it sits outside the inner column.
            composer.s();

            // The activity is read through composer.l(LocalActivityKt.a) and captured by the pay
            // action, which is why it is part of the pay change check.
            Activity activity = (Activity) composer.l(LocalActivityKt.a);
            Modifier buttonsModifier = PaddingKt.k(companion, 0.0F, horizontalPadding, 1);
            long payColor = AppTheme.getColors(composer).r;
            long payContentColor = AppTheme.getColors(composer).B;
            boolean payChanged = composer.A(subscriptionPlansViewModel) | composer.A(activity);
            Object payAction = composer.y();
            if (payChanged || payAction == Composer.Companion.b) {
                // Built with kind 1 from the same view model and activity that were just checked
                // for changes.
                payAction = new SubscriptionActivityAction(subscriptionPlansViewModel, activity, 1);
                composer.r(payAction);
            }
            Function0 onPay = (Function0) payAction;
            // True only while uiState.buyOp is a BuyOp.InFlight; it is passed to DualActionButtons
            // right after the pay callback.
            boolean buying = uiState.buyOp instanceof SubscriptionPlansViewModel.BuyOp.InFlight;
            long cancelColor = AppTheme.getColors(composer).A;
            boolean cancelChanged = composer.A(subscriptionPlansViewModel);
            Object cancelAction = composer.y();
            if (cancelChanged || cancelAction == Composer.Companion.b) {
                cancelAction = new VerifyBuySubscriptionPlanBottomSheetKt$VerifyBuySubscriptionPlanBottomSheet$1$3$1$1$3$1(subscriptionPlansViewModel);
                composer.r(cancelAction);
            }
            // The pay label, colors r and B and onPay come first, the cancel label, color A and
            // cancelAction second; the two labels read "Pay" and "Cancel".
            ButtonsKt.DualActionButtons(buttonsModifier, "پرداخت", payColor, payContentColor, onPay, buying, 0L, "انصراف", cancelColor, (Function0) (KFunction) cancelAction, false, composer, 12582966, 0, 1088);
            composer.s();
            composer.s();
        } else {
            // Reached when composer.q returns false, in which case none of the layout above is
            // emitted.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
