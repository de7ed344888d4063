/*
 * Holds a static OtpViewModel field marked @KeepFieldType and a constant lazyClassKey int, and
 * nothing else.
 */
package ir.lantalor.app.presentation.auth.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OtpViewModel keepFieldType;

  public static final int lazyClassKey = 0;
}
