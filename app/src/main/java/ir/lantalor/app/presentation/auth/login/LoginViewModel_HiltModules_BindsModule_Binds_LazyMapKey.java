/*
 * Keeps a static LoginViewModel field marked @KeepFieldType and a fixed lazyClassKey int, and
 * declares no methods or other state.
 */
package ir.lantalor.app.presentation.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static final int lazyClassKey = 0;
}
