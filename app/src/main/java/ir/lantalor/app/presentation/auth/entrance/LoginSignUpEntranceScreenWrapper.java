/*
 * Captures all sixteen arguments of LoginSignUpEntranceForm plus its two change-flag words, so
 * Compose can restart that form alone when its scope is invalidated. invoke casts the composer,
 * recomputes both flag words and calls the form with the stored values in declaration order. Every
 * field is set once by the constructor and never changed, so repeated restarts see identical
 * inputs.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LoginSignUpEntranceForm. It stores every argument so the form can recompose
 * alone with the same inputs.
 */
public final class LoginSignUpEntranceScreenWrapper implements Function2 {
    public final ScrollState $scrollState;
    public final TextFieldValue $phoneValue;
    public final Function1 $onPhoneChange;
    /**
     * isLoading and canSubmit are plain booleans captured at creation, so a restart draws with
     * these stored values rather than reading any state object.
     */
    public final boolean $isLoading;
    public final Function0 $onConfirm;
    public final String $primaryText;
    public final String $secondaryText;
    public final boolean $canSubmit;
    public final Function0 $onGoogleClick;
    public final boolean $showAlternative;
    public final boolean $showForgot;
    public final boolean $showSocial;
    public final boolean $isPasswordMode;
    public final Function1 $onModeChange;
    public final Function0 $onBack;
    public final Modifier $modifier;
    /**
     * With ten parameters per flag word, $$changed covers scrollState through showAlternative and
     * $$changed1 covers showForgot through modifier.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * The constructor only copies references, so a restart reuses the exact values from the
     * composition that created this object.
     */
    public LoginSignUpEntranceScreenWrapper(ScrollState scrollState, TextFieldValue phoneValue, Function1 onPhoneChange,
            boolean isLoading, Function0 onConfirm, String primaryText, String secondaryText, boolean canSubmit,
            Function0 onGoogleClick, boolean showAlternative, boolean showForgot, boolean showSocial,
            boolean isPasswordMode, Function1 onModeChange, Function0 onBack, Modifier modifier, int i, int i_1) {
        this.$scrollState = scrollState;
        this.$phoneValue = phoneValue;
        this.$onPhoneChange = onPhoneChange;
        this.$isLoading = isLoading;
        this.$onConfirm = onConfirm;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$canSubmit = canSubmit;
        this.$onGoogleClick = onGoogleClick;
        this.$showAlternative = showAlternative;
        this.$showForgot = showForgot;
        this.$showSocial = showSocial;
        this.$isPasswordMode = isPasswordMode;
        this.$onModeChange = onModeChange;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i_1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        // The incoming flag value is only unboxed; the two stored words are used in its place.
        Composer composer_1 = (Composer) composer;
        ((Integer) obj).getClass();
        // OR-ing 1 sets the force bit on the first flag word only. The second word is passed on
        // unchanged apart from RecomposeScopeImplKt.a.
        int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
        // The second word needs no force bit of its own, since the force bit in the first word
        // already makes the form run its body.
        int changed1 = RecomposeScopeImplKt.a(this.$$changed1);
        // Argument order must match the form's signature exactly. Adjacent Strings (primaryText,
        // secondaryText) and Booleans (showAlternative, showForgot, showSocial) would still
        // compile if swapped.
        LoginSignUpEntranceScreenKt.LoginSignUpEntranceForm(this.$scrollState, this.$phoneValue, this.$onPhoneChange, this.$isLoading, this.$onConfirm, this.$primaryText, this.$secondaryText, this.$canSubmit, this.$onGoogleClick, this.$showAlternative, this.$showForgot, this.$showSocial, this.$isPasswordMode, this.$onModeChange, this.$onBack, this.$modifier, composer_1, changed, changed1);
        return Unit.INSTANCE;
    }
}
