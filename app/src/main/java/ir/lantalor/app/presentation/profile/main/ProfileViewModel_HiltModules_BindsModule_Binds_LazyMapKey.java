/*
 * Holds a constant key of 0 and a package-visible static ProfileViewModel field marked
 * @KeepFieldType, which is not assigned within this class.
 */
package ir.lantalor.app.presentation.profile.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;

  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
