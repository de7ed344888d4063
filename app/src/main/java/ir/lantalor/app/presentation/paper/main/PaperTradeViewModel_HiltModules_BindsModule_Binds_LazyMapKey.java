/*
 * A Dagger lazy class-key marker for the binds module: an int lazyClassKeyName of 0 and a
 * KeepFieldType-annotated static field typed PaperTradeViewModel.
 */
package ir.lantalor.app.presentation.paper.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaperTradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKeyName = 0;

  @KeepFieldType
  static PaperTradeViewModel keepFieldType;
}
