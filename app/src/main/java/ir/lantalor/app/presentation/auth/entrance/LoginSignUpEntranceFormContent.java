/*
 * Produces the entrance form for one mode: invoke takes isLogin, a mode-change callback, the
 * Composer and change flags, then hands six built callbacks, the UI state, the scroll state and
 * the current loading and error values to LoginSignUpEntranceContent. Each callback follows one
 * reuse pattern: the object from composer.y() is kept unless a dependency check is true or it
 * equals Composer.Companion.b, in which case a new one is built and passed to composer.r. The four
 * view-model-bound callbacks depend on the view model alone, the Google one also on the Context,
 * and q2 on isLogin's flags and isLoadingState.
 */
package ir.lantalor.app.presentation.auth.entrance;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.q2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class LoginSignUpEntranceFormContent implements Function4 {
    public final LoginSignUpEntranceViewModel $viewModel;
    public final LoginSignUpEntranceViewModel.UiState $uiState;
    public final ScrollState $scrollState;
    public final Context $context;
    public final MutableState $isLoadingState;
    public final MutableState $errorState;

    public LoginSignUpEntranceFormContent(LoginSignUpEntranceViewModel loginSignUpEntranceViewModel, LoginSignUpEntranceViewModel.UiState uiState, ScrollState scrollState, Context context, MutableState mutableState, MutableState mutableState_1) {
        this.$viewModel = loginSignUpEntranceViewModel;
        this.$uiState = uiState;
        this.$scrollState = scrollState;
        this.$context = context;
        this.$isLoadingState = mutableState;
        this.$errorState = mutableState_1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        boolean isLogin = (Boolean) o;
        Function0 onLoginModeChange = (Function0) o1;
        Composer composer_1 = (Composer) o2;
        int $changed = (Integer) o3;
        // The getClass call makes a null onLoginModeChange throw here, and a null isLogin has
        // already failed when it was unboxed above.
        onLoginModeChange.getClass();
        int changed;
        // Bits 1 and 2 hold isLogin's mark, 4 or 2 from composer.b, and bits 4 and 5 hold the
        // callback's mark, 32 or 16 from composer.A. Each mark is filled only when the caller left
        // both of its bits clear.
        if (($changed & 6) == 0) {
            changed = (composer_1.b(isLogin) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 0x30) == 0) {
            changed |= composer_1.A(onLoginModeChange) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, so the second argument is false only for the pattern 146.
        // For example, changed 146 goes to F, while 20 gives 16 and runs the body.
        if (composer_1.q(changed & 1, (changed & 0x93) != 146)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            LoginSignUpEntranceViewModel viewModel = this.$viewModel;
            boolean changed1 = composer_1.A(viewModel);
            Object y = composer_1.y();
            Composer.Companion companion = Composer.a_4;
            // The labelled block lets the reuse test break out early: the new bound object is
            // built only when A(viewModel) is true or y() gave Composer.Companion.b. The same
            // shape repeats for the next four callbacks.
            submit: {
                if (!changed1) {
                    companion.getClass();
                    if (y != Composer.Companion.b) {
                        break submit;
                    }
                }
                y = new LoginSignUpEntranceScreenKt$LoginSignUpEntranceScreen$5$1$1(viewModel);
                composer_1.r(y);
            }
            KFunction onSubmit = (KFunction) y;
            boolean changed2 = composer_1.A(viewModel);
            Object y2 = composer_1.y();
            inputChange: {
                if (!changed2) {
                    companion.getClass();
                    if (y2 != Composer.Companion.b) {
                        break inputChange;
                    }
                }
                y2 = new LoginSignUpEntranceScreenKt$LoginSignUpEntranceScreen$5$2$1(viewModel);
                composer_1.r(y2);
            }
            KFunction onInputChange = (KFunction) y2;
            boolean changed3 = composer_1.A(viewModel);
            Object y3 = composer_1.y();
            footerAction: {
                if (!changed3) {
                    companion.getClass();
                    if (y3 != Composer.Companion.b) {
                        break footerAction;
                    }
                }
                y3 = new LoginSignUpEntranceScreenKt$LoginSignUpEntranceScreen$5$3$1(viewModel);
                composer_1.r(y3);
            }
            KFunction onFooterAction = (KFunction) y3;
            boolean changed4 = composer_1.A(viewModel);
            Object y4 = composer_1.y();
            backAction: {
                if (!changed4) {
                    companion.getClass();
                    if (y4 != Composer.Companion.b) {
                        break backAction;
                    }
                }
                y4 = new LoginSignUpEntranceScreenKt$LoginSignUpEntranceScreen$5$4$1(viewModel);
                composer_1.r(y4);
            }
            KFunction onBackAction = (KFunction) y4;
            MutableState isLoadingState = this.$isLoadingState;
            // Both states are read once here and passed on as plain booleans, and a null value in
            // either throws when unboxed.
            boolean booleanValue = (Boolean) isLoadingState.getValue();
            boolean booleanValue_1 = (Boolean) this.$errorState.getValue();
            Function0 submitAction = (Function0) onSubmit;
            Context context = this.$context;
            // Uses | rather than ||, so composer.A is called for both the view model and the
            // Context on every pass, whatever the first result.
            boolean changed5 = composer_1.A(viewModel) | composer_1.A(context);
            Object y5 = composer_1.y();
            googleLogin: {
                if (!changed5) {
                    companion.getClass();
                    if (y5 != Composer.Companion.b) {
                        break googleLogin;
                    }
                }
                y5 = new GoogleLoginClickAction(viewModel, context);
                composer_1.r(y5);
            }
            Function0 onGoogleLogin = (Function0) y5;
            Function0 backActionFunction = (Function0) onBackAction;
            Function1 inputChangeFunction = (Function1) onInputChange;
            Function0 footerActionFunction = (Function0) onFooterAction;
            // loginFlags keeps bits 1 to 3 of changed. For example, changed 0x14 gives 4 and
            // forces a new q2 with the current isLogin, while 0x12 gives 2 and leaves the choice
            // to M(isLoadingState), which is called either way.
            int loginFlags = changed & 0xe;
            boolean changed6 = loginFlags == 4 | composer_1.M(isLoadingState);
            Object y6 = composer_1.y();
            modeChange: {
                if (!changed6) {
                    companion.getClass();
                    if (y6 != Composer.Companion.b) {
                        break modeChange;
                    }
                }
                y6 = new q2(isLogin, isLoadingState);
                composer_1.r(y6);
            }
            Function1 onModeChange = (Function1) y6;
            // The shift moves bits 4 to 6 of changed to bits 16 to 18, so a callback mark of 32
            // (0x20) becomes 0x20000, while loginFlags travels unchanged as the last argument.
            LoginSignUpEntranceScreenKt.LoginSignUpEntranceContent(this.$uiState, this.$scrollState, submitAction, onGoogleLogin, backActionFunction, onLoginModeChange, inputChangeFunction, footerActionFunction,
                    onModeChange, booleanValue, isLogin, booleanValue_1, composer_1, changed << 12 & 0x70000, loginFlags);
        } else {
            composer_1.F();
        }
        return Unit.INSTANCE;
    }
}
