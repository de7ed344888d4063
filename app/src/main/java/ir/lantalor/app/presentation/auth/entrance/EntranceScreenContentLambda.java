/*
 * Holds every argument of one LoginSignUpContent call, including two changed-flag ints, and makes
 * that same call again when invoked with a Composer and an int. Nothing is computed here. The
 * stored values pass through unchanged, and only the flags go through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntranceScreenContentLambda implements Function2 {
    /**
     * Each field is final and set once in the constructor, so every invoke repeats the call with
     * the same UI state, scroll state, callbacks and booleans.
     */
    public final /* synthetic */ LoginSignUpEntranceViewModel.UiState $uiState;
    public final /* synthetic */ ScrollState $scrollState;
    public final /* synthetic */ Function0 $onLoginClick;
    public final /* synthetic */ Function0 $onSignUpClick;
    public final /* synthetic */ Function0 $onForgotPasswordClick;
    public final /* synthetic */ Function0 $onBackClick;
    public final /* synthetic */ Function1 $onEmailChange;
    public final /* synthetic */ Function0 $onGoogleSignInClick;
    public final /* synthetic */ Function1 $onPhoneChange;
    public final /* synthetic */ boolean $isLoading;
    public final /* synthetic */ boolean $isPasswordVisible;
    public final /* synthetic */ boolean $isEnabled;
    /**
     * Two separate flag ints are kept, and they become the last two arguments of
     * LoginSignUpContent in this order.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;

    public EntranceScreenContentLambda(LoginSignUpEntranceViewModel.UiState uiState, ScrollState scrollState, Function0 onLoginClick, Function0 onSignUpClick, Function0 onForgotPasswordClick, Function0 onBackClick, Function1 onEmailChange, Function0 onGoogleSignInClick, Function1 onPhoneChange, boolean isLoading, boolean isPasswordVisible, boolean isEnabled, int changed, int changed1) {
        this.$uiState = uiState;
        this.$scrollState = scrollState;
        this.$onLoginClick = onLoginClick;
        this.$onSignUpClick = onSignUpClick;
        this.$onForgotPasswordClick = onForgotPasswordClick;
        this.$onBackClick = onBackClick;
        this.$onEmailChange = onEmailChange;
        this.$onGoogleSignInClick = onGoogleSignInClick;
        this.$onPhoneChange = onPhoneChange;
        this.$isLoading = isLoading;
        this.$isPasswordVisible = isPasswordVisible;
        this.$isEnabled = isEnabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first flag int gets its lowest bit set before conversion, and the second is
        // converted as stored. For example, a stored 4 becomes 5 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        LoginSignUpEntranceScreenKt.LoginSignUpContent(this.$uiState, this.$scrollState, this.$onLoginClick, this.$onSignUpClick, this.$onForgotPasswordClick, this.$onBackClick, this.$onEmailChange, this.$onGoogleSignInClick, this.$onPhoneChange, this.$isLoading, this.$isPasswordVisible, this.$isEnabled, (Composer) obj, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
