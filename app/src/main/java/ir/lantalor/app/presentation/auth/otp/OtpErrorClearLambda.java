/*
 * Accepts any Throwable, null included, and only resets the helper's previousCode to an empty
 * string, without inspecting the throwable.
 */
package ir.lantalor.app.presentation.auth.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpErrorClearLambda implements Function1 {
    public final /* synthetic */ CodeAnimationHelper $animationHelper;

    public OtpErrorClearLambda(CodeAnimationHelper codeAnimationHelper) {
        this.$animationHelper = codeAnimationHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.$animationHelper.previousCode = "";
        return Unit.INSTANCE;
    }
}
