/*
 * A key marker for the KeyModule provide binding. It holds the constant identifier 0 and a
 * KeepFieldType-annotated static field that keeps SecurityViewModel referenced.
 */
package ir.lantalor.app.presentation.profile.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  @KeepFieldType
  static SecurityViewModel keepFieldType;
}
