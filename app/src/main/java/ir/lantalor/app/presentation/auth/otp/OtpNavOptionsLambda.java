/*
 * Holds two small lambdas for the OTP screen in one Function1, chosen by kind. Kind 0 configures
 * navigation options through a helper on OtpScreenKt$OtpScreen$3$1, and every other kind tags a
 * semantics receiver with an autofill content type.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpNavOptionsLambda implements Function1 {
   public final int kind;

   public OtpNavOptionsLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object param) {
      switch(this.kind) {
      case 0:
         // This branch returns whatever the helper returns, while the default branch always
         // returns Unit.
         return OtpScreenKt$OtpScreen$3$1.configureNavOptions$lambda$2$lambda$1$lambda$0((NavOptionsBuilder)param);
      default: {
         SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)param;
         receiver.getClass();
         ContentType.a.getClass();
         // The tag applied is ContentType.Companion.K, set through SemanticsPropertiesKt.j. An
         // argument that is not a SemanticsPropertyReceiver fails at the cast above with a
         // ClassCastException.
         SemanticsPropertiesKt.j(receiver, ContentType.Companion.K);
         return Unit.INSTANCE;
      }
      }
   }
}
