/*
 * Draws CodeFieldContainer for the OTP code. It passes false as the second argument while the
 * verification status is LOADING, and true for every other status.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeFieldStatusLambda implements Function2 {
    public final /* synthetic */ CodeAnimationHelper $animationHelper;
    public final /* synthetic */ OtpViewModel.VerificationStatus $verificationStatus;
    public final /* synthetic */ Modifier $modifier;

    public CodeFieldStatusLambda(CodeAnimationHelper codeAnimationHelper, OtpViewModel.VerificationStatus verificationStatus, Modifier modifier) {
        this.$animationHelper = codeAnimationHelper;
        this.$verificationStatus = verificationStatus;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The container call happens only when composer.q returns true for these two checks on
        // changed. Otherwise composer.F runs in its place.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            boolean enabled = true;
            Modifier modifier = this.$modifier;
            CodeAnimationHelper codeAnimationHelper = this.$animationHelper;
            // Only an exact LOADING match turns enabled off, so a null status also leaves it true.
            if (this.$verificationStatus == OtpViewModel.VerificationStatus.LOADING) {
                enabled = false;
            }
            // The container always receives 0 as its flags, whatever changed held.
            CodeFieldKt.CodeFieldContainer(codeAnimationHelper, enabled, modifier, composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
