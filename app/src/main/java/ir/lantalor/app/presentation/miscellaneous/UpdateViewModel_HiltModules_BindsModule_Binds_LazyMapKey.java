/*
 * Holds a typed static UpdateViewModel field marked @KeepFieldType, so that type reference stays
 * attached, along with a fixed key index of 0.
 */
package ir.lantalor.app.presentation.miscellaneous;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class UpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static UpdateViewModel keepFieldType;

  public static final int keyIndex = 0;
}
