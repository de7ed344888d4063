/*
 * Stores the arguments of one CodeField call with its changed flags, and repeats that call when
 * invoked with a Composer. The status, change callback, length, text, placeholder, modifier and
 * four colors all pass through as captured.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeFieldContentLambda implements Function2 {
    public final /* synthetic */ OtpViewModel.VerificationStatus $verificationStatus;
    public final /* synthetic */ Function1 $onCodeChange;
    /**
     * No check is made here between length and the length of value, and both reach CodeField
     * exactly as stored.
     */
    public final /* synthetic */ int $length;
    public final /* synthetic */ String $value;
    public final /* synthetic */ String $placeholder;
    public final /* synthetic */ Modifier $modifier;
    /**
     * The four colors are kept as longs, the packed form Compose Color uses. They are passed in
     * text, background, border and focused-border order.
     */
    public final /* synthetic */ long $textColor;
    public final /* synthetic */ long $backgroundColor;
    public final /* synthetic */ long $borderColor;
    public final /* synthetic */ long $focusedBorderColor;
    public final /* synthetic */ int $$changed;

    public CodeFieldContentLambda(OtpViewModel.VerificationStatus verificationStatus, Function1 onCodeChange, int length, String value, String placeholder, Modifier modifier, long textColor, long backgroundColor, long borderColor, long focusedBorderColor, int changed) {
        this.$verificationStatus = verificationStatus;
        this.$onCodeChange = onCodeChange;
        this.$length = length;
        this.$value = value;
        this.$placeholder = placeholder;
        this.$modifier = modifier;
        this.$textColor = textColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$focusedBorderColor = focusedBorderColor;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CodeFieldKt.CodeField(this.$verificationStatus, this.$onCodeChange, this.$length, this.$value, this.$placeholder, this.$modifier, this.$textColor, this.$backgroundColor, this.$borderColor, this.$focusedBorderColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
