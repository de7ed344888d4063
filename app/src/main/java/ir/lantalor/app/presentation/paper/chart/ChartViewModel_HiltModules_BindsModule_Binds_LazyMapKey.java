/*
 * Carries a constant identifier of 0 and an unassigned static ChartViewModel field marked
 * @KeepFieldType; neither is read within this class.
 */
package ir.lantalor.app.presentation.paper.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;

  @KeepFieldType
  static ChartViewModel keepFieldType;
}
