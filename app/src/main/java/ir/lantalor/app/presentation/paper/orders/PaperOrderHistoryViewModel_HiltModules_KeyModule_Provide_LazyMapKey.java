/*
 * Pairs a constant keyId of 0 with a static PaperOrderHistoryViewModel-typed field that ties this
 * key to that view model by type.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PaperOrderHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PaperOrderHistoryViewModel keepFieldType;

  public static final int keyId = 0;
}
