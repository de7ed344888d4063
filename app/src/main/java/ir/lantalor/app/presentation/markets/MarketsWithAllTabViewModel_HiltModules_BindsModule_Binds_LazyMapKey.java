/*
 * Map-key holder for the MarketsWithAllTabViewModel BindsModule binding: a static field keeps the
 * MarketsWithAllTabViewModel type, and keyIdentifier is the constant 0.
 */
package ir.lantalor.app.presentation.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MarketsWithAllTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MarketsWithAllTabViewModel keepFieldType;

  public static final int keyIdentifier = 0;
}
