/*
 * Names TransactionsViewModel as the lazy map key for the binds module. keepFieldType keeps that
 * type referenced, and mapKey is the constant 0.
 */
package ir.lantalor.app.presentation.profile.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;

  @KeepFieldType
  static TransactionsViewModel keepFieldType;
}
