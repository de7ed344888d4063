/*
 * Builds the content of a profile input sheet: a header box holding a title and a close button,
 * followed by either an avatar picker or an input form backed by InputBottomSheetViewModel. The
 * title and the field label are picked from the input type, from whether the view model's ui state
 * is at its OTP step and from whether currentValue is empty. Callbacks that reach the view model,
 * and two SheetCloseAction objects built from the captured scope, sheetState and onValueChange,
 * are kept in composer slots. Each is rebuilt when the composer's checks on the values it captures
 * report a change. When the composer's skip test says no work is needed, nothing is emitted.
 */
package ir.lantalor.app.presentation.profile.inputs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class InputBottomSheetContent implements Function3<ColumnScope, Composer, Integer, Unit> {

    /**
     * Fixed at construction. viewModel is read for its ui state each time this runs, while scope,
     * sheetState and onValueChange only feed the SheetCloseAction objects.
     */
    public final InputBottomSheetViewModel $viewModel;
    public final InputType $inputType;
    public final String $currentValue;
    public final CoroutineScope $scope;
    public final SheetState $sheetState;
    public final Function1 $onValueChange;


    public InputBottomSheetContent(InputBottomSheetViewModel $viewModel, InputType $inputType, String $currentValue, CoroutineScope $scope, SheetState $sheetState, Function1 $onValueChange) {
        this.$viewModel = $viewModel;
        this.$inputType = $inputType;
        this.$currentValue = $currentValue;
        this.$scope = $scope;
        this.$sheetState = $sheetState;
        this.$onValueChange = $onValueChange;
    }


    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer changed) {
        int intValue = changed;

        // The second argument is false only when bits 0 and 4 of changed read as 16. For example,
        // changed 16 gives 16 & 17 = 16, so it is false; changed 17 gives 17 and changed 0 gives
        // 0, so both are true.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            SystemUIUtilsKt.SystemUiEffect(composer, 0);

            // Unit.INSTANCE is a singleton, so the effect key is the same value on every pass; the
            // callback object itself is cached separately and keyed on viewModel.
            Unit effectKey = Unit.INSTANCE;
            InputBottomSheetViewModel viewModel = this.$viewModel;
            boolean invalid = composer.A(viewModel);
            Object disposableEffect = composer.y();
            if (invalid || disposableEffect == Composer.Companion.b) {
                // A new object built from viewModel and the constant 24 is created when the
                // viewModel check flags a change or the slot holds Composer.Companion.b. It is
                // then stored with composer.r, so later passes reuse the slot value.
                disposableEffect = new androidx.compose.foundation.lazy.d(viewModel, 24);
                composer.r(disposableEffect);
            }
            EffectsKt.c(effectKey, (Function1) disposableEffect, composer);

            // Root column of the sheet, built on the plain Modifier.n. Its node is set up with the
            // same steps and the same Updater setters as the header box below.
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
            Modifier.Companion modifier = Modifier.n;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.b;

            // If the guard fails, the code reaches throw null, so nothing below runs.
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

            // The setters are kept in locals so the header box below can reuse them.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, measurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setCompositeKeyHash);
            Function1 reconcile = ComposeUiNode.Companion.h;
            Updater.c(composer, reconcile);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, materializedModifier, setModifier);

            // The value 12 is used twice: as the height of the top spacer and as the header box's
            // horizontal padding argument.
            float spacing = 12;
            SpacerKt.a(composer, SizeKt.e(modifier, spacing));
            Modifier headerModifier = PaddingKt.k(SizeKt.d(modifier, 1.0F), spacing, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int boxKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxLocalMap = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, headerModifier);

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
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, boxLocalMap, setCompositionLocalMap);
            // sets the composite key hash and reconciles the node
            com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setCompositeKeyHash, composer, reconcile);
            Updater.d(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.a;

            // isOtpStep is read from the current ui state on each pass, so the title follows the
            // view model's step.
            boolean isOtpStep = viewModel.getUiState().isOtpStep;
            InputType avatarType = InputType.AVATAR;
            InputType inputType = this.$inputType;
            String currentValue = this.$currentValue;
            // fieldLabel starts empty and stays empty for AVATAR and for any type not matched in
            // the label chain below.
            String fieldLabel = "";
            String title;
            // Checks run in a fixed order: AVATAR first, then the OTP step for EMAIL or PHONE,
            // then an empty currentValue, then the edit wording. For example, PHONE at the OTP
            // step with an empty currentValue gets the OTP title, because that check comes first.
            // USERNAME never matches the OTP checks. currentValue must be non-null for every
            // non-avatar type, since length() is called on it.
            if (inputType == avatarType) {
                title = "انتخاب تصویر پروفایل";
            } else if (isOtpStep && inputType == InputType.EMAIL) {
                title = "تایید ایمیل";
            } else if (isOtpStep && inputType == InputType.PHONE) {
                title = "تایید شماره موبایل";
            } else if (currentValue.length() == 0 && inputType == InputType.USERNAME) {
                title = "ایجاد نام کاربری";
            } else if (currentValue.length() == 0 && inputType == InputType.EMAIL) {
                title = "فعال\u200cسازی ایمیل";
            } else if (currentValue.length() == 0 && inputType == InputType.PHONE) {
                title = "فعال\u200cسازی شماره موبایل";
            } else if (inputType == InputType.USERNAME) {
                title = "ویرایش نام کاربری";
            } else if (inputType == InputType.EMAIL) {
                title = "تغییر ایمیل";
            } else if (inputType == InputType.PHONE) {
                title = "تغییر شماره موبایل";
            } else {
                title = "";
            }
            // The title is placed inside the header box with Alignment.Companion.f, and its colour
            // and style come from the app theme.
            long titleColor = AppTheme.getColors(composer).v;
            TextStyle titleStyle = TypeKt.AppTypography.b;
            TextKt.b(
                    title,
                    boxScope.f(
                            modifier,
                            Alignment.Companion.f
                    ),
                    titleColor,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0, 12582912, 131064);

            CoroutineScope scope = this.$scope;
            SheetState sheetState = this.$sheetState;
            Function1 onValueChange = this.$onValueChange;
            // The non-short-circuit | makes all three composer checks run on every pass, whatever
            // the first one returns.
            boolean closeInvalid = composer.A(scope) | composer.M(sheetState) | composer.M(onValueChange);
            Object closeAction = composer.y();

            if (closeInvalid || closeAction == Composer.Companion.b) {
                // Variant 0 marks this as the close-button action; the done action below is built
                // the same way with variant 1.
                closeAction = new SheetCloseAction(scope, sheetState, onValueChange, 0);
                composer.r(closeAction);
            }

            Function0 onClose = (Function0) closeAction;
            // onClose is the click handler, and the icon content comes from
            // ComposableSingletons$InputBottomSheetKt.closeIcon.
            IconButtonKt.a(
                    onClose,
                    null, false, null,
                    null,
                    ComposableSingletons$InputBottomSheetKt.closeIcon,
                    composer, 1572864, 62);

            composer.s();

            // In the avatar branch, the pick callback and the selection callback are each cached
            // against viewModel. The pick object is cast through KFunction and then passed as a
            // Function0, with selection going second and pick third to AvatarPickerContent.
            if (inputType == avatarType) {
                composer.N(-249339418);
                InputBottomSheetViewModel.UiState uiState = viewModel.getUiState();
                boolean pickInvalid = composer.A(viewModel);
                Object pickAction = composer.y();

                if (pickInvalid || pickAction == Composer.Companion.b) {
                    pickAction = new InputBottomSheetKt$InputBottomSheet$4$2$2$1(viewModel);
                    composer.r(pickAction);
                }
                KFunction onPick = (KFunction) pickAction;

                boolean selectInvalid = composer.A(viewModel);
                Object selectAction = composer.y();

                if (selectInvalid || selectAction == Composer.Companion.b) {
                    selectAction = new InputBottomSheetKt$InputBottomSheet$4$2$3$1(viewModel);
                    composer.r(selectAction);
                }
                InputBottomSheetKt.AvatarPickerContent(
                        uiState,
                        (Function1) selectAction,
                        (Function0) onPick,
                        null, composer, 0);
                composer.H();
            } else {
                composer.N(-249101152);
                // Follows the same order as the title chain but without the OTP checks, so during
                // the OTP step the label still depends on whether currentValue is empty. For
                // example, EMAIL with an empty currentValue gets the plain address label, while a
                // non-empty one gets the new-address label.
                if (currentValue.length() == 0 && inputType == InputType.USERNAME) {
                    fieldLabel = "نام کاربری";
                } else if (currentValue.length() == 0 && inputType == InputType.EMAIL) {
                    fieldLabel = "آدرس ایمیل";
                } else if (currentValue.length() == 0 && inputType == InputType.PHONE) {
                    fieldLabel = "شماره موبایل";
                } else if (inputType == InputType.USERNAME) {
                    fieldLabel = "نام کاربری جدید";
                } else if (inputType == InputType.EMAIL) {
                    fieldLabel = "آدرس امیل جدید";
                } else if (inputType == InputType.PHONE) {
                    fieldLabel = "شماره موبایل جدید";
                }

                // The form state comes from the view model, not from currentValue. The three
                // callbacks below are cached against viewModel in the same way, so a changed view
                // model rebuilds all of them.
                InputBottomSheetViewModel.UiState uiState = viewModel.getUiState();
                boolean changeInvalid = composer.A(viewModel);
                Object changeAction = composer.y();
                if (changeInvalid || changeAction == Composer.Companion.b) {
                    changeAction = new InputBottomSheetKt$InputBottomSheet$4$2$4$1(viewModel);
                    composer.r(changeAction);
                }
                Function1 onInputChange = (Function1) changeAction;

                boolean dismissInvalid = composer.A(viewModel);
                Object dismissAction = composer.y();
                if (dismissInvalid || dismissAction == Composer.Companion.b) {
                    dismissAction = new InputBottomSheetKt$InputBottomSheet$4$2$5$1(viewModel);
                    composer.r(dismissAction);
                }
                Function0 onOtpDismiss = (Function0) dismissAction;

                boolean resendInvalid = composer.A(viewModel);
                Object resendAction = composer.y();
                if (resendInvalid || resendAction == Composer.Companion.b) {
                    resendAction = new InputBottomSheetKt$InputBottomSheet$4$2$6$1(viewModel);
                    composer.r(resendAction);
                }
                Function0 onOtpResend = (Function0) resendAction;

                // Built from the same three values as the close action but with variant 1, so
                // finishing the form runs the second block type rather than the first.
                boolean doneInvalid = composer.A(scope) | composer.M(sheetState) | composer.M(onValueChange);
                Object doneAction = composer.y();
                if (doneInvalid || doneAction == Composer.Companion.b) {
                    doneAction = new SheetCloseAction(scope, sheetState, onValueChange, 1);
                    composer.r(doneAction);
                }

                // The sheet's onValueChange reaches InputFieldContent only through doneAction,
                // while field edits go to the view model through onInputChange.
                InputBottomSheetKt.InputFieldContent(inputType, fieldLabel, uiState, onInputChange, onOtpDismiss, onOtpResend,
                        (Function0) doneAction, null, composer, 0);

                composer.H();
            }
            composer.s();
        } else {
            // Skip path: when the composer's test returns false, composer.F() runs and nothing
            // else in this method does.
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
