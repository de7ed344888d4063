/*
 * Marker for the BindsModule lazy map key. It has a constant key value of 0 and a static field
 * typed SetPasswordViewModel, which @KeepFieldType keeps referenced.
 */
package ir.lantalor.app.presentation.auth.setpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyValue = 0;

  @KeepFieldType
  static SetPasswordViewModel keepFieldType;
}
