/*
 * Holds, for the BindsModule binding, an int lazyClassKeyName of 0 and a static keepFieldType
 * field whose only shown role is its OrderInfoViewModel type.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKeyName = 0;

  @KeepFieldType
  static OrderInfoViewModel keepFieldType;
}
