/*
 * Marker class holding only a zero constant and a static WalletViewModel field that is never
 * assigned here, so it stays null.
 */
package ir.lantalor.app.presentation.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifierNameMarker = 0;

  @KeepFieldType
  static WalletViewModel keepFieldType;
}
