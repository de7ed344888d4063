/*
 * Holds the int constant provideKey, set to 0, and a static field typed as OrderHistoryViewModel
 * that is marked KeepFieldType.
 */
package ir.lantalor.app.presentation.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OrderHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrderHistoryViewModel keepFieldType;

  public static final int provideKey = 0;
}
