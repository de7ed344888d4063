/*
 * Wraps a function that may be null so that it can be passed as a Function0 that is always safe to
 * call: invoke runs the wrapped function only when one was given, ignores its result, and returns
 * Unit either way.
 */
package ir.lantalor.app.presentation.auth.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallback implements Function0 {
   public final Function0 callback;

   public OptionalCallback(Function0 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Function0 callback = this.callback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
