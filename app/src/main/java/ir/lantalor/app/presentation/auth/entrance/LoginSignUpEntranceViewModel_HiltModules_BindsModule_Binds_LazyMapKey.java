/*
 * Holds a placeholder int constant and a @KeepFieldType static field typed as
 * LoginSignUpEntranceViewModel. Nothing here reads or writes that field.
 */
package ir.lantalor.app.presentation.auth.entrance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginSignUpEntranceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int placeholder = 0;

  /**
   * Never assigned in this class, so it stays null.
   */
  @KeepFieldType
  static LoginSignUpEntranceViewModel keepFieldType;
}
