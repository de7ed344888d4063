/*
 * Holds a static LoginViewModel field marked @KeepFieldType beside a constant lazyClassKey int,
 * with no methods.
 */
package ir.lantalor.app.presentation.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static final int lazyClassKey = 0;
}
