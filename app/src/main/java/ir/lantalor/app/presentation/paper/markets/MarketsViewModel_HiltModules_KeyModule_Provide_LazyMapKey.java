/*
 * Keeps MarketsViewModel's class name reachable as a lazy map key for the key module, mirroring
 * the binds module's key class.
 */
package ir.lantalor.app.presentation.paper.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MarketsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int NAME_ID = 0;

  @KeepFieldType
  static MarketsViewModel keepFieldType;
}
