/*
 * Pairs a constant keyId of 0 with a static field typed as OpenOrdersViewModel, which links this
 * key to that class by type.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OpenOrdersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OpenOrdersViewModel keepFieldType;

  public static final int keyId = 0;
}
