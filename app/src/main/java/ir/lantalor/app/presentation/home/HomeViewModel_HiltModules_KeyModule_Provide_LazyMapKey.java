/*
 * Key marker for the KeyModule provider: identifier is zero and keepFieldType exists only to carry
 * the HomeViewModel type.
 */
package ir.lantalor.app.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
