/*
 * Renders one of five Compose UI bodies from a single Function3 class, picked by the variant field
 * inside invoke. The five bodies are: a form column built around the login state's password field;
 * a column with an image, two texts and a two-button row; a market selection section for a lazy
 * list item; a transaction detail sheet with a close button, labelled rows and a confirm button;
 * and a button pair for a payment result. Each instance carries four untyped slots that invoke
 * casts to the types its branch expects. The constructor that fills them must use that branch's
 * slot layout, or a ClassCastException follows. invoke takes a scope, a Composer and an int of
 * flag bits, and every branch returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.auth.login;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.subscription.Transaction;
import ir.lantalor.app.presentation.auth.components.AuthInputFieldKt;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.markets.components.MarketRowContent;
import ir.lantalor.app.presentation.miscellaneous.UpdateViewModel;
import ir.lantalor.app.presentation.miscellaneous.SoftUpdateSheetLambda;
import ir.lantalor.app.presentation.miscellaneous.UpdateClickAction;
import ir.lantalor.app.presentation.paper.markets.MarketSelectionSectionKt;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;
import ir.lantalor.app.presentation.profile.transactions.ComposableSingletons$TransactionModalKt;
import ir.lantalor.app.presentation.profile.transactions.TransactionItemContent;
import ir.lantalor.app.presentation.profile.transactions.TransactionModalKt;
import ir.lantalor.app.presentation.profile.transactions.SheetDismissAction;
import ir.lantalor.app.presentation.subscription.ComposableSingletons$SubscriptionPaymentResultScreenKt;
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class LoginScreenLambda implements Function3 {
    /**
     * Selects the branch of invoke. The values 0 through 3 pick their own cases. Any other value,
     * including the 4 set by the four-argument constructor, falls into the default branch.
     */
    public final int variant;
    /**
     * The four slots hold captured values whose types depend on variant. For 0 they are a
     * LoginViewModel.UiState, a Function1 and two Function0. For 1 they are a CoroutineScope, a
     * SheetState, a Function0 and an UpdateViewModel. For 2 they are a MarketsViewModel, its
     * UiState, a PriceAlertViewModel and a SnackbarHostState. For 3 they are a CoroutineScope, a
     * SheetState, a Function0 and a Transaction. For the default they are a PurchaseType, a String
     * and two Function0.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the default-branch instance with variant 4. The parameters are stored out of order
     * (purchaseType in first, buttonText in second, onPrimaryClick in third, onChargeClick in
     * fourth) to match the casts the default branch applies. Swapping any assignment breaks those
     * casts or wires the wrong callback to a button.
     */
    public LoginScreenLambda(Function0 onPrimaryClick, SubscriptionPaymentResultViewModel.PurchaseType purchaseType, Function0 onChargeClick, String buttonText) {
        this.variant = 4;
        this.third = onPrimaryClick;
        this.first = purchaseType;
        this.fourth = onChargeClick;
        this.second = buttonText;
    }

    /**
     * Casts obj, obj2 and obj3 to a scope, a Composer and a Number for whichever branch variant
     * selects, then reads the four slots with that branch's types. A null or non-Number obj3 fails
     * at its cast before any UI call is made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Calling getClass on the scope throws NullPointerException if a null scope was
                // passed. The branch then stops before any slot is read or any UI call is made.
                columnScope.getClass();
                LoginViewModel.UiState uiState = (LoginViewModel.UiState) this.first;
                Function1 onPasswordChange = (Function1) this.second;
                Function0 onForgotPasswordClick = (Function0) this.third;
                Function0 onContinueClick = (Function0) this.fourth;
                // The scope bits are filled in only when neither bit 2 nor bit 4 of the flags is
                // set. The result of composer.M on the scope adds 4 when true and 2 when false.
                // For example, flags of 16 become 20 or 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.M(columnScope) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear,
                // since 19 masks those three bits and 18 is 16 plus 2. Tracing the example above,
                // 20 & 19 is 16 and passes true, while 18 & 19 is 18 and passes false. Whenever q
                // returns false, the whole body is skipped and only F runs.
                if (composer.q(intValue & 1, (intValue & 19) != 18)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    NobitaTypography nobitaTypography = TypeKt.typography;
                    TextStyle textStyle = nobitaTypography.titleLarge;
                    AppTheme appTheme = AppTheme.INSTANCE;
                    appTheme.getClass();
                    // The heading gets the escaped literal as is, together with the theme's
                    // textPrimary colour and the titleLarge style.
                    TextKt.b("\u0648\u0631\u0648\u062f \u0628\u0647 \u0646\u0648\u0628\u06cc\u062a\u0627", null, AppTheme.getColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 12582912, 131066);
                    Modifier.Companion companion = Modifier.Companion;
                    float f = 48;
                    Dp.Companion companion2 = Dp.Companion;
                    SpacerKt.a(composer, SizeKt.e(companion, f));
                    TextStyle textStyle2 = nobitaTypography.labelLarge;
                    long j = AppTheme.getColors(composer).textSecondary;
                    Alignment.Companion.getClass();
                    // The same horizontal alignment value is applied through columnScope.b twice:
                    // to the label here and to the modifier of the clickable text further down.
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
                    TextKt.b("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631", columnScope.b(companion, horizontal), j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 12582912, 131064);
                    SpacerKt.a(composer, SizeKt.e(companion, 6));
                    // isLoading feeds two places. Its inverse goes to the input field here, and
                    // the raw value goes to PrimaryButton at the end, so the field and the button
                    // read the same flag in opposite senses. The error string from the state is
                    // passed through unchanged, null included.
                    TextFieldValue textFieldValue = uiState.password;
                    boolean z2 = !uiState.isLoading;
                    String str = uiState.error;
                    KeyboardType.Companion.getClass();
                    AuthInputFieldKt.AuthInputField(textFieldValue, onPasswordChange, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", null, KeyboardType.i, null, z2, str, true, false, null, null, false, false, composer, 100688256, 0, 15912);
                    SpacerKt.a(composer, SizeKt.e(companion, 32));
                    TextStyle textStyle3 = nobitaTypography.labelMedium;
                    long j2 = AppTheme.getColors(composer).textLink;
                    Modifier modifier = columnScope.b(companion, horizontal);
                    // The interaction source is read back from the composer. Only when that value
                    // equals Composer.Companion.b is a new one made by InteractionSourceKt.a and
                    // handed to composer.r. Otherwise the object read back is passed on unchanged.
                    Object interactionSource = composer.y();
                    Composer.Companion.getClass();
                    if (interactionSource == Composer.Companion.b) {
                        interactionSource = InteractionSourceKt.a();
                        composer.r(interactionSource);
                    }
                    // onForgotPasswordClick reaches the text only through the ClickableKt.b
                    // modifier. That modifier combines the alignment modifier built above with the
                    // interaction source obtained from the composer.
                    TextKt.b("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631\u0645 \u0631\u0627 \u0641\u0631\u0627\u0645\u0648\u0634 \u06a9\u0631\u062f\u0647\u200c\u0627\u0645", ClickableKt.b(modifier, (MutableInteractionSource) interactionSource, null, false, null, onForgotPasswordClick, 28), j2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 6, 12582912, 131064);
                    SpacerKt.a(composer, SizeKt.e(companion, 40));
                    AppButtonKt.PrimaryButton("\u062a\u0627\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647", null, false, uiState.isLoading, null, null, false, 0.0f, null, 0.0f, onContinueClick, composer, 6, 0, 1014);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope2.getClass();
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SheetState sheetState = (SheetState) this.second;
                Function0 onDismiss = (Function0) this.third;
                UpdateViewModel updateViewModel = (UpdateViewModel) this.fourth;
                // Unlike branch 0, no scope bits are computed here. The test uses masks 17 and 16,
                // so it is false only when bit 16 is set and bit 1 is clear. For example, flags of
                // 16 give 16 & 17 = 16 and fail, while 17 gives 17 and passes.
                if (composer2.q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    Modifier.Companion companion3 = Modifier.Companion;
                    float f2 = 16;
                    Dp.Companion companion4 = Dp.Companion;
                    // For the outer column, the padded modifier, Arrangement.d and
                    // Alignment.Companion.o go into the measure policy and composed modifier that
                    // the node steps below consume.
                    Modifier paddedModifier = PaddingKt.j(companion3, f2, 12);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal2 = Alignment.Companion.o;
                    Arrangement.INSTANCE.getClass();
                    ColumnMeasurePolicy measurePolicyForColumn = ColumnKt.a(Arrangement.d, horizontal2, composer2, 48);
                    int compositeKeyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap = composer2.o();
                    Modifier composedModifier = ComposedModifierKt.c(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructorLambda = ComposeUiNode.Companion.b;
                    // When k returns null, ComposablesKt.b is called and a null throw follows,
                    // raising NullPointerException. No node is built past this point.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // The node steps run in a fixed order. First D runs, then E with the
                    // constructor lambda when g is true, or p otherwise. After that, the measure
                    // policy, local map, key hash, the h entry and the composed modifier go to
                    // Updater. The same order repeats for the inner row and for both columns in
                    // branch 3.
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructorLambda);
                    } else {
                        composer2.p();
                    }
                    // The ComposeUiNode.Companion entries read here are kept in locals and reused
                    // for the inner row, so each is fetched once per call.
                    Function2 function2 = ComposeUiNode.Companion.f;
                    Updater.d(composer2, measurePolicyForColumn, function2);
                    Function2 function22 = ComposeUiNode.Companion.e;
                    Updater.d(composer2, localMap, function22);
                    Function2 function23 = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(compositeKeyHash), function23);
                    Function1 function1 = ComposeUiNode.Companion.h;
                    Updater.c(composer2, function1);
                    Function2 function24 = ComposeUiNode.Companion.d_2;
                    Updater.d(composer2, composedModifier, function24);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    AppTheme.INSTANCE.getClass();
                    // isDarkTheme picks which of the two integer literals goes to
                    // PainterResources_androidKt.a. The image's size modifier uses the literal
                    // 180.
                    ImageKt.a(PainterResources_androidKt.a(AppTheme.isDarkTheme(composer2) ? 2131231054 : 2131231055, 0, composer2), null, SizeKt.n(companion3, 180), null, null, 0.0f, null, composer2, 440, 120);
                    float f3 = 8;
                    SpacerKt.a(composer2, SizeKt.e(companion3, f3));
                    NobitaTypography nobitaTypography2 = TypeKt.typography;
                    TextStyle textStyle4 = nobitaTypography2.titleMedium;
                    TextStyle textStyle5 = nobitaTypography2.labelMedium;
                    long j4 = AppTheme.getColors(composer2).textPrimary;
                    TextAlign.Companion.getClass();
                    // A single TextAlign value is wrapped with TextAlign.a for both the heading
                    // and the body text, so the two share one alignment.
                    int i2 = TextAlign.e;
                    TextKt.b("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0646\u0648\u0628\u06cc\u062a\u0627 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f", null, j4, 0L, null, 0L, null, TextAlign.a(i2), 0L, 0, false, 0, 0, null, textStyle4, composer2, 6, 12582912, 130042);
                    SpacerKt.a(composer2, SizeKt.e(companion3, f3));
                    TextStyle textStyle6 = nobitaTypography2.bodyMedium;
                    TextKt.b("\u0628\u0631\u0627\u06cc \u062a\u062c\u0631\u0628\u0647 \u0628\u0647\u062a\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0648\u0628\u06cc\u062a\u0627 \u0631\u0627 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f.", null, AppTheme.getColors(composer2).textPrimary, 0L, null, 0L, null, TextAlign.a(i2), 0L, 0, false, 0, 0, null, textStyle6, composer2, 6, 12582912, 130042);
                    SpacerKt.a(composer2, SizeKt.e(companion3, 20));
                    // The inner row is built with Arrangement.b, Alignment.Companion.k and the
                    // bare companion modifier. It reuses the constructor lambda and Updater
                    // entries fetched for the outer column.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer2, 0);
                    int compositeKeyHash2 = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap localMap2 = composer2.o();
                    Modifier composedModifier2 = ComposedModifierKt.c(composer2, companion3);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(constructorLambda);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, rowMeasurePolicy, function2);
                    Updater.d(composer2, localMap2, function22);
                    // Takes the row's key hash together with the function23 and function1 entries,
                    // in the positions where the outer column makes separate Updater.a and
                    // Updater.c calls.
                    com.google.android.datatransport.runtime.a_2.n(compositeKeyHash2, composer2, function23, composer2, function1);
                    Updater.d(composer2, composedModifier2, function24);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    Modifier weightedModifier = rowScopeInstance.a(companion3, 1.0f, true);
                    float f4 = 48;
                    // Both buttons get the same chain: rowScopeInstance.a with 1.0f and true, then
                    // SizeKt.g with the literal 48. Apart from the spacer between them, they are
                    // built alike.
                    Modifier laterButtonModifier = SizeKt.g(weightedModifier, f4, 0.0f, 2);
                    // The bitwise | makes all three checks run every time, so none is skipped when
                    // an earlier one is true. A new SoftUpdateSheetLambda is made when any check
                    // is true or the stored value equals Composer.Companion.b. Its constructor
                    // takes sheetState, onDismiss and coroutineScope in that order.
                    boolean laterChanged = composer2.A(coroutineScope) | composer2.M(sheetState) | composer2.M(onDismiss);
                    Object laterClick = composer2.y();
                    if (laterChanged || laterClick == Composer.Companion.b) {
                        laterClick = new SoftUpdateSheetLambda(sheetState, onDismiss, coroutineScope);
                        composer2.r(laterClick);
                    }
                    AppButtonKt.SecondaryButton("\u0641\u0639\u0644\u0627 \u0646\u0647", laterButtonModifier, (Function0) laterClick, false, false, textStyle5, 0.0f, 0L, 0L, composer2, 12582918, 1900);
                    SpacerKt.a(composer2, SizeKt.s(companion3, f3));
                    // The Context is read through composer2.l from
                    // AndroidCompositionLocals_androidKt.b_2 and cast. Together with
                    // updateViewModel, it feeds the two A checks that decide whether a new
                    // UpdateClickAction is made.
                    Context context = (Context) composer2.l(AndroidCompositionLocals_androidKt.b_2);
                    Modifier updateButtonModifier = SizeKt.g(rowScopeInstance.a(companion3, 1.0f, true), f4, 0.0f, 2);
                    boolean updateChanged = composer2.A(updateViewModel) | composer2.A(context);
                    Object updateClick = composer2.y();
                    if (updateChanged || updateClick == Composer.Companion.b) {
                        // The third argument 1 goes to UpdateClickAction as is. The action is
                        // rebuilt only when either check is true or the stored value equals
                        // Composer.Companion.b.
                        updateClick = new UpdateClickAction(updateViewModel, context, 1);
                        composer2.r(updateClick);
                    }
                    AppButtonKt.PrimaryButton("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", updateButtonModifier, false, false, null, null, false, 0.0f, textStyle5, 0.0f, (Function0) updateClick, composer2, 100663302, 0, 764);
                    // Two s calls end this branch, matching in count the two D calls made for the
                    // outer column and the row. This one follows the row's two buttons, and the
                    // next one follows the 4-unit spacer.
                    composer2.s();
                    SpacerKt.a(composer2, SizeKt.e(companion3, 4));
                    composer2.s();
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                lazyItemScope.getClass();
                // No scope bits are added before the test. The lazy item scope is used only for
                // the null check above.
                if (composer3.q(intValue3 & 1, (intValue3 & 17) != 16)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                    // The four slots pass straight through in their stored order. The modifier is
                    // SizeKt.d on Modifier.Companion with 1.0f, and the final flag is 6.
                    MarketSelectionSectionKt.MarketSelectionSection(SizeKt.d(Modifier.Companion, 1.0f), (MarketsViewModel) this.first, (MarketsViewModel.UiState) this.second, (PriceAlertViewModel) this.third, (SnackbarHostState) this.fourth, composer3, 6);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                columnScope3.getClass();
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                SheetState sheetState2 = (SheetState) this.second;
                Function0 onDismiss2 = (Function0) this.third;
                Transaction transaction = (Transaction) this.fourth;
                // refId is read before the flag test. A null transaction slot therefore fails here
                // with NullPointerException even when the body would be skipped.
                String str2 = transaction.refId;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.M(columnScope3) ? 4 : 2;
                }
                if (composer4.q(intValue4 & 1, (intValue4 & 19) != 18)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a_4;
                    // SystemUiEffect runs first whenever the body is not skipped, before the close
                    // button is laid out.
                    SystemUIUtilsKt.SystemUiEffect(composer4, 0);
                    Modifier.Companion companion5 = Modifier.Companion;
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontal3 = Alignment.Companion.n;
                    // horizontal3 is shared: it aligns the close button here and later serves as
                    // the alignment of the inner card column.
                    Modifier modifier2 = columnScope3.b(companion5, horizontal3);
                    float f5 = 12;
                    Dp.Companion companion6 = Dp.Companion;
                    Modifier closeButtonModifier = PaddingKt.i(modifier2, f5);
                    // The close and confirm buttons each cache their own SheetDismissAction with
                    // the same three captured values and the same three checks. They differ only
                    // in the last constructor argument: 0 here and 1 for the confirm button.
                    boolean closeChanged = composer4.A(coroutineScope2) | composer4.M(sheetState2) | composer4.M(onDismiss2);
                    Object closeClick = composer4.y();
                    if (closeChanged || closeClick == Composer.Companion.b) {
                        closeClick = new SheetDismissAction(coroutineScope2, sheetState2, onDismiss2, 0);
                        composer4.r(closeClick);
                    }
                    ComposableSingletons$TransactionModalKt.INSTANCE.getClass();
                    IconButtonKt.a((Function0) closeClick, closeButtonModifier, false, null, null, ComposableSingletons$TransactionModalKt.transactionModalLambda, composer4, 1572864, 60);
                    BiasAlignment.Horizontal horizontal4 = Alignment.Companion.o;
                    float f6 = 24;
                    Modifier modifier3 = PaddingKt.k(companion5, f6, 0.0f, 2);
                    Arrangement.INSTANCE.getClass();
                    // This outer column uses PaddingKt.k with 24 and Alignment.Companion.o. It
                    // holds the icon, the title, the card, a spacer and the confirm button.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.d, horizontal4, composer4, 48);
                    int compositeKeyHash3 = Long.hashCode(composer4.m());
                    PersistentCompositionLocalMap localMap3 = composer4.o();
                    Modifier composedModifier3 = ComposedModifierKt.c(composer4, modifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructorLambda2 = ComposeUiNode.Companion.b;
                    if (composer4.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer4.D();
                    if (composer4.g()) {
                        composer4.E(constructorLambda2);
                    } else {
                        composer4.p();
                    }
                    Function2 function25 = ComposeUiNode.Companion.f;
                    Updater.d(composer4, columnMeasurePolicy, function25);
                    Function2 function26 = ComposeUiNode.Companion.e;
                    Updater.d(composer4, localMap3, function26);
                    Function2 function27 = ComposeUiNode.Companion.g;
                    Updater.a(composer4, Integer.valueOf(compositeKeyHash3), function27);
                    Function1 function12 = ComposeUiNode.Companion.h;
                    Updater.c(composer4, function12);
                    Function2 function28 = ComposeUiNode.Companion.d_2;
                    Updater.d(composer4, composedModifier3, function28);
                    ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                    // transaction.icon goes to remoteImage along with an integer literal and a
                    // size modifier of 48.
                    IconsKt.remoteImage(transaction.icon, SizeKt.n(companion5, 48), 2131231005, null, composer4, 48, 8);
                    SpacerKt.a(composer4, SizeKt.e(companion5, 10));
                    String str3 = transaction.title;
                    AppTheme.INSTANCE.getClass();
                    TextKt.b(str3, null, AppTheme.getColors(composer4).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.typography.titleSmall, composer4, 0, 12582912, 131066);
                    SpacerKt.a(composer4, SizeKt.e(companion5, f6));
                    // The card modifier is BackgroundKt.b with the theme's cardBackground and a
                    // rounded shape from cardRadius, followed by PaddingKt.i with 16. The card
                    // column spaces its rows with Arrangement.g(8).
                    Modifier cardModifier = PaddingKt.i(BackgroundKt.b(companion5, AppTheme.getColors(composer4).cardBackground, RoundedCornerShapeKt.b(AppTheme.getRadius(composer4).cardRadius)), 16);
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.g(8), horizontal3, composer4, 6);
                    int compositeKeyHash4 = Long.hashCode(composer4.m());
                    PersistentCompositionLocalMap localMap4 = composer4.o();
                    Modifier composedModifier4 = ComposedModifierKt.c(composer4, cardModifier);
                    if (composer4.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer4.D();
                    if (composer4.g()) {
                        composer4.E(constructorLambda2);
                    } else {
                        composer4.p();
                    }
                    Updater.d(composer4, columnMeasurePolicy2, function25);
                    Updater.d(composer4, localMap4, function26);
                    com.google.android.datatransport.runtime.a_2.n(compositeKeyHash4, composer4, function27, composer4, function12);
                    Updater.d(composer4, composedModifier4, function28);
                    // Each labelled row gets its own ComposableLambdaKt.c key and a
                    // TransactionItemContent over the same transaction. The index is distinct per
                    // row: 0 here, then 1, 2 and 3 for the rows that follow.
                    TransactionModalKt.LabeledRowWithContent("\u0648\u0636\u0639\u06cc\u062a", null, ComposableLambdaKt.c(-1145681846, new TransactionItemContent(transaction, 0), composer4), composer4, 390, 2);
                    // The row with index 1 appears only when chargeInUsdt is non-null. Both arms
                    // make an N call with its own key followed by H, so the N and H calls pair up
                    // on either path. Only the non-null arm adds a row between them.
                    if (transaction.chargeInUsdt != null) {
                        composer4.N(250031384);
                        TransactionModalKt.LabeledRowWithContent("\u0645\u0642\u062f\u0627\u0631 \u0627\u0639\u062a\u0628\u0627\u0631", null, ComposableLambdaKt.c(377940389, new TransactionItemContent(transaction, 1), composer4), composer4, 390, 2);
                        composer4.H();
                    } else {
                        composer4.N(250292776);
                        composer4.H();
                    }
                    TransactionModalKt.LabeledRowWithContent("\u0645\u0628\u0644\u063a", null, ComposableLambdaKt.c(2098783617, new TransactionItemContent(transaction, 2), composer4), composer4, 390, 2);
                    TransactionModalKt.LabeledRowWithContent("\u0632\u0645\u0627\u0646", null, ComposableLambdaKt.c(-2145498686, new TransactionItemContent(transaction, 3), composer4), composer4, 390, 2);
                    // refId follows the same pattern. TransactionDetailRow is added only when
                    // refId is non-null, and the other arm makes an empty N and H pair with a
                    // different key.
                    if (str2 != null) {
                        composer4.N(250775074);
                        TransactionModalKt.TransactionDetailRow(str2, null, composer4, 6);
                        composer4.H();
                    } else {
                        composer4.N(250934600);
                        composer4.H();
                    }
                    // Two s calls end this branch, matching in count its two D calls. This one
                    // follows the card's rows, and the last one follows the confirm button and the
                    // final spacer.
                    composer4.s();
                    SpacerKt.a(composer4, SizeKt.e(companion5, 32));
                    boolean confirmChanged = composer4.A(coroutineScope2) | composer4.M(sheetState2) | composer4.M(onDismiss2);
                    Object confirmClick = composer4.y();
                    if (confirmChanged || confirmClick == Composer.Companion.b) {
                        confirmClick = new SheetDismissAction(coroutineScope2, sheetState2, onDismiss2, 1);
                        composer4.r(confirmClick);
                    }
                    AppButtonKt.PrimaryButton("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, false, false, null, null, false, 0.0f, null, 0.0f, (Function0) confirmClick, composer4, 6, 0, 1022);
                    SpacerKt.a(composer4, SizeKt.e(companion5, f6));
                    composer4.s();
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                columnScope4.getClass();
                SubscriptionPaymentResultViewModel.PurchaseType purchaseType = (SubscriptionPaymentResultViewModel.PurchaseType) this.first;
                String buttonText = (String) this.second;
                Function0 onPrimaryClick = (Function0) this.third;
                Function0 onChargeClick = (Function0) this.fourth;
                // This uses the same 17 and 16 test as branches 1 and 2; the scope is only
                // null-checked.
                if (composer5.q(intValue5 & 1, (intValue5 & 17) != 16)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    long containerColor = AppTheme.getColors(composer5).buttonContainer;
                    long contentColor = AppTheme.getColors(composer5).buttonContent;
                    long disabledContainerColor = AppTheme.getColors(composer5).buttonDisabledContainer;
                    long disabledContentColor = AppTheme.getColors(composer5).buttonDisabledContent;
                    // The four theme colours, read through four separate getColors calls, fill
                    // ButtonColors in order: container, content, disabled container, disabled
                    // content.
                    ButtonColors buttonColors = new ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, null);
                    float f7 = 20;
                    float f8 = 10;
                    Dp.Companion companion7 = Dp.Companion;
                    PaddingValuesImpl contentPadding = PaddingKt.b(f7, f8);
                    // The first button takes onPrimaryClick, a rounded shape from buttonRadius,
                    // the colours above and PaddingKt.b with 20 and 10. Its content comes from
                    // MarketRowContent holding buttonText and the index 3.
                    ButtonKt.a(onPrimaryClick, null, false, RoundedCornerShapeKt.b(AppTheme.getRadius(composer5).buttonRadius), buttonColors, null, null, contentPadding, ComposableLambdaKt.c(-1517648011, new MarketRowContent(buttonText, 3), composer5), composer5, 805306368, 358);
                    // The comparison is by enum identity. Only the CHARGE constant adds the 6-unit
                    // spacer and the second button wired to onChargeClick. Any other value, null
                    // included, takes the empty N and H pair with its own key.
                    if (purchaseType == SubscriptionPaymentResultViewModel.PurchaseType.CHARGE) {
                        composer5.N(-985342851);
                        SpacerKt.a(composer5, SizeKt.e(Modifier.Companion, 6));
                        PaddingValuesImpl chargePadding = PaddingKt.b(16, f8);
                        ComposableSingletons$SubscriptionPaymentResultScreenKt.INSTANCE.getClass();
                        // The second button uses PaddingKt.b with 16 and the same 10 as above. Its
                        // content is the fixed paymentResultLambda1, not buttonText.
                        ButtonKt.c(onChargeClick, null, false, null, null, null, chargePadding, ComposableSingletons$SubscriptionPaymentResultScreenKt.paymentResultLambda1, composer5, 805306368, 382);
                        composer5.H();
                    } else {
                        composer5.N(-984912323);
                        composer5.H();
                    }
                } else {
                    composer5.F();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for the other variants. The caller must supply slot values that match
     * the branch for the given variant. Any variant outside 0 to 3 lands in the default branch and
     * its casts.
     */
    public LoginScreenLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
