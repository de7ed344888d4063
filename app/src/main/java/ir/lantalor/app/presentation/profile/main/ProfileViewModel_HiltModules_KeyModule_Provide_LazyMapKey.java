/*
 * Has the same shape as the BindsModule key class: a constant key of 0 plus a package-visible
 * static ProfileViewModel field marked @KeepFieldType.
 */
package ir.lantalor.app.presentation.profile.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
